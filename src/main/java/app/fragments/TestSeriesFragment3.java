package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.MyTestSeriesBinding;
import app.course.folder.ZonePagerAdapter;
import com.tornevo.officers_academy.R;

/**
 * "My test series": the user's purchased test series. On its own (my purchases) a second page
 * lists all test series to pick from; inside the test series tabs (parent set), which have their
 * own "all" tab, only the purchased page is shown.
 */
public class TestSeriesFragment3 extends BaseFragment {
    public MyTestSeriesBinding binding;
    private final TestSeriesFragment2 parent;

    public TestSeriesFragment3() {
        this(null);
    }

    public TestSeriesFragment3(TestSeriesFragment2 parent) {
        this.parent = parent;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MyTestSeriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZonePagerAdapter adapter = new ZonePagerAdapter(getChildFragmentManager());
        adapter.addFragment(TestSeriesTitlesFragment.newInstance(TestSeriesTitlesFragment.MY), getString(R.string.my_test_series));
        // A page the system recreates has no parent set, but still sits inside the test series tabs.
        if (parent == null && !(getParentFragment() instanceof TestSeriesFragment2)) {
            adapter.addFragment(new AllTestSeriesFragment(), getString(R.string.all_test_series));
        }
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }
}
