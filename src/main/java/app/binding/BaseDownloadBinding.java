package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding of the download-progress layout (`progress_download`): its download button and the
 * bound title. ProgressDownloadBinding is the generated implementation that writes the title.
 */
public abstract class BaseDownloadBinding extends ViewDataBinding {
    public final MaterialButton downloadButton;

    /** The title last set; written to the title view on the next binding pass. */
    @Nullable
    protected String pendingTitle;

    protected BaseDownloadBinding(@NonNull View root, @NonNull MaterialButton downloadButton) {
        super(null, root, 0);
        this.downloadButton = downloadButton;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return pendingTitle;
    }

    /** Marks everything as changed: the title is written again on the next pass. */
    @Override
    public void invalidateAll() {
        setTitle(pendingTitle);
    }

    /** The layout observes no fields. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The title is its only variable and is set through setTitle; no variable ids are generated. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
