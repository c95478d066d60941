/*
 * Shows the downloads screen as tabs over a ViewPager, one page per enabled content type.
 * onCreateView binds the heading, tab layout and pager into a NoNetworkBinding, and onViewCreated
 * fills tabTitles from configuration flags, attaches DownloadsPagerAdapter and selects startTab.
 * The adapter reads tabTitles on every call, turning a title equal to the video string into
 * VideoDownloadsFragment and any other title into PdfDownloadsFragment.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.layout.NoNetworkBinding;
import views.ViewFinder;
import utils.AppUtils;
import app.view.callback.PlainView;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Objects;

public class DownloadsFragment extends BaseFragment implements PlainView {
    public NoNetworkBinding binding;
    public ArrayList<String> tabTitles;
    /**
     * Index of the tab selected at start; setCurrentItem clamps it, so 5 with two tabs selects the
     * last tab.
     */
    public int startTab = 0;

    public DownloadsFragment() {
    }

    /**
     * Only this constructor sets startTab; when the system re-creates the fragment it uses the
     * empty constructor, so the start tab goes back to 0.
     */
    public DownloadsFragment(int startTab) {
        this.startTab = startTab;
    }

    @Override
    public final View onCreateView(@NotNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_download, null, false);
        // i tracks the id being looked up so the exception below can name the missing view.
        int i = R.id.heading;
        TextView tvHeading = (TextView) ViewFinder.findChildViewById(view, R.id.heading);
        if (tvHeading != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    NoNetworkBinding newBinding = new NoNetworkBinding((LinearLayout) view,
                            tvHeading, tabLayout, viewPager, 6);
                    this.binding = newBinding;
                    return newBinding.getRootLayout();
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(@NotNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        ArrayList<String> out = new ArrayList<>();
        this.tabTitles = out;
        // Before the configuration is updated both tabs appear; afterwards only those whose flag
        // is "1". The order is video first, then PDFs.
        if (AppConfig.isConfigurationUpdated() ? Objects.equals("1", AppConfig.getConfiguration().getBasic().getVIDEOS_IN_DOWNLOADS()) : true) {
            out.add(AppUtils.getString(R.string.video));
        }

        if (AppConfig.isConfigurationUpdated() ? Objects.equals("1", AppConfig.getConfiguration().getBasic().getPDF_IN_DOWNLOADS()) : true) {
            tabTitles.add(AppUtils.getString(R.string.pdfs));
        }

        DownloadsFragment.DownloadsPagerAdapter pagerAdapter = new DownloadsFragment
                .DownloadsPagerAdapter(this.getChildFragmentManager());

        NoNetworkBinding currentBinding = this.binding;
        ((TabLayout) currentBinding.tabLayout).setupWithViewPager((ViewPager) currentBinding.viewPager);

        ((ViewPager) this.binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPager) this.binding.viewPager).setOffscreenPageLimit(2);
        ((ViewPager) this.binding.viewPager).setCurrentItem(this.startTab);
    }

    /**
     * Inner class so it reads the outer tabTitles directly; its page count always equals the
     * number of titles.
     */
    public final class DownloadsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public DownloadsPagerAdapter(@NotNull FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment getItem(int i) {
            Fragment page;
            // Pages are chosen by title text, not position: with only the PDFs tab enabled,
            // position 0 is a PdfDownloadsFragment.
            if (Objects.equals(DownloadsFragment.this.tabTitles.get(i), AppUtils.getString(R.string.video))) {
                page = new VideoDownloadsFragment(DownloadsFragment.this);
            } else {
                page = new PdfDownloadsFragment(DownloadsFragment.this);
            }

            return page;
        }

        @Override
        public final int getCount() {
            return DownloadsFragment.this
                .tabTitles.size();
        }

        @Override
        @NotNull
        public final CharSequence getPageTitle(int position) {
            Object title = DownloadsFragment.this.tabTitles.get(position);
            return (CharSequence) title;
        }
    }


}
