/*
 * Share passes a RecordCallback along with the record, live class and subject ids; actions carry a
 * position.
 */
package app.view.callback;

public interface RecordActionView extends BaseView {
    void onRecordShare(RecordCallback callback, String recordId, String liveClsId, String subjectId);
    void onRecordAction(String recordId, int position);
}
