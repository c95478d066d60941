package app.course.folder;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.Objects;

/** The diff callback of BlogsAdapter's AsyncListDiffer: a blog is the same when its title is. */
public final class TestActionListener extends DiffUtil.ItemCallback<NewBlogsDataModel> {

    @Override
    public boolean areItemsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
        return Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }

    @Override
    public boolean areContentsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getThumbnail(), newItem.getThumbnail());
    }
}
