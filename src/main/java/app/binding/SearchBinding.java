/*
 * Holds every view of the search screen in one object: the search bar and back button, a main
 * container, a no-data block, and for each result type a section layout with its list. Instances
 * come only from the constructor, which stores each argument unchanged; nothing here looks views
 * up or checks them.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_search (SearchActivity): the search bar and one section per kind of result. */
public final class SearchBinding {
    /**
     * Private, so it is read through getRoot().
     */
    private final RelativeLayout root;
    public final FrameLayout back;
    public final LinearLayout courseLayout;
    public final RecyclerView courseList;
    public final LinearLayout folderCourseLayout;
    public final RecyclerView folderCourseList;
    /**
     * freeNotes and paidNotes are the lists themselves; their containers are freeNotesLayout and
     * paidNotesLayout.
     */
    public final RecyclerView freeNotes;
    public final LinearLayout freeNotesLayout;
    public final RecyclerView freeRecordList;
    public final LinearLayout mainLayout;
    public final ImageView noDataImage;
    /**
     * noDataLayout, noDataImage and noDataText together make up the empty-result block.
     */
    public final LinearLayout noDataLayout;
    public final TextView noDataText;
    public final RecyclerView paidNotes;
    public final LinearLayout paidNotesLayout;
    public final RecyclerView paidRecordList;
    public final LinearLayout quizSeriesLayout;
    public final RecyclerView quizSeriesList;
    public final FrameLayout search;
    public final EditText searchText;
    public final LinearLayout storeLayout;
    public final RecyclerView storeList;
    public final LinearLayout testSeriesLayout;
    public final RecyclerView testSeriesList;

    /**
     * After root, the parameters follow the alphabetical order of the field names. Many
     * neighbouring parameters share a type, such as courseLayout and folderCourseLayout or
     * courseList and folderCourseList, so swapped arguments still compile and only show up as the
     * wrong section at run time.
     */
    public SearchBinding(@NonNull RelativeLayout root, @NonNull FrameLayout back, @NonNull LinearLayout courseLayout, @NonNull RecyclerView courseList, @NonNull LinearLayout folderCourseLayout, @NonNull RecyclerView folderCourseList, @NonNull RecyclerView freeNotes, @NonNull LinearLayout freeNotesLayout, @NonNull RecyclerView freeRecordList, @NonNull LinearLayout mainLayout, @NonNull ImageView noDataImage, @NonNull LinearLayout noDataLayout, @NonNull TextView noDataText, @NonNull RecyclerView paidNotes, @NonNull LinearLayout paidNotesLayout, @NonNull RecyclerView paidRecordList, @NonNull LinearLayout quizSeriesLayout, @NonNull RecyclerView quizSeriesList, @NonNull FrameLayout search, @NonNull EditText searchText, @NonNull LinearLayout storeLayout, @NonNull RecyclerView storeList, @NonNull LinearLayout testSeriesLayout, @NonNull RecyclerView testSeriesList) {
        // Each argument is stored as passed, so the @NonNull annotations are only hints, and a
        // null would surface later at the first use of that field.
        this.root = root;
        this.back = back;
        this.courseLayout = courseLayout;
        this.courseList = courseList;
        this.folderCourseLayout = folderCourseLayout;
        this.folderCourseList = folderCourseList;
        this.freeNotes = freeNotes;
        this.freeNotesLayout = freeNotesLayout;
        this.freeRecordList = freeRecordList;
        this.mainLayout = mainLayout;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.paidNotes = paidNotes;
        this.paidNotesLayout = paidNotesLayout;
        this.paidRecordList = paidRecordList;
        this.quizSeriesLayout = quizSeriesLayout;
        this.quizSeriesList = quizSeriesList;
        this.search = search;
        this.searchText = searchText;
        this.storeLayout = storeLayout;
        this.storeList = storeList;
        this.testSeriesLayout = testSeriesLayout;
        this.testSeriesList = testSeriesList;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
