/*
 * Data-binding class for a download row with a title, a download button and a progress bar. The
 * constructor maps the views, passes the button to the superclass and schedules a first bind.
 * setTitle marks the title dirty and schedules a rebind, and executeBindings later copies the
 * title into its TextView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevo.officers_academy.R;
import com.google.android.material.button.MaterialButton;

public final class ProgressDownloadBinding extends BaseDownloadBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Views without binding tags are placed by id: the button goes into slot 2 and the
        // progress bar into slot 3.
        viewIdMap.put(R.id.btn_download, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    public long dirtyFlags;

    public final TextView title;

    public ProgressDownloadBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, viewIdMap));
    }

    private ProgressDownloadBinding(View rootView, Object[] bindings) {
        super(rootView, (MaterialButton) bindings[2]);
        dirtyFlags = -1L;
        ProgressBar progressBar = (ProgressBar) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        title = (TextView) bindings[1];
        title.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 requests the first full bind. executeBindings tests mask 3, so it sets
            // the text for either this bit or the title bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.pendingTitle = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String localTitle = this.pendingTitle;
        // For example, right after construction flags is 2, and 2 & 3 is nonzero, so the title is
        // set even before any setTitle. After setTitle alone, flags is 1.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(title, localTitle);
        }
    }
}
