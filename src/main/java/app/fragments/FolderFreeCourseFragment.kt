/*
 * Shows a paginated list of free folder courses in a RecyclerView, or a no-data view when nothing
 * loads. onCreateView builds the binding. onViewCreated then picks one of two adapters by
 * AppConfig.isNewUiInFolderCourses, requests the first page and adds a scroll listener that
 * appends a null placeholder and asks the view model for the next page. Each page comes back
 * through showCourseSearchResults, which drops the trailing row and appends the page. Clicks store
 * the chosen course on the view model before starting a course activity.
 */
package app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigFlags as AppConfig
import app.course.folder.CourseListAdapter
import app.course.folder.FolderCourseAdapter
import app.databinding.ToolbarBinding
import app.listeners.BaseActivity
import utils.AppUtils
import views.ViewFinder
import app.view.callback.CourseSearchView
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.officers_academy.R

class FolderFreeCourseFragment : BaseFragment(), CourseSearchView, CourseListAdapter.CourseAdapterListener, FolderCourseAdapter.NewCourseAdapterListener {
    var title: String = ""
    /**
     * Only one of the two adapters is initialized, chosen in onViewCreated by the same flag every
     * method checks; touching the other throws UninitializedPropertyAccessException.
     */
    lateinit var courseAdapter: CourseListAdapter
    lateinit var newUICourseAdapter: FolderCourseAdapter
    /**
     * Set by the scroll listener when it adds a placeholder and cleared in
     * showCourseSearchResults, so only one next-page request is issued per placeholder.
     */
    var isLoadingMore = false
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var binding: ToolbarBinding
    override fun onCourseTabsClicked(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * The flag that chose the adapter also picks the destination: explore screen for the new UI,
     * detail screen otherwise.
     */
    override fun onCourseClicked(model: CourseModel?) {
        folderCourseViewModel.selectedCourse = model
        if (AppConfig.isNewUiInFolderCourses) {
            startActivity(Intent(requireContext(), FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCourseDismissed(model: CourseModel?) {

    }
    /**
     * An empty page on an empty adapter switches to the no-data view and stops. Otherwise the list
     * is shown, the last row is removed and the page is appended. Example: 20 courses plus a
     * placeholder give itemCount 21, so index 20 is removed, itemCount drops to 20, and
     * notifyItemRemoved(20) reports that same position.
     */
    override fun showCourseSearchResults(list: List<CourseModel?>?) {
        if (AppConfig.isNewUiInFolderCourses) {
            // An empty page when rows are already shown keeps them visible; it only leads to the
            // last-row removal below.
            if(AppUtils.isListEmpty(list)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showNoCourses()
                    return
                }
            }

            (binding.coursesRecycler as RecyclerView).visibility = View.VISIBLE
            (binding.noData as i_2).f().visibility = View.GONE

            // Remove the loading placeholder added when paginating
            if (newUICourseAdapter.itemCount != 0) {
                // Whenever the adapter is non-empty, its last row is treated as the placeholder;
                // clearing isLoadingMore lets the scroll listener request again.
                newUICourseAdapter.items.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isLoadingMore = false
            }

            newUICourseAdapter.addAll(list)
        } else {
            if(AppUtils.isListEmpty(list)) {
                if (courseAdapter.itemCount == 0) {
                    showNoCourses()
                    return
                }
            }

            (binding.coursesRecycler as RecyclerView).visibility = View.VISIBLE
            (binding.noData as i_2).f().visibility = View.GONE

            if (courseAdapter.itemCount != 0) {
                courseAdapter.items.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                isLoadingMore = false
            }
            courseAdapter.addAll(list)
        }
    }

    /**
     * Used only when both the page and the adapter are empty.
     */
    fun showNoCourses() {
        (binding.coursesRecycler as RecyclerView).visibility = View.GONE
        (binding.noData as i_2).f().visibility = View.VISIBLE
        ((binding.noData as i_2).e_3 as TextView).text = "No Courses"
    }
    private lateinit var activity: BaseActivity
    /**
     * Each required child is looked up in turn, with missingId updated before each lookup so the
     * exception names whichever ID is absent. The cast to LinearLayout requires the layout's root
     * to be one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false)
        var missingId = R.id.courses_recycler
        val coursesRecycler = ViewFinder.findChildViewById(view, R.id.courses_recycler) as RecyclerView?
        if (coursesRecycler != null) {
            missingId = R.id.no_data
            val noDataView = ViewFinder.findChildViewById(view, R.id.no_data)
            if (noDataView != null) {
                val noData = i_2.b(noDataView)
                missingId = com.razorpay.R.id.title
                val titleView = ViewFinder.findChildViewById(view, com.razorpay.R.id.title) as TextView?
                if (titleView != null) {
                    binding = ToolbarBinding(view as LinearLayout, coursesRecycler, noData, titleView, 7)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showLoading() {
        Toast.makeText(fragmentContext, resources.getString(R.string.transaction_successful), Toast.LENGTH_LONG).show()
        activity.refreshUserState(AppUtils.getUserState(fragmentContext))
        activity.finish()
    }

    /**
     * activity must be assigned before the adapter is built, since FolderCourseAdapter receives
     * it; a blank title falls back to a fixed label.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        activity = requireActivity() as BaseActivity
        if (!AppUtils.isTextEmpty(title))
            (binding.titleView as TextView).text = title
        else (binding.titleView as TextView).text = "Folder Free Courses"

        (binding.coursesRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        if(AppConfig.isNewUiInFolderCourses) {
            newUICourseAdapter = FolderCourseAdapter(activity, this, false, this)
            (binding.coursesRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.coursesRecycler as RecyclerView).adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter(this, true)
            (binding.coursesRecycler as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.coursesRecycler as RecyclerView).adapter = courseAdapter
        }

        // The first page uses offset 0 without setting isLoadingMore; the adapter is still empty,
        // so showCourseSearchResults removes nothing for it.
        folderCourseViewModel.getFolderFreeCourse(0, this)
        (binding.coursesRecycler as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll event; isLoadingMore blocks repeat requests while the
                // bottom stays in view.
                if (AppUtils.isScrolledToEnd(binding.coursesRecycler as RecyclerView)) {
                    if (!isLoadingMore) {
                        // Show a loading placeholder and request the next page
                        if (AppConfig.isNewUiInFolderCourses) {
                            newUICourseAdapter.items.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.items.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        isLoadingMore = true
                        if (AppConfig.isNewUiInFolderCourses) {
                            // itemCount - 1 leaves out the placeholder just added: 20 loaded
                            // courses plus it make 21 rows and request offset 20.
                            folderCourseViewModel.getFolderFreeCourse(
                                newUICourseAdapter.itemCount - 1,
                                this@FolderFreeCourseFragment
                            )
                        } else {
                            folderCourseViewModel.getFolderFreeCourse(
                                courseAdapter.itemCount - 1,
                                this@FolderFreeCourseFragment
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onCourseTabsRequested(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }
}
