package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for MathView (io.github.kexanie.library:MathView, not served): a WebView that shows a
 * text with TeX/MathML in it. The real view typesets it with a math engine; this one shows the
 * text as HTML as it is.
 */
public class MathView extends WebView {
    private String text = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL("about:blank", "<html><body>" + this.text + "</body></html>",
                "text/html", "utf-8", null);
    }
}
