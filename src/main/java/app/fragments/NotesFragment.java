/*
 * Shows the notes of one subject: onCreateView inflates the list layout, gets a fragment-scoped
 * NoteViewModel and asks it for the subject's notes, passing this fragment as the ArchivedView
 * callback.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.course.folder.NoteAdapter;
import app.view.callback.ArchivedView;
import com.tornevo.core.viewmodel.NoteViewModel;
import com.tornevo.officers_academy.R;

public class NotesFragment extends BaseFragment implements ArchivedView {

    public RecyclerView notesList;
    public NoteViewModel viewModel;
    /**
     * Only the one-argument constructor sets it; a fragment re-created by the system goes through
     * the empty constructor and so keeps this default.
     */
    public String subject = "";
    public NotesFragment fragment;

    public NoteAdapter notesAdapter;

    public NotesFragment() {
    }

    public NotesFragment(String subject) {
        this.subject = subject;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        this.fragment = this;
        viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        notesList = (RecyclerView) view.findViewById(R.id.list);
        // Runs on every view creation, so returning from the back stack requests the notes again.
        viewModel.getNotes(this.fragment, subject);
        return view;
    }
}
