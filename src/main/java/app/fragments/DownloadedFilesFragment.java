package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of DownloadsFragment: the names of the files downloaded under one list key of
 * NewDownloadViewModel, refreshed each time the tab resumes.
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
    }

    @Override
    public void onResume() {
        super.onResume();
        List<String> names = new ArrayList<>();
        for (NewDownloadModel model : downloadViewModel.getNewDownloadModelList(listKey())) {
            names.add(model.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        emptyView.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
