package app.download;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;

import helper.DownloadModelHelper;

/**
 * Copies a recorded video's download details into its download entry; the same work as
 * helper.DownloadModelHelper.setRecordDetails, under the name VideoDownloadActivity uses.
 */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static void setRecordDetails(NewDownloadModel download, AllRecordModel record) {
        DownloadModelHelper.setRecordDetails(download, record);
    }
}
