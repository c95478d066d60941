/*
 * Shows a vertical list of current-affairs items. onCreateView draws whatever items already holds,
 * then asks CurrentAffairsViewModel for fresh items and passes this fragment, so results come back
 * through showCurrentAffairs. showCurrentAffairs copies each result into the shared items list and
 * rebuilds the adapter only while a view exists; before that it just fills items for the next
 * onCreateView.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.CurrentAffairsAdapter;

/**
 * The current-affairs list (get/currentaffairs through CurrentAffairsViewModel); a tap opens the
 * item's PDF over the list (MultiActionClickListener3 3).
 */
public class CurrentAffairsFragment extends Fragment implements CurrentAffairsAdapter.Listener {
    /**
     * Kept when the view is recreated, and each adapter gets this same list, so showCurrentAffairs
     * refills it instead of replacing it.
     */
    public final List<CaModel> items = new ArrayList<>();
    private RecyclerView recycler;
    private View emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs, container, false);
        recycler = view.findViewById(R.id.current_affairs_recycler);
        emptyView = view.findViewById(R.id.current_affairs_empty);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Draws the cached items, or the empty line, before the request runs, so the screen is not
        // blank meanwhile.
        showCurrentAffairs(items);
        new ViewModelProvider(this).get(CurrentAffairsViewModel.class).getCurrentAffairs(this);
        return view;
    }

    /** Shows the items, or the "no data" line for a null or empty list. */
    public void showCurrentAffairs(List<CaModel> list) {
        // Skips the copy when the caller passes items itself, as onCreateView does; clearing first
        // would empty the very list being copied.
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        // Null until onCreateView runs; a result that arrives earlier is only stored in items.
        if (recycler != null) {
            recycler.setAdapter(new CurrentAffairsAdapter(items, this));
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
