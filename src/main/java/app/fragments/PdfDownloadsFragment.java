package app.fragments;

/** The PDFs tab of DownloadsFragment: the downloaded PDFs (PDF_DOWNLOAD_LIST). */
public class PdfDownloadsFragment extends DownloadedFilesFragment {

    public PdfDownloadsFragment(DownloadsFragment parent) {
        super(parent);
    }

    @Override
    protected String listKey() {
        return "PDF_DOWNLOAD_LIST";
    }
}
