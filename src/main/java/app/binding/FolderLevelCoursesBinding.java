/*
 * Gives each of three layouts typed access to its views through one class. Each constructor stores
 * one layout's views and sets every other field to null. inflate builds the folder-level list form
 * from its layout resource through find, which throws on the first missing id. Several fields are
 * second names for the same view, so either name returns the same object. Which fields are usable
 * depends only on the constructor that ran, and callers must know which form they hold and cast
 * the Object-typed fields back to widget types.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import ui.ToolbarBinding;
import views.ViewFinder;

/**
 * View binding shared (by the build) by three layouts: the category chooser
 * (activity_preference_category, PreferenceCategoryActivity), the folder-level course list
 * (activity_folder_level_courses, FolderLevelCoursesActivity) and a folder-level courses item with a
 * collapsed and an expanded part. Fields of the other forms are null.
 */
public final class FolderLevelCoursesBinding {
    /**
     * Whatever top view the constructor received; getRoot returns it for every form.
     */
    private final View root;

    // activity_preference_category
    public final Object headingText;
    /**
     * These Object fields carry no widget type. The first constructor stores a Button, EditText,
     * ImageView and so on in them, so readers cast back to that type; in the other two forms they
     * are null.
     */
    public final Object saveButton;
    public final Object searchBox;
    public final Object searchEdit;
    public final Object searchClear;
    public final Object clearButton;
    public final Object searchIcon;
    public final Object searchLayout;
    public final Object preferenceCategoryMainLayout;
    public final Object preferenceCategoryNoDataLayout;
    public final Object preferenceCategoryRecycler;
    public final Object toolbarBinding;

    // activity_folder_level_courses
    public final ToolbarBinding toolbar;
    /**
     * Filled only by the private constructor that inflate uses; null in the other two forms.
     */
    public final View searchHolder;
    public final View contentSearch;
    public final View contentSearchClick;
    public final RecyclerView coursesRecycler;
    public final NoDataBinding noData;
    public final TextView title;
    /** The clickable search bar (a RelativeLayout). */
    public final Object container;

    // the folder-level courses item
    public final Object collapsedLayout;
    public final Object expandedLayout;

    /** The category chooser (PreferenceCategoryActivity). */
    public FolderLevelCoursesBinding(@NonNull LinearLayout root, @NonNull ImageView searchClear, @NonNull TextView heading,
                                     @NonNull RelativeLayout mainLayout, @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recycler,
                                     @NonNull Button saveButton, @NonNull EditText searchBox, @NonNull ImageView searchIcon,
                                     @NonNull RelativeLayout searchLayout, @NonNull ToolbarBinding toolbarBinding) {
        this.root = root;
        this.headingText = heading;
        this.saveButton = saveButton;
        this.searchBox = searchBox;
        // searchEdit aliases searchBox, and clearButton below aliases searchClear, so two names
        // reach one view.
        this.searchEdit = searchBox;
        this.searchClear = searchClear;
        this.clearButton = searchClear;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.preferenceCategoryMainLayout = mainLayout;
        this.preferenceCategoryNoDataLayout = noDataLayout;
        this.preferenceCategoryRecycler = recycler;
        this.toolbarBinding = toolbarBinding;
        // toolbar and toolbarBinding hold the same ToolbarBinding. Further down, title reuses
        // heading and container reuses searchLayout.
        this.toolbar = toolbarBinding;
        this.searchHolder = null;
        this.contentSearch = null;
        this.contentSearchClick = null;
        this.coursesRecycler = null;
        this.noData = null;
        this.title = heading;
        this.container = searchLayout;
        this.collapsedLayout = null;
        this.expandedLayout = null;
    }

    /** The folder-level course list (FolderLevelCoursesActivity). */
    private FolderLevelCoursesBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar, @NonNull View searchHolder,
                                      @NonNull View contentSearch, @NonNull View contentSearchClick, @NonNull RecyclerView coursesRecycler,
                                      @NonNull NoDataBinding noData) {
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbar;
        this.searchHolder = searchHolder;
        this.contentSearch = contentSearch;
        this.contentSearchClick = contentSearchClick;
        this.coursesRecycler = coursesRecycler;
        this.noData = noData;
        // Here title comes from the toolbar binding, whereas the category form uses its heading.
        // In this form container is the search holder.
        this.title = toolbar.title;
        this.container = searchHolder;
        this.headingText = null;
        this.saveButton = null;
        this.searchBox = null;
        this.searchEdit = null;
        this.searchClear = null;
        this.clearButton = null;
        this.searchIcon = null;
        this.searchLayout = null;
        this.preferenceCategoryMainLayout = null;
        this.preferenceCategoryNoDataLayout = null;
        this.preferenceCategoryRecycler = null;
        this.collapsedLayout = null;
        this.expandedLayout = null;
    }

    /** The folder-level courses item: its collapsed and expanded parts. */
    public FolderLevelCoursesBinding(@NonNull View root, @NonNull RelativeLayout collapsedLayout, @NonNull LinearLayout expandedLayout) {
        // Only root and the two item parts are set; every screen field, the toolbar included, is
        // null in this form.
        this.root = root;
        this.collapsedLayout = collapsedLayout;
        this.expandedLayout = expandedLayout;
        this.toolbar = null;
        this.toolbarBinding = null;
        this.searchHolder = null;
        this.contentSearch = null;
        this.contentSearchClick = null;
        this.coursesRecycler = null;
        this.noData = null;
        this.title = null;
        this.container = null;
        this.headingText = null;
        this.saveButton = null;
        this.searchBox = null;
        this.searchEdit = null;
        this.searchClear = null;
        this.clearButton = null;
        this.searchIcon = null;
        this.searchLayout = null;
        this.preferenceCategoryMainLayout = null;
        this.preferenceCategoryNoDataLayout = null;
        this.preferenceCategoryRecycler = null;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates the folder-level course list. */
    @NonNull
    public static FolderLevelCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and no attach yields a detached root, which the caller
        // still has to place on screen.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_folder_level_courses, null, false);
        // Lookups run in this order, and the first missing id stops inflation with find's
        // exception. A layout lacking the toolbar therefore fails before the search views are
        // checked.
        ToolbarBinding toolbar = ToolbarBinding.bind(find(root, R.id.folder_level_toolbar));
        LinearLayout noDataRoot = find(root, R.id.folder_level_no_data);
        // The message is looked up starting from the no-data block rather than from the screen
        // root.
        NoDataBinding noData = new NoDataBinding(noDataRoot, find(noDataRoot, R.id.no_data_text));
        // Because find's cast is unchecked, a courses_recycler view that is not a RecyclerView
        // throws ClassCastException at this call rather than inside find.
        return new FolderLevelCoursesBinding(root, toolbar, find(root, R.id.search_holder), find(root, R.id.content_search),
                find(root, R.id.content_search_click), find(root, R.id.courses_recycler), noData);
    }

    /**
     * The cast to T is unchecked because of erasure, so the real type check happens where the
     * result is used as a specific type. A null lookup throws NullPointerException whose message
     * ends in the full resource name of the missing id.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    /** The "no data" block: its root and message. */
    public static final class NoDataBinding {
        /**
         * Private, so the block's root is read only through getRoot, while the message view is
         * public.
         */
        private final LinearLayout root;
        public final TextView noDataText;

        public NoDataBinding(@NonNull LinearLayout root, @NonNull TextView noDataText) {
            this.root = root;
            this.noDataText = noDataText;
        }

        @NonNull
        public LinearLayout getRoot() {
            return root;
        }
    }
}
