/*
 * Single callback that delivers one StudyPassContentData to the screen.
 */
package app.view.callback;

import com.tornevo.core.model.StudyPassContentData;

public interface StudyPassContentView extends BaseView {
    void showStudyPassContent(StudyPassContentData data);
}
