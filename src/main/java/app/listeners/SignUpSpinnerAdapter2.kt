/*
 * Supplies spinner rows for the extra-fields sign-up screen from a list whose first entry is a
 * hint. That entry is drawn in the hint colour in the dropdown and cannot be selected, and every
 * other row is drawn in dark blue.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.tornevo.officers_academy.R

class SignUpSpinnerAdapter2(val activity: SignUpWithExtraFieldsActivity, data: ArrayList<String>) :
    ArrayAdapter<String>(activity, R.layout.spinner_item, data) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent)

        // The cast assumes the spinner_item layout's root is a TextView, and ContextCompat
        // resolves colours with the activity's theme where the platform allows.
        val tv = view as TextView
        if (position == 0) {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))
        } else {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        }
        return view
    }

    // The first entry is a hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
