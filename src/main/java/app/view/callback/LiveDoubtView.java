/*
 * Live doubt screen contract: subject and topic lists, a CourseLiveDoubtDataModel payload, a doubt
 * selection callback, and a loading flag.
 */
package app.view.callback;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

public interface LiveDoubtView extends BaseView {
    void showLiveDoubtSubjects(List<CourseLiveDoubtSubject> data);
    void showLiveDoubtTopics(List<CourseLiveDoubtTopic> data);
    void showLiveDoubtData(CourseLiveDoubtDataModel dataModel);
    void onLiveDoubtSelected(FirebaseLiveDoubtModel doubt);
    /**
     * A separate boolean loading switch; BaseView's showLoading and hideLoading must still be
     * implemented too.
     */
    void setLiveDoubtLoading(boolean state);
}
