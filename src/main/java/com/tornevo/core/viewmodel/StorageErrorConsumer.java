/*
 * Amplify Storage error callback that routes on kind: 0 and 1 pass the StorageException to the
 * doubt or image upload failure handlers, while 2 and every other value ignore the argument and
 * show an empty state on the view.
 */
package com.tornevo.core.viewmodel;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import app.view.callback.BaseView;
import app.view.callback.DoubtCommentView;
import app.view.callback.ImageUploadListener;
import app.view.callback.MutedView;
import app.view.callback.QuizMainView;

public final class StorageErrorConsumer implements Consumer {
    /**
     * The view must implement the interface this kind casts to, or accept throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseView view;

    public StorageErrorConsumer(BaseView baseView, int i) {
        this.kind = i;
        this.view = baseView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CustomDoubtsViewModel.handleUploadFailure((DoubtCommentView) this.view, (StorageException) obj);
                return;
            case 1:
                ImageHelperViewModel.handleUploadFailure((ImageUploadListener) this.view, (StorageException) obj);
                return;
            case 2:
                ((QuizMainView) this.view).showEmptyState();
                return;
            default:
                ((MutedView) this.view).showEmptyState();
                return;
        }
    }
}
