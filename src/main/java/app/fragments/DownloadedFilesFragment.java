package app.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.officers_academy.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * One tab of DownloadsFragment: the names of the files downloaded under one list key of
 * NewDownloadViewModel, refreshed each time the tab resumes. The download the previous screen
 * queued for this tab (its latest download model) is fetched into its folder and added to the
 * list; a tapped name opens its file, and a long-pressed one is deleted once confirmed.
 */
public abstract class DownloadedFilesFragment extends BaseFragment {

    public final DownloadsFragment parent;
    public NewDownloadViewModel downloadViewModel;
    public ListView listView;
    public View emptyView;

    protected DownloadedFilesFragment(DownloadsFragment parent) {
        this.parent = parent;
    }

    /** The NewDownloadViewModel list key of this tab. */
    protected abstract String listKey();

    /** The download queued for this tab (null: none); it is taken, so it is fetched once. */
    protected abstract NewDownloadModel takeLatest();

    /** Opens a downloaded file. */
    protected abstract void open(NewDownloadModel model);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_downloads_list, container, false);
        listView = view.findViewById(R.id.downloads_list);
        emptyView = view.findViewById(R.id.downloads_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        listView.setOnItemClickListener((list, row, position, id) -> open(downloadViewModel.getNewDownloadModelList(listKey()).get(position)));
        listView.setOnItemLongClickListener((list, row, position, id) -> {
            NewDownloadModel model = downloadViewModel.getNewDownloadModelList(listKey()).get(position);
            new AlertDialog.Builder(requireContext()).setMessage(getString(R.string.delete_title))
                    .setPositiveButton(R.string.delete, (dialog, which) -> delete(model)).setNegativeButton(R.string.cancel, null).show();
            return true;
        });
        NewDownloadModel latest = takeLatest();
        if (latest != null) {
            new Thread(() -> download(latest), "Download").start();
        }
    }

    /** Saves the file at the model's link in its folder, stores it in the list and shows the list again. */
    private void download(NewDownloadModel model) {
        File file = new File(model.getSavedPath(), new File(model.getDownloadLink()).getName());
        try {
            PdfViewerActivity.download(model.getDownloadLink(), file);
            model.setSavedPath(file.getPath());
            downloadViewModel.addToDownloadList(model, listKey());
            listView.post(this::showList);
        } catch (IOException e) {
            Logger.logError(e);
        }
    }

    /** Removes the downloaded file and its entry, and shows the list again. */
    private void delete(NewDownloadModel model) {
        new File(model.getSavedPath()).delete();
        downloadViewModel.deleteFileFromDownloadList(model.getDownloadLink(), listKey());
        showList();
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
    }

    private void showList() {
        List<String> names = new ArrayList<>();
        for (NewDownloadModel model : downloadViewModel.getNewDownloadModelList(listKey())) {
            names.add(model.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        emptyView.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
