package helper;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;

/**
 * Copies a recorded video's download details into its download entry: the video key (needed to
 * play a protected video offline), the save flag, and the link actually downloaded.
 */
public final class DownloadModelHelper {

    private DownloadModelHelper() {
    }

    public static void setRecordDetails(NewDownloadModel download, AllRecordModel record) {
        if (record.getVideoKey() != null) {
            download.setKey(record.getVideoKey());
        }
        if (record.getSaveFlag() != null) {
            download.setSaveFlag(record.getSaveFlag());
        }
    }

    /** setRecordDetails, plus the link that is downloaded. */
    public static void attachRecordDetails(NewDownloadModel download, AllRecordModel record, String link) {
        setRecordDetails(download, record);
        if (link != null && !link.isEmpty()) {
            download.setDownloadLink(link);
        }
    }
}
