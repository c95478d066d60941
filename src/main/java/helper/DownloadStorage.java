package helper;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;

/**
 * Fills a queued video download with its recorded video's details (video key, save flag) before
 * it is stored; the same work as helper.DownloadModelHelper.setRecordDetails, under the name
 * WebViewPlayerActivity uses.
 */
public final class DownloadStorage {
    private DownloadStorage() {
    }

    public static void saveDownload(NewDownloadModel download, AllRecordModel record) {
        DownloadModelHelper.setRecordDetails(download, record);
    }
}
