/*
 * Supplies spinner rows for the OTP sign-up screen from a list whose first entry is a hint: that
 * row is drawn in the hint colour and cannot be picked, and all others are drawn in dark blue.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.officers_academy.R

class NewOtpSignUpSpinnerAdapter(val activity: NewOTPSignUpActivity, data: ArrayList<String>) :
    ArrayAdapter<String>(activity, R.layout.spinner_item, data) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The view may be a recycled one, so the colour is set on both branches.
        val view = super.getDropDownView(position, convertView, parent)
        val tv = view as TextView
        if (position == 0) {
            tv.setTextColor(activity.resources.getColor(R.color.hint_color))
        } else {
            tv.setTextColor(activity.resources.getColor(R.color.dark_blue))
        }
        return view
    }

    // The first entry is a hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
