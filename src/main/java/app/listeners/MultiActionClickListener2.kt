/*
 * Runs one of several unrelated click handlers chosen by the action number, reading its four
 * untyped arguments through casts that depend on that number. Action 0 closes a sheet and starts
 * an EMI payment for a course order. Action 1 either prices and buys a study item or opens its
 * PDF. Action 2 closes a sheet and asks a listener for a test-series checkout, and any other
 * number switches a player track. Arguments of the wrong type or order make the casts throw
 * ClassCastException on click.
 */
package app.listeners

import android.content.Intent
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.course.folder.StudyAdapter
import app.binding.StudyItemBinding
import utils.AppUtils
import app.view.callback.PaymentListener
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.StudyModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.officers_academy.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class MultiActionClickListener2(val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val dialog = arg1 as BottomSheetDialog
                val bookOrderDetailActivity = arg2 as BookOrderDetailActivity
                val model = arg3 as CourseModel
                val order = arg4 as CustomOrderModel

                // The sheet closes before the payment starts, and the discount code is whatever
                // the activity's payment input holds at click time.
                dialog.dismiss()
                // EMI prices carry a text marker that is removed before the amount is parsed
                bookOrderDetailActivity.bharatXViewModel.initiatePayment(
                    bookOrderDetailActivity,
                    bookOrderDetailActivity.paymentViewModel.getTransactionPrice(model.price.replace("EMI - ", "")).toLong(),
                    order.itemType,
                    order.itemId,
                    bookOrderDetailActivity.paymentsBinding.discountCodeInput.text.toString()
                )
            }
            1 -> {
                val item = arg1 as StudyModel
                val binding = arg2 as StudyItemBinding
                val holder = arg3 as StudyAdapter.StudyViewHolder
                val adapter = arg4 as StudyAdapter

                // Paid material that is not purchased yet: show price and start the purchase
                if (item.freeStatus != null && item.freeStatus.toInt() != 1 && item.purchasedStatus.toInt() != 1) {
                    // The struck-through MRP appears only when both strings are non-empty and
                    // positive and MRP exceeds price, e.g. mrp "999" and price "499"; with "499"
                    // and "499", mrpText is left untouched. Both are parsed with toInt, so
                    // non-integer text throws NumberFormatException.
                    if (!AppUtils.isNullOrEmpty(item.mrp) && !AppUtils.isNullOrEmpty(item.price) && item.mrp.toInt() > item.price.toInt() && item.mrp.toInt() > 0 && item.price.toInt() > 0) {
                        (holder.binding.mrpText as TextView).visibility = View.VISIBLE
                        // The text is set as SPANNABLE so the cast to Spannable succeeds, and the
                        // span covers it from 0 to its full length.
                        val strikethroughSpan = StrikethroughSpan()
                        (holder.binding.mrpText as TextView).setText(
                            String.format("%s %s", adapter.activity!!.resources.getString(R.string.rs), item.mrp),
                            TextView.BufferType.SPANNABLE
                        )
                        ((holder.binding.mrpText as TextView).text as Spannable).setSpan(
                            strikethroughSpan,
                            0,
                            (holder.binding.mrpText as TextView).text.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    (binding.priceText as TextView).setText(
                        AppUtils.formatPrice(
                            item.price
                        )
                    )
                    if (item.freeStatus.toInt() != 1) {
                        // activity is force-unwrapped here, so a null activity throws, and the
                        // price goes on as the raw string.
                        adapter.activity!!.makePayment(item.id.toInt(), PurchaseType.StudyMaterial.key, item.title, item.price, adapter.activity, 0, 0, null)
                    }
                } else {
                    (binding.card as CardView).context.startActivity(
                        Intent((binding.card as CardView).context, PdfViewerActivity::class.java).apply {
                            // This branch also runs when freeStatus is null, so such items open as
                            // if free.
                            putExtra("title", item.title)
                            putExtra("url", item.pdfLink)
                            putExtra("save_flag", item.saveFlag)
                        })
                }
            }
            2 -> {
                val dialog = arg1 as BottomSheetDialog
                val listener = arg2 as PaymentListener?
                val series = arg3 as TestSeriesModel
                val viewModel = arg4 as PaymentViewModel
                // The sheet closes even when listener is null, in which case no checkout starts;
                // the amount is derived from offerPrice.
                dialog.dismiss()
                listener?.startRazorPayCheckout(
                    series.id.toInt(),
                    PurchaseType.TestSeries.key,
                    series.title,
                    viewModel.getTransactionPrice(series.offerPrice)
                )
            }
            else -> {
                // Every action other than 0, 1 and 2 lands here, so the four arguments must have
                // the types cast below. This is the player controls' own track-row click (merged
                // here by the build), over ExoPlayer's public API: arg1 is the settings window,
                // arg4 the index of the chosen track in arg3.
                val settingsWindow = arg1 as android.widget.PopupWindow
                val exoPlayer = arg2 as com.google.android.exoplayer2.Player
                val trackGroup = arg3 as com.google.android.exoplayer2.source.TrackGroup
                // arg4 must be a non-null Int. The override pins that single track of the group,
                // replaces any earlier override for its track type, and re-enables that type if it
                // was disabled.
                val trackIndex = arg4 as Int

                // The player is updated first, and the settings window is dismissed last.
                exoPlayer.setTrackSelectionParameters(
                    exoPlayer.getTrackSelectionParameters().buildUpon()
                        .setOverrideForType(com.google.android.exoplayer2.trackselection.TrackSelectionOverride(trackGroup, com.google.common.collect.ImmutableList.of(trackIndex)))
                        .setTrackTypeDisabled(trackGroup.type, false)
                        .build()
                )
                settingsWindow.dismiss()
            }
        }
    }
}
