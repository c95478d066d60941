package fragments;

import com.tornevo.core.model.RecordedUpcomingDataModel;

/** Screen that shows a course's recorded and upcoming classes. */
public interface RecordedUpcomingView {
    void setLoading(boolean loading);

    void showRecordedUpcoming(RecordedUpcomingDataModel data);

    void showRetry(boolean show);
}
