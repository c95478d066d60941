/*
 * Shows current-affair bytes as a vertical list with one image each. onCreateView builds the list
 * and makes two requests on CurrentAffairsViewModel, each with this fragment as listener. The
 * shown data changes only through showCurrentAffairBytes, which replaces the adapter's list in
 * full.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.BaseFragment;
import app.view.callback.CurrentAffairBytesListener;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Current-affair bytes: a list of images, shown from the cache first and then from the server.
 */
public class BytesFragment extends BaseFragment implements CurrentAffairBytesListener {

    /**
     * One adapter for the fragment's whole life; it outlives a recreated view, so a rebuilt list
     * shows the bytes already held.
     */
    private final BytesAdapter adapter = new BytesAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be the RecyclerView itself, as the cast requires.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_bytes, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        CurrentAffairsViewModel viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        viewModel.getByteList(this);
        viewModel.currentAffairBytes(this, 0);
        return recyclerView;
    }

    /** Replaces the shown bytes. */
    public void showCurrentAffairBytes(ArrayList<CurrentAffairBytesModel> bytes) {
        // Clear, then add: the list is replaced, not appended, so a later answer fully overrides
        // an earlier one and an empty list empties the screen.
        adapter.bytes.clear();
        adapter.bytes.addAll(bytes);
        // A whole-list refresh, since any row may have changed; no per-item animations run.
        adapter.notifyDataSetChanged();
    }

    /** One image per byte. */
    static final class BytesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<CurrentAffairBytesModel> bytes = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_byte_image, parent, false);
            // An empty anonymous holder is enough: the item view is the only thing bound, read
            // back as itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The item layout's root must be an ImageView, as the cast requires.
            ImageView image = (ImageView) holder.itemView;
            // Glide ties the load to this image view, so a recycled row's earlier load is replaced
            // by the one for its new position.
            Glide.with(image).load(bytes.get(position).getImageUrl()).into(image);
        }

        @Override
        public int getItemCount() {
            return bytes.size();
        }
    }
}
