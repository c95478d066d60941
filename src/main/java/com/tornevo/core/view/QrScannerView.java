package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The QR scanner's preview area on QRScannerActivity. This build has no camera QR reader, so the
 * area only asks for the code to be typed below; pause() and resume() stop and restart scanning.
 */
public class QrScannerView extends FrameLayout {
    private boolean scanning;

    public QrScannerView(Context context) {
        this(context, null);
    }

    public QrScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView hint = new TextView(context);
        hint.setText("Scan the QR code on your book, or type its code below");
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void resume() {
        scanning = true;
    }

    public void pause() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }
}
