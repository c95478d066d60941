/*
 * Shows the user's name, phone and email from the JSON cached under USER_DETAILS, and redraws them
 * when that cache changes. onViewCreated draws whatever is cached and registers a preference
 * listener. It then shows the loading state and requests the details for the LoginManager user id,
 * with UserDetailsCallback receiving the answer. The listener stays registered from onViewCreated
 * until onDestroyView.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import app.binding.UserDetailsBinding;
import app.network.ApiClient;
import com.tornevo.core.model.GeneralModel;
import util.LoginManager;
import utils.AppUtils;

/**
 * Shows the signed-in user's saved details. They are fetched from the backend (UserDetailsCallback
 * caches them under "USER_DETAILS") and the details block is hidden while the record is blank.
 */
public class UserDetailsFragment extends BaseFragment {
    public UserDetailsBinding binding;
    public SharedPreferences sharedPrefs;
    public boolean isBlank;

    /**
     * Reacts only to the USER_DETAILS key, and only while a binding exists.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener detailsListener = (prefs, key) -> {
        if ("USER_DETAILS".equals(key) && binding != null) {
            showDetails();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserDetailsBinding.inflate(inflater, container, false);
        sharedPrefs = AppUtils.getSharedPreferences(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any cached record is drawn first, so the fields have content while the request runs.
        showDetails();
        // The callback caches the fetched record; the text follows the cache.
        sharedPrefs.registerOnSharedPreferenceChangeListener(detailsListener);
        showLoading();
        ApiClient.getInstance(requireContext()).getApi().getUserDetails(LoginManager.getInstance().getUserId())
                .enqueue(new UserDetailsCallback(this));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so cache changes stop reaching this
        // fragment once its views are gone.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(detailsListener);
        super.onDestroyView();
    }

    private void showDetails() {
        // When the parse gives no model, the three fields keep their current text.
        GeneralModel details = new Gson().fromJson(sharedPrefs.getString("USER_DETAILS", ""), GeneralModel.class);
        if (details != null) {
            binding.nameText.setText(details.getName());
            binding.phoneText.setText(details.getPhone());
            binding.emailText.setText(details.getEmail());
        }
    }
}
