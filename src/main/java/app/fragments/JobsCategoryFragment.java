/*
 * Builds a tabbed job-alert screen. onCreateView inflates the layout and binds the heading, pager
 * and tab strip. onViewCreated picks which of four tabs to show from AppConfig, orders them, and
 * fills a pager adapter with one child page per tab. Tab titles come from the job-alert
 * configuration when one exists, and from fixed defaults otherwise. The pages are kept in
 * fragments so that onDestroy can remove them from the child fragment manager.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.course.folder.ZonePagerAdapter;
import app.binding.ZoneBinding;

import com.tornevo.core.model.QuizExam;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;

import app.config.AppConfig;
import utils.AppUtils;
import views.ViewFinder;

public class JobsCategoryFragment extends BaseFragment {
    /**
     * Pages created in onViewCreated; cleared there on each view creation and removed from the
     * child manager in onDestroy.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tabs in display order; category 1, 2 and 3 build a notification page, and -1 builds the
     * placeholder page.
     */
    public final ArrayList<QuizExam> exams = new ArrayList<>();
    public ZoneBinding binding;
    public String title;

    /**
     * The system recreates fragments through a no-argument constructor; the title then comes only
     * from the arguments.
     */
    public JobsCategoryFragment() {
    }

    /** The title is also kept in the arguments, read back when the system recreates the page. */
    public JobsCategoryFragment(String title) {
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_jobs_category, null, false);
        // i tracks the id being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.jobs_heading;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.jobs_heading);
        if (textView != null) {
            i = R.id.jobs_pager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.jobs_pager);
            if (viewPager != null) {
                i = R.id.jobs_tabs;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.jobs_tabs);
                if (tabLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ZoneBinding(root, textView, viewPager, tabLayout);
                    return root;
                }
            }
        }
        // Reached only when one of the three required views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each page is removed in its own transaction; commitAllowingStateLoss lets the commit go
        // through even if state was already saved by destroy time.
        for (Fragment fragment : fragments) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ZoneBinding zoneBinding = this.binding;
        // Arguments win over the field. If arguments exist but lack "title", the title becomes
        // null and the heading falls back to "Job Alerts".
        this.title = getArguments() == null ? this.title : getArguments().getString("title");
        zoneBinding.jobsHeading.setText(AppUtils.isNullOrEmpty(this.title) ? "Job Alerts" : this.title);
        QuizExam vacancyExam = new QuizExam(AppConfig.hasConfiguration()
                ? AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_TITLE() : "Vacancy", 1);
        QuizExam resultExam = new QuizExam(AppConfig.hasConfiguration()
                ? AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_TITLE() : "Results", 2);
        QuizExam admitCardExam = new QuizExam(AppConfig.hasConfiguration()
                ? AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE() : "Admit Card", 3);
        QuizExam syllabusExam = new QuizExam(AppConfig.hasConfiguration()
                ? AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE() : "Syllabus", -1);
        // Both lists are cleared so that a second view creation, such as a return from the back
        // stack, does not add duplicate tabs.
        this.exams.clear();
        this.fragments.clear();
        // Base order is vacancy, result, admit card, syllabus, each included only when enabled.
        if (AppConfig.isShowJobAlertVacancy()) {
            this.exams.add(vacancyExam);
        }
        if (AppConfig.isShowJobAlertResult()) {
            this.exams.add(resultExam);
        }
        if (AppConfig.isShowJobAlertAdmitCard()) {
            this.exams.add(admitCardExam);
        }
        if (AppConfig.isShowJobAlertSyllabus()) {
            this.exams.add(syllabusExam);
        }
        // move each enabled tab to its configured position
        if (AppConfig.isShowJobAlertVacancy() && AppConfig.getJobAlertVacancyPosition() > -1) {
            // The tab is removed, then inserted at its index. Moves run in sequence, so a later
            // move can shift a tab placed earlier. With tabs [V,R,A] and vacancy position 2, [R,A]
            // becomes [R,A,V]. Position 3 also places it last, because the list holds 2 after the
            // removal.
            this.exams.remove(vacancyExam);
            this.exams.add(Math.min(AppConfig.getJobAlertVacancyPosition(), this.exams.size()), vacancyExam);
        }
        // A position of -1 or lower leaves the tab where the earlier steps put it.
        if (AppConfig.isShowJobAlertResult() && AppConfig.getJobAlertResultPosition() > -1) {
            this.exams.remove(resultExam);
            this.exams.add(Math.min(AppConfig.getJobAlertResultPosition(), this.exams.size()), resultExam);
        }
        if (AppConfig.isShowJobAlertAdmitCard() && AppConfig.getJobAlertAdmitCardPosition() > -1) {
            this.exams.remove(admitCardExam);
            this.exams.add(Math.min(AppConfig.getJobAlertAdmitCardPosition(), this.exams.size()), admitCardExam);
        }
        if (AppConfig.isShowJobAlertSyllabus() && AppConfig.getJobAlertSyllabusPosition() > -1) {
            this.exams.remove(syllabusExam);
            this.exams.add(Math.min(AppConfig.getJobAlertSyllabusPosition(), this.exams.size()), syllabusExam);
        }
        // Reversal runs after all moves and only for the exact string "1"; [V,R,A] becomes
        // [A,R,V].
        if (AppConfig.hasConfiguration()
                && "1".equals(AppConfig.getConfiguration().getJobAlerts().getJOB_ALERT_REVERSE_TAB())) {
            Collections.reverse(this.exams);
        }
        // The strip follows the pager's adapter, so the tab titles appear once the adapter is set
        // at the end.
        zoneBinding.jobsTabs.setupWithViewPager(zoneBinding.jobsPager);
        ZonePagerAdapter zonePagerAdapter = new ZonePagerAdapter(getChildFragmentManager());
        for (QuizExam tab : this.exams) {
            // -1 marks the syllabus tab, which gets a placeholder page instead of a notification
            // list.
            if (tab.getCategory() != -1) {
                int category = tab.getCategory();
                String examName = tab.getExam();
                JobNotificationFragment jobNotificationFragment = new JobNotificationFragment();
                // The category and title are set on the fields for immediate use.
                jobNotificationFragment.subjectId = category;
                jobNotificationFragment.emptyLabel = examName;
                // Kept in the arguments too, for a page the system recreates after a restore.
                Bundle arguments = new Bundle();
                arguments.putInt("subjectId", category);
                arguments.putString("emptyLabel", examName);
                jobNotificationFragment.setArguments(arguments);
                zonePagerAdapter.addFragment(jobNotificationFragment, tab.getExam());
                this.fragments.add(jobNotificationFragment);
            } else {
                VacancyPlaceholderFragment vacancyPlaceholderFragment = new VacancyPlaceholderFragment();
                zonePagerAdapter.addFragment(vacancyPlaceholderFragment, tab.getExam());
                this.fragments.add(vacancyPlaceholderFragment);
            }
        }
        // A single tab hides the strip. With zero enabled tabs the strip
        // stays visible and the pager is empty.
        if (this.exams.size() == 1) {
            this.binding.jobsTabs.setVisibility(View.GONE);
        } else {
            this.binding.jobsTabs.setVisibility(View.VISIBLE);
        }
        // Up to three tabs share the width; with all four enabled the strip scrolls.
        if (zonePagerAdapter.getCount() <= 3) {
            this.binding.jobsTabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            this.binding.jobsTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The limit equals the tab count, so every page stays alive once created. With zero tabs,
        // ViewPager raises a limit below 1 to 1.
        this.binding.jobsPager.setOffscreenPageLimit(this.exams.size());
        this.binding.jobsPager.setAdapter(zonePagerAdapter);
    }
}
