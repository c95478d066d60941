/*
 * Shows a test's terms before it starts: the title, total duration and maximum marks from the
 * selected TestTitleModel, then a terms page fetched from the server and shown in a WebView.
 * onCreateView binds the layout's views, and onViewCreated fills the header, wires the agree
 * button and calls loadTerms. loadTerms picks the v2 or the older endpoint, and its callbacks
 * switch the shared binding between four states: waiting, terms shown, a message in noDataText, or
 * the no-internet text. The swipe layout serves only as a loading indicator.
 */
package app.fragments;

import timber.log.Timber;

import retrofit2.Response;

import retrofit2.Callback;

import retrofit2.Call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import helper.ApiHelper;
import app.binding.StudyMaterialSheetBinding;
import app.course.folder.ClickListener;
import app.network.ApiClient;
import utils.AppUtils;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.officers_academy.R;

public class TestTermsFragment extends BaseFragment {
    /**
     * Built in onCreateView and used by every later method; as used here, it holds the swipe
     * layout, header texts, agree button, WebView and status views.
     */
    public StudyMaterialSheetBinding binding;

    /**
     * Cast from getActivity(), so this fragment must be hosted by TestActivity or onViewCreated
     * throws ClassCastException.
     */
    public TestActivity activity;
    /**
     * The test read from TestViewModel; loadTerms parses its id as an int for the request.
     */
    public TestTitleModel testTitle;

    public TestTermsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_terms, null, false);
        // id tracks the view being looked up, so the exception names the first required view
        // missing from the layout.
        int id = R.id.test_term_duration;
        TextView durationText = (TextView) ViewBindings.findChildViewById(view, R.id.test_term_duration);
        if (durationText != null) {
            id = R.id.test_term_marks;
            TextView marksText = (TextView) ViewBindings.findChildViewById(view, R.id.test_term_marks);
            if (marksText != null) {
                id = R.id.testTerms_agree_btn;
                Button agreeButton = (Button) ViewBindings.findChildViewById(view, R.id.testTerms_agree_btn);
                if (agreeButton != null) {
                    id = R.id.test_terms_duration_layout;
                    LinearLayout durationLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.test_terms_duration_layout);
                    if (durationLayout != null) {
                        id = R.id.test_terms_internet;
                        ConstraintLayout internetLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.test_terms_internet);
                        if (internetLayout != null) {
                            id = R.id.test_terms_name;
                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.test_terms_name);
                            if (nameText != null) {
                                id = R.id.testTermsNoData;
                                TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.testTermsNoData);
                                if (noDataText != null) {
                                    id = R.id.testTermsNoInternet;
                                    TextView noInternetText = (TextView) ViewBindings.findChildViewById(view, R.id.testTermsNoInternet);
                                    if (noInternetText != null) {
                                        // The root is itself the SwipeRefreshLayout, cast only
                                        // after the other views have been found.
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                        id = R.id.webView;
                                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                                        if (webView != null) {
                                            // The root swipe layout is passed twice, as the root
                                            // and as the swipeRefresh field.
                                            return (binding = new StudyMaterialSheetBinding(swipeRefresh, durationText,
                                                    marksText, agreeButton, durationLayout, internetLayout, nameText,
                                                    noDataText, noInternetText, swipeRefresh, webView)).getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TestViewModel viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        activity = (TestActivity) getActivity();

        // testTitle must be non-null here, since its title, time and marks are read right away.
        testTitle = viewModel.getSelectedTestTitle();

        // Title and marks come straight from the model; only the time string is processed.
        binding.nameText.setText(testTitle.getTitle());
        // The time may be several section lengths joined by '+' or ',' and is shown as their sum:
        // "30+20+10" gives 60 and "45,15" gives 60, while a single value like "90" is shown
        // unchanged. Any part that is not an integer throws NumberFormatException.
        if (testTitle.getTime().contains("+")) {
            // split takes a regex, so '+' is escaped.
            String[] arr = testTitle.getTime().split("\\+");
            int sum = 0;

            for (String s : arr) {
                sum = sum + Integer.parseInt(s);
            }

            binding.durationText.setText(AppUtils.getString(R.string.duration_colon) + " " + sum + " " + AppUtils.getString(R.string.mins));
        } else if (testTitle.getTime().contains(",")) {
            String[] arr = testTitle.getTime().split(",");
            int sum = 0;

            for (String s : arr) {
                sum = sum + Integer.parseInt(s);
            }

            binding.durationText.setText(AppUtils.getString(R.string.duration_colon) + " " + sum + " " + AppUtils.getString(R.string.mins));
        } else {
            binding.durationText.setText(AppUtils.getString(R.string.duration_colon) + " " + testTitle.getTime() + " " + AppUtils.getString(R.string.mins));
        }
        // Marks are shown as given, without parsing.
        binding.marksText.setText(AppUtils.getString(R.string.maximum_marks) + " " + testTitle.getMarks());

        ((SwipeRefreshLayout) binding.swipeRefresh).setEnabled(false);

        // the second listener replaces the first one
        ((Button) binding.agreeButton).setOnClickListener(new ClickListener(this, 21));
        ((Button) binding.agreeButton).setOnClickListener(new MultiClickListener(this, 4));

        // Fetches the terms as soon as the view is ready; the refresh listener is attached
        // afterwards.
        loadTerms();
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 1));
    }

    /**
     * Needs activity and testTitle from onViewCreated. When offline it shows only the no-internet
     * text and sends nothing; when online it shows the spinner and a please-wait text, then sends
     * the request for the chosen API version.
     */
    public final void loadTerms() {
        if (AppUtils.isOnline(activity)) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
            // noDataText doubles as the status line: please-wait for now, later the no-data or
            // error message.
            binding.noDataText.setText(AppUtils.getString(R.string.please_wait_));
            ((ConstraintLayout) binding.internetLayout).setVisibility(View.GONE);
            ((TextView) binding.noInternetText).setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.VISIBLE);

            // The v2 call passes a full URL built from "get/get_test_termsv2", while the older
            // call uses the service's own path. Both send the test id, which must parse as an int,
            // or NumberFormatException is thrown before any request.
            if (AppUtils.useV2Api()) {
                ApiClient.getClient(activity).getService().getTestTermsV2(ApiHelper.buildUrl(new StringBuilder(), "get/get_test_termsv2"), Integer.parseInt(testTitle.getId())).enqueue(new Callback<TestTermsResponse>() {
                    @Override
                    public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> termsResponse) {
                        // Logs the HTTP status code of every reply, successful or not.
                        Timber.d(new StringBuilder("on Response ").append(termsResponse.code()).toString());
                        if (termsResponse.isSuccessful()) {
                            // A successful reply whose data is null gets the no_data_available
                            // message instead of the WebView.
                            if (termsResponse.body().getData() != null) {
                                // JavaScript, DOM storage and cache-first loading are turned on
                                // before the URL loads, TestTermsWebClientA keeps later
                                // navigations on the terms URL, and afterwards both status texts
                                // are hidden and internetLayout is shown.
                                Timber.d(new StringBuilder("Response : ").append(termsResponse.body().toString()).toString());
                                ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
                                ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
                                ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
                                ((WebView) binding.webView).getSettings().setLoadWithOverviewMode(true);
                                ((WebView) binding.webView).getSettings().setUseWideViewPort(true);
                                ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                ((WebView) binding.webView).setWebViewClient(new TestTermsWebClientA(termsResponse));
                                ((WebView) binding.webView).loadUrl(termsResponse.body().getData().getTermsUrl());
                                binding.noDataText.setVisibility(View.GONE);
                                ((TextView) binding.noInternetText).setVisibility(View.GONE);
                                ((ConstraintLayout) binding.internetLayout).setVisibility(View.VISIBLE);
                            } else {
                                binding.noDataText.setText(AppUtils.getString(R.string.no_data_available));
                                binding.noDataText.setVisibility(View.VISIBLE);
                                ((TextView) binding.noInternetText).setVisibility(View.GONE);
                                ((ConstraintLayout) binding.internetLayout).setVisibility(View.GONE);
                            }
                        } else if (401 == termsResponse.code()) {
                            // A 401 shows a session-timeout toast and calls hideLoading, leaving
                            // the please-wait text as it was; the spinner still stops after the
                            // branches.
                            Toast.makeText(activity, AppUtils.getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            hideLoading();
                        } else {
                            binding.noDataText.setText(AppUtils.getString(R.string.no_response_from_server));
                            binding.noDataText.setVisibility(View.VISIBLE);
                            ((TextView) binding.noInternetText).setVisibility(View.GONE);
                            ((ConstraintLayout) binding.internetLayout).setVisibility(View.GONE);
                        }
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    }

                    // A network error, or a response that cannot be converted, lands here and
                    // shows server_not_responding instead of the WebView.
                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        binding.noDataText.setText(AppUtils.getString(R.string.server_not_responding));
                        binding.noDataText.setVisibility(View.VISIBLE);
                        ((TextView) binding.noInternetText).setVisibility(View.GONE);
                        ((ConstraintLayout) binding.internetLayout).setVisibility(View.GONE);
                    }
                });
            } else {
                // This callback mirrors the v2 one step for step, and only the WebViewClient
                // differs (TestTermsWebClientB instead of TestTermsWebClientA), so a change to one
                // callback usually needs the same change in the other.
                ApiClient.getClient(activity).getService().getTestTerms(Integer.parseInt(testTitle.getId())).enqueue(new Callback<TestTermsResponse>() {
                    @Override
                    public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> termsResponse) {
                        Timber.d(new StringBuilder("on Response ").append(termsResponse.code()).toString());
                        if (termsResponse.isSuccessful()) {
                            if (termsResponse.body().getData() != null) {
                                Timber.d(new StringBuilder("Response : ").append(termsResponse.body().toString()).toString());
                                ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
                                ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
                                ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
                                ((WebView) binding.webView).getSettings().setLoadWithOverviewMode(true);
                                ((WebView) binding.webView).getSettings().setUseWideViewPort(true);
                                ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                ((WebView) binding.webView).setWebViewClient(new TestTermsWebClientB(termsResponse));
                                ((WebView) binding.webView).loadUrl(termsResponse.body().getData().getTermsUrl());
                                binding.noDataText.setVisibility(View.GONE);
                                ((TextView) binding.noInternetText).setVisibility(View.GONE);
                                ((ConstraintLayout) binding.internetLayout).setVisibility(View.VISIBLE);
                            } else {
                                binding.noDataText.setText(AppUtils.getString(R.string.no_data_available));
                                binding.noDataText.setVisibility(View.VISIBLE);
                                ((TextView) binding.noInternetText).setVisibility(View.GONE);
                                ((ConstraintLayout) binding.internetLayout).setVisibility(View.GONE);
                            }
                        } else if (401 == termsResponse.code()) {
                            Toast.makeText(activity, AppUtils.getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            hideLoading();
                        } else {
                            binding.noDataText.setText(AppUtils.getString(R.string.no_response_from_server));
                            binding.noDataText.setVisibility(View.VISIBLE);
                            ((TextView) binding.noInternetText).setVisibility(View.GONE);
                            ((ConstraintLayout) binding.internetLayout).setVisibility(View.GONE);
                        }
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        binding.noDataText.setText(AppUtils.getString(R.string.server_not_responding));
                        binding.noDataText.setVisibility(View.VISIBLE);
                        ((TextView) binding.noInternetText).setVisibility(View.GONE);
                        ((ConstraintLayout) binding.internetLayout).setVisibility(View.GONE);
                    }
                });
            }
        } else {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
            ((TextView) binding.noInternetText).setText(AppUtils.getString(R.string.no_internet_));
            // Offline: noDataText is hidden and only the no-internet message shows; nothing is
            // sent until loadTerms runs again.
            binding.noDataText.setVisibility(View.GONE);
            ((TextView) binding.noInternetText).setVisibility(View.VISIBLE);
            ((ConstraintLayout) binding.internetLayout).setVisibility(View.GONE);
        }
    }
}
