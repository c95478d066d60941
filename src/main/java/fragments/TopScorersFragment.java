/*
 * Inflates the leaderboard layout and keeps its list and empty-text views, then asks the view
 * model for the selected test's top scorers, passing the fragment itself as the TopScorersListener
 * that gets the result. onCreateView has to run first, so both views exist before the request is
 * made.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TopScorersAdapter;
import app.fragments.BaseFragment;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.officers_academy.R;
import listeners.TopScorersListener;

/**
 * The leaderboard tab of a test result: TestViewModel.fetchTopScorers fills the list (or shows the
 * empty view) for the selected test.
 */
public class TopScorersFragment extends BaseFragment implements TopScorersListener {
    public RecyclerView recyclerView;
    public TextView emptyView;
    public TopScorersAdapter adapter;
    public TestViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_scorers, container, false);
        recyclerView = view.findViewById(R.id.top_scorers_list);
        emptyView = view.findViewById(R.id.top_scorers_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so the selected test is read
        // from that fragment-scoped instance.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // getSelectedTestTitle() must return a test here, because its id is read without a null
        // check.
        viewModel.fetchTopScorers(viewModel.getSelectedTestTitle().getId(), this);
    }
}
