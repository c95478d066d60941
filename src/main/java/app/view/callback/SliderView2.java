/*
 * Slides arrive as a list typed to any SliderModel subtype.
 */
package app.view.callback;

import com.tornevo.core.model.SliderModel;

import java.util.List;

public interface SliderView2 extends BaseView {
    void showSliders(List<? extends SliderModel> sliderArrayList);
}
