/*
 * Poll callbacks: a leaderboard, integer options, raw data as a String-to-Object HashMap, a result
 * message with a type, and a vote that passes a boxed Long.
 */
package app.view.callback;

import com.tornevo.core.model.PollLeaderboardModel;

import java.util.HashMap;
import java.util.List;

public interface PollView extends BaseView {
    void showPollLeaderboard(List<PollLeaderboardModel> leaderboard);
    void showPollOptions(List<Integer> optionList);
    void showPollData(HashMap<String, Object> pollData);
    void onPollResult(String message, String type);
    void onPollVote(Long ptr);
}
