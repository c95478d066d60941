package callback;

import app.view.callback.BaseView;
import okhttp3.ResponseBody;

/** A screen that shows a password-protected PDF: the server's decrypted file, or null when it could not be had. */
public interface PdfView extends BaseView {
    void onPdfResult(ResponseBody body);
}
