package callback;

/**
 * The password-protected PDF screen's callback (PdfWebViewActivity implements it under this
 * name): the server's decrypted PDF arrives in onPdfResult.
 */
public interface ProfileFragment extends PdfView {
}
