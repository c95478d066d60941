/*
 * Amplify Storage callback that routes on kind. Kinds 0 and 1 treat the argument as a
 * StorageUploadInputStreamResult for the doubt and image success handlers. Kind 2 and any other
 * value treat it as a StorageException and pass it to InstantDoubtsViewModel or TestOmrViewModel.
 */
package com.tornevo.core.viewmodel;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;

import app.view.callback.BaseView;
import app.view.callback.DoubtCommentView;
import app.view.callback.ImageUploadListener;
import listeners.OffersAdapter;
import app.view.callback.TimerView;

public final class StorageResultConsumer implements Consumer {
    /**
     * The view and the argument must match the casts of the chosen kind, or accept throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseView view;

    public StorageResultConsumer(BaseView baseView, int i) {
        this.kind = i;
        this.view = baseView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CustomDoubtsViewModel.handleUploadSuccess((DoubtCommentView) this.view, (StorageUploadInputStreamResult) obj);
                return;
            case 1:
                ImageHelperViewModel.handleUploadSuccess((ImageUploadListener) this.view, (StorageUploadInputStreamResult) obj);
                return;
            case 2:
                InstantDoubtsViewModel.handleUploadFailure((OffersAdapter) this.view, (StorageException) obj);
                return;
            default:
                TestOmrViewModel.handleSubmitUploadFailure((TimerView) this.view, (StorageException) obj);
                return;
        }
    }
}
