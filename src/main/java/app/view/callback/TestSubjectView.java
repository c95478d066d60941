package app.view.callback;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

/**
 * A screen that shows the subjects of a test series once they are loaded.
 */
public interface TestSubjectView extends BaseView {
    void onSubjectsLoaded(List<TestSeriesSubjectDataModel> subjects);
}
