package app.slider;

import android.view.View;

import com.smarteist.autoimageslider.SliderViewAdapter;

/** One page of an image slider (SliderView); ClickActionListener 14 opens the slide's screen from it. */
public class SliderViewHolder extends SliderViewAdapter.ViewHolder {

    public SliderViewHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }
}
