package app.fragments;

/** The videos tab of DownloadsFragment: the downloaded videos (VIDEO_DOWNLOAD_LIST). */
public class VideoDownloadsFragment extends DownloadedFilesFragment {

    public VideoDownloadsFragment(DownloadsFragment parent) {
        super(parent);
    }

    @Override
    protected String listKey() {
        return "VIDEO_DOWNLOAD_LIST";
    }
}
