/*
 * Animator callback that ties a fade to view visibility. A fade to full alpha makes the owner's
 * view VISIBLE as it starts, and a fade to zero makes it GONE once it ends, so the hidden view
 * takes no layout space and gets no touches.
 */
package com.tornevo.core.youtube;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;

public final class FadeAnimatorListener implements Animator.AnimatorListener {
    /**
     * Target alpha of the fade; only exactly 0 and exactly 1 change visibility, and any other
     * value leaves it as it is.
     */
    public final float alpha;
    public final YouTubeFadeListener owner;

    public FadeAnimatorListener(float f, YouTubeFadeListener youTubeFadeListener) {
        this.alpha = f;
        this.owner = youTubeFadeListener;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        float f = this.alpha;
        if (f == 0.0f) {
            this.owner.view.setVisibility(View.GONE);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        float f = this.alpha;
        if (f == 1.0f) {
            this.owner.view.setVisibility(View.VISIBLE);
        }
    }
}
