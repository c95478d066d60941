package androidx.lifecycle;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PopUpModel;

import java.util.List;

/**
 * App work R8 merged into this package: a Runnable built with (target, argument, kind). Kind 3:
 * MainActivity's pop-ups are due; the first of them is shown (each is marked seen when shown, so
 * the next one comes up on a later start).
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public c_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        MainActivity activity = (MainActivity) target;
        List<PopUpModel> popUps = (List<PopUpModel>) argument;
        if (popUps != null && !popUps.isEmpty() && !activity.isFinishing()) {
            activity.showPopUp(popUps.get(0));
        }
    }
}
