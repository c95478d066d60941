/*
 * Dispatches home-screen clicks by the clickId fixed at construction, reading the view model,
 * preferences and binding from the owning HomeFragment2. Unknown IDs fall back to the same call as
 * ID 3.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import app.config.AppConfig
import utils.AppUtils
import com.tornevo.core.activity.BottomMyCourseActivity

class HomeClickListener(private val owner: HomeFragment2, private val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                // Toggle between English and Hindi, then recreate the activity
                if ("en" == owner.settingViewModel.language) {
                    owner.settingViewModel.language = "hi"
                } else if ("hi" == owner.settingViewModel.language) {
                    owner.settingViewModel.language = "en"
                }

                val intent = (owner.fragmentContext as Activity).intent
                owner.requireActivity().finish()
                owner.requireActivity().startActivity(intent)
            }
            1 -> {
                // The filter key is written first, then BottomMyCourseActivity is started.
                owner.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesFilterFourKey()).apply()
                owner.startActivity(Intent(owner.requireContext(), BottomMyCourseActivity::class.java))
            }
            2 -> owner.binding.viewAll.root.callOnClick()
            3 -> AppUtils.launchWithMessage(owner.requireContext(), "")
            4 -> AppUtils.launchScreen(owner.requireContext())
            else -> AppUtils.launchWithMessage(owner.requireContext(), "")
        }
    }
}
