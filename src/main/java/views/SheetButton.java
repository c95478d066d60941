package views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button of the payment sheet (layout payment_sheet), which many screens share and each wires
 * only some of: it starts hidden and shows once its screen gives it an action, unless the screen
 * decides its visibility itself.
 */
public class SheetButton extends AppCompatButton {
    private boolean placed;

    public SheetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        placed = false;
    }

    @Override
    public void setVisibility(int visibility) {
        placed = true;
        super.setVisibility(visibility);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        if (!placed) {
            super.setVisibility(VISIBLE);
        }
    }
}
