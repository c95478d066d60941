package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CaModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.CurrentAffairsAdapter;

/**
 * The current-affairs list; a tap opens the item's PDF in the page's container
 * (MultiActionClickListener3 3). The backend sends no such list, so the page shows its empty line.
 */
public class CurrentAffairsFragment extends Fragment implements CurrentAffairsAdapter.Listener {
    public final List<CaModel> items = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs, container, false);
        RecyclerView recycler = view.findViewById(R.id.current_affairs_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(new CurrentAffairsAdapter(items, this));
        view.findViewById(R.id.current_affairs_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
