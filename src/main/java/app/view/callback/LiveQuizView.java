/*
 * One quiz response model arrives, and onLiveQuizEnd is an argument-free end signal.
 */
package app.view.callback;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends BaseView {
    void showLiveQuizResponse(LiveQuizResponseModel response);
    void onLiveQuizEnd();
}
