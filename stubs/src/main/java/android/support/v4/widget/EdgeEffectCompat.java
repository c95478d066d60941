package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The support library's EdgeEffectCompat, as GraphView 4.2.2 (built against the support library)
 * calls it. A device build's Jetifier points those calls at AndroidX; here this class hands them on
 * to androidx.core.widget.EdgeEffectCompat.
 */
public final class EdgeEffectCompat {
    private final androidx.core.widget.EdgeEffectCompat effect;

    public EdgeEffectCompat(Context context) {
        effect = new androidx.core.widget.EdgeEffectCompat(context);
    }

    public void setSize(int width, int height) {
        effect.setSize(width, height);
    }

    public boolean isFinished() {
        return effect.isFinished();
    }

    public boolean onPull(float deltaDistance) {
        return effect.onPull(deltaDistance);
    }

    public boolean onRelease() {
        return effect.onRelease();
    }

    public boolean draw(Canvas canvas) {
        return effect.draw(canvas);
    }
}
