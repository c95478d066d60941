/*
 * Builds the study-material screen as a tab strip over a ViewPager whose pages are chosen by tab
 * title. onViewCreated fills `tabTitles` from AppConfig switches and the view model's emptiness
 * checks, then attaches the inner pager adapter. That adapter reads the same list for its count,
 * titles and pages, so the list must be complete before the adapter is set. A launch argument can
 * preselect the e-books tab.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;

import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class StudyMaterialFragment extends BaseFragment {
    public StudyMaterialViewModel viewModel;
    /**
     * Ordered tab names: their order fixes page positions, and getItem maps each name back to a
     * page.
     */
    public ArrayList<String> tabTitles;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = view.findViewById(R.id.study_tabs);
        ViewPager viewPager = view.findViewById(R.id.study_tabs_viewPager);
        tabTitles = new ArrayList<>();

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        StoreViewModel storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // The web store tab depends only on its own flag and content, not on whether the
        // configuration has loaded.
        if (AppConfig.isWebStoreInStudyMaterial()) {
            Timber.d(String.valueOf(viewModel.isWebStoreEmpty()));
            // An empty list from the view model hides a tab even when its flag is on.
            if(!viewModel.isWebStoreEmpty()) {
                tabTitles.add(AppConfig.getWebStoreInStudyMaterialName());
            }
        }

        // Store and syllabus tabs require a loaded configuration whose flag is "1"; until it loads
        // they are left out.
        if(AppConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", AppConfig.getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL())) {
            tabTitles.add(AppConfig.getStoreInStudyMaterialName());
        }

        // Notes and e-books are shown by default until the configuration has been loaded
        if(AppConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", AppConfig.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL()) : true) {
            Timber.d(String.valueOf(viewModel.isNotesEmpty()));
            if(!viewModel.isNotesEmpty()) {
                tabTitles.add(AppConfig.getNotesInStudyMaterialName());
            }
        }

        if(AppConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", AppConfig.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL()) : true) {
            Timber.d(String.valueOf(viewModel.isEBooksEmpty()));
            if(!viewModel.isEBooksEmpty()) {
                tabTitles.add(AppConfig.getEbooksInStudyMaterialName());
            }
        }

        if(AppConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", AppConfig.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS())) {
            Timber.d(String.valueOf(viewModel.isStudyMaterialEmpty()));
            if(!viewModel.isStudyMaterialEmpty()) {
                tabTitles.add(AppConfig.getStudyMaterialSyllabusName());
            }
        }

        Timber.d("Study Material Tabs - %s", tabTitles.toString());

        StudyMaterialPagerAdapter studyMaterialPagerAdapter = new StudyMaterialPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(studyMaterialPagerAdapter);
        // Keeps every other page alive: four tabs give a limit of 3, and zero or one tab gives 1.
        viewPager.setOffscreenPageLimit(studyMaterialPagerAdapter.getCount() > 1 ? studyMaterialPagerAdapter.getCount() - 1 : 1);
        tabs.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));

        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The E-Books tile (isEBook) opens on the e-books tab.
        if (getArguments() != null && getArguments().getBoolean("isEBook")) {
            viewPager.setCurrentItem(tabTitles.indexOf(AppConfig.getEbooksInStudyMaterialName()));
        }
    }

    public final class StudyMaterialPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public StudyMaterialPagerAdapter(FragmentManager fragmentManager) {
            // Behavior flag 1 lets only the visible page's fragment reach the resumed state.
            super(fragmentManager, 1);
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final Fragment getItem(int i) {
            // Names are matched case-insensitively in a fixed order, so if two configured names
            // are equal the earlier check wins; the e-books tab and any unmatched name fall
            // through to ZoneFragmentTab(false).
            String name = tabTitles.get(i);
            if(name.equalsIgnoreCase(AppConfig.getNotesInStudyMaterialName())) {
                return new NotesFragment();
            } else if(name.equalsIgnoreCase(AppConfig.getStudyMaterialSyllabusName())) {
                return new VacancyPlaceholderFragment();
            } else if(name.equalsIgnoreCase(AppConfig.getWebStoreInStudyMaterialName())) {
                // The web-store flag is checked again here, so when it is off a tab with that name
                // gets the native store page.
                return AppConfig.isWebStoreInStudyMaterial() ? new WebStoreFragment() : new NewStoreFragment();
            } else if(name.equalsIgnoreCase(AppConfig.getStoreInStudyMaterialName())) {
                return new NewStoreFragment();
            } else {
                return new ZoneFragmentTab(false);
            }
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return tabTitles.get(i);
        }
    }
}
