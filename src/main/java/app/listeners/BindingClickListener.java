package app.listeners;

import android.view.View;
import android.widget.Button;

import app.binding.UpSellSheetBinding;

/**
 * Click handler given a row's binding; id 16 (CourseCategoryAdapter): a tap anywhere on a course
 * category card does what its view button does.
 */
public final class BindingClickListener implements View.OnClickListener {

    public final UpSellSheetBinding binding;
    public final int id;

    public BindingClickListener(UpSellSheetBinding binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (this.id) {
            default:
                ((Button) binding.viewButton).performClick();
                return;
        }
    }
}
