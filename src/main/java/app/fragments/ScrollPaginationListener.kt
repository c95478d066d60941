/*
 * Loads more list rows when a NestedScrollView reaches its bottom, for two fragment types selected
 * by kind. Kind 0 casts the owner to ListFragment and any other value to TestResultFragment, so
 * kind must match the owner's class or the cast throws. Kind 0 adds a placeholder and defers
 * loading, while the other kind appends the next chunk directly.
 */
package app.fragments

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class ScrollPaginationListener(private val owner: BaseFragment, private val kind: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                val view = (owner as ListFragment).binding.scrollView as NestedScrollView
                // Zero when the last child's bottom meets the viewport's bottom: bottom 2000,
                // height 800 and scrollY 1200 give 0.
                val diff = (view.getChildAt(view.childCount - 1).bottom - (view.height + view.scrollY))
                if (diff == 0) {
                    if (!owner.isLoadingMore) {
                        try {
                            // Rows remain while the adapter holds fewer than recyclerList. The
                            // null placeholder and isLoadingMore hold back further triggers until
                            // the TestOverviewListener posted for one second later runs.
                            if (owner.recyclerAdapter.itemCount != owner.recyclerList.size) {
                                // Show a loading placeholder and load the next page after a delay
                                owner.recyclerAdapter.items.add(null)
                                owner.recyclerAdapter.notifyItemInserted(owner.recyclerAdapter.itemCount - 1)
                                owner.isLoadingMore = true
                                Handler(Looper.getMainLooper()).postDelayed(TestOverviewListener(owner,2), 1000)
                            }
                        } catch (ignored: Exception) { }
                    }
                }
            }
            else -> {
                val view = (owner as TestResultFragment).binding.textView as NestedScrollView
                val diff = view.getChildAt((view.childCount - 1)).bottom - (view.height + view.scrollY)
                if (diff == 0) {
                    try {
                        // Append the next chunk of up to 15 items
                        if (owner.recyclerAdapter.itemCount != owner.recyclerList.size) {
                            // A full chunk of 15 is taken only when more than 15 rows remain: with
                            // a list of 40, adapter 15 adds rows 15–29, and adapter 30 adds rows
                            // 30–39 through the else branch.
                            if (owner.recyclerList.size > (owner.recyclerAdapter.itemCount + 15)) {
                                owner.recyclerAdapter.addAll(owner.recyclerList.subList(owner.recyclerAdapter.itemCount, (owner.recyclerAdapter.itemCount + 15)))
                            } else {
                                owner.recyclerAdapter.addAll(owner.recyclerList.subList(owner.recyclerAdapter.itemCount, owner.recyclerList.size))
                            }
                        }
                    } catch (ignored: Exception) { }
                }
            }
        }
    }
}
