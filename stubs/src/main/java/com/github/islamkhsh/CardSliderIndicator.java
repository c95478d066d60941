package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for CardSliderIndicator (com.github.islamkhsh:cardslider, not served): the row of dots
 * under a card slider, one dot a card, the first one marked.
 */
public class CardSliderIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorsToShow = 0;
    /**
     * In this stub selected only ever stays 0, so the first dot is always marked, while the
     * library's indicator follows the card the pager shows.
     */
    private int selected = 0;

    public CardSliderIndicator(Context context) {
        super(context);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Number of dots to show. */
    public void setIndicatorsToShow(int count) {
        indicatorsToShow = Math.max(0, count);
        selected = Math.min(selected, Math.max(0, indicatorsToShow - 1));
        requestLayout();
        invalidate();
    }

    public int getIndicatorsToShow() {
        return indicatorsToShow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        int width = (int) (indicatorsToShow * 12 * d);
        int height = (int) (12 * d);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        float step = 12 * d;
        float start = (getWidth() - indicatorsToShow * step) / 2f + step / 2f;
        for (int i = 0; i < indicatorsToShow; i++) {
            paint.setColor(i == selected ? 0xFF424242 : 0xFFBDBDBD);
            canvas.drawCircle(start + i * step, getHeight() / 2f, 3 * d, paint);
        }
    }
}
