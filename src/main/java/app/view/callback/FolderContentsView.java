/*
 * Folder content callbacks: contents come with their folder id, files come without one, records
 * come with a title, and courses come as any CourseModel subtype.
 */
package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;

import java.util.List;

public interface FolderContentsView extends BaseView {
    void showFolderContents(List<FolderCourseContentsModel> contents, String folderId);
    void showFolderFiles(List<FolderCourseContentsModel> files);
    void showRecordContents(List<? extends AllRecordModel> records, String title);
    void showCourseContents(List<? extends CourseModel> courses);
}
