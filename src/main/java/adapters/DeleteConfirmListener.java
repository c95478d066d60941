/*
 * Connects a dialog button to SavedItemAdapter.removeItem with the row holder captured when the
 * dialog was built. The which argument is ignored, so whichever button this is attached to removes
 * the row.
 */
package adapters;

import android.content.DialogInterface;

/** The "delete" answer of SavedItemAdapter's confirmation dialog: the row is removed. */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SavedItemAdapter adapter;
    public final SavedItemAdapter.ItemHolder holder;

    public DeleteConfirmListener(SavedItemAdapter adapter, SavedItemAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.removeItem(holder);
    }
}
