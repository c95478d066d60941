/*
 * Delivers concept, topic, featured-record, recent-record and course-study lists, each through its
 * own method; featured and recent records share the AllRecordModel type.
 */
package app.view.callback;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public interface ConceptView extends BaseView {
    void showConcepts(List<AllConceptModel> data);
    void showTopics(List<AllTopicModel> data);
    void showFeaturedRecords(List<AllRecordModel> data);
    void showRecentRecords(List<AllRecordModel> data);
    void showMyCourseStudies(List<MyCourseStudyModel> data);
    /**
     * A boolean switch for the concept loading state; it is separate from BaseView's showLoading
     * and hideLoading, which implementers must still provide.
     */
    void setConceptLoading(boolean state);
}
