/*
 * Loads the exam-special videos each time the view is created, through the shared API client, and
 * shows their titles in a list. A tapped title starts the YouTube player activity with its title
 * and link. The response path and the failure path both end in show. show replaces the static list
 * before it checks that the view still exists, so the list is updated even after the screen has
 * gone. The adapter keeps no rows of its own; it reads that static list for its count and its
 * rows, so the list has to be replaced before the adapter is notified.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.ExamSpecialResponseModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import helper.ApiHelper;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The exam-special videos: a list of the institute's videos for an exam; a tap plays one. The
 * loaded list is kept in examSpecialList, where the player screens take their "latest videos" from.
 */
public class ExamSpecialFragment extends Fragment {

    /** The videos last loaded, in the server's order. */
    public static List<ExamSpecialModel> examSpecialList = new ArrayList<>();

    private RecyclerView recycler;
    private TextView empty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_special, container, false);
        recycler = view.findViewById(R.id.exam_special_recycler);
        empty = view.findViewById(R.id.exam_special_empty);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with whatever a previous load left in the static list, since it reads
        // that list rather than rows of its own.
        recycler.setAdapter(new VideoAdapter());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is started on every view creation, so coming back to the fragment loads the
        // list again.
        ApiClient.getInstance(requireContext()).getApi().getExamSpecial().enqueue(new Callback<ExamSpecialResponseModel>() {
            @Override
            public void onResponse(Call<ExamSpecialResponseModel> call, Response<ExamSpecialResponseModel> response) {
                // An unsuccessful response, a missing body and missing data all become a new empty
                // list, so show always gets a non-null list and the empty text can appear.
                List<ExamSpecialModel> videos = ApiHelper.isSuccessful(call, "call", response, "response") && response.body() != null
                        && response.body().getData() != null ? response.body().getData() : new ArrayList<>();
                show(videos);
            }

            @Override
            public void onFailure(Call<ExamSpecialResponseModel> call, Throwable t) {
                Logger.log("onFailure : getExamSpecial %s", t.getMessage());
                // A failed call is logged and then handled the same way as an empty result.
                show(new ArrayList<>());
            }
        });
    }

    private void show(List<ExamSpecialModel> videos) {
        // A copy is stored, so later changes to the caller's list do not reach the adapter.
        examSpecialList = new ArrayList<>(videos);
        // The callback can arrive after the view is destroyed or the fragment is detached; in that
        // case only the static list is updated and no view is touched.
        if (recycler == null || !isAdded()) {
            return;
        }
        recycler.getAdapter().notifyDataSetChanged();
        // For example, a load of zero videos shows the empty text, and a load of three videos
        // hides it.
        empty.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the video in the YouTube player, which offers the other videos of this list next to it. */
    private void play(ExamSpecialModel video) {
        Intent intent = new Intent(requireContext(), YoutubePlayerActivity.class);
        intent.putExtra("title", video.getTitle());
        intent.putExtra("url", video.getLink());
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    private final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a bare holder around the inflated item layout, and onBindViewHolder
            // casts the root of that layout to TextView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_special, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ExamSpecialModel video = examSpecialList.get(position);
            ((TextView) holder.itemView).setText(video.getTitle());
            // The listener captures this row's video, so when a recycled row is bound again its
            // listener is replaced with one for the new video.
            holder.itemView.setOnClickListener(v -> play(video));
        }

        @Override
        public int getItemCount() {
            return examSpecialList.size();
        }
    }
}
