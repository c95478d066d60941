/*
 * Comments arrive as a list of maps, each mapping String keys to RecordedCommentModel subtypes.
 */
package app.view.callback;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;
import java.util.Map;

public interface RecordedCommentView extends BaseView {
    void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> mainCommentList);
}
