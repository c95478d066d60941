/*
 * Feeds slide images to a slider backed by a RecyclerView. Each page is the inflated
 * item_slider_image view, whose root must itself be an ImageView, and Glide fills it from the
 * slide's image. The slides are copied into the adapter's own list at construction, and a null
 * list gives an empty slider.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.SliderModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/** The promo cards of the card slider: one image per slide; a tap opens what the slide points to. */
public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ViewHolder> {
    public final List<SliderModel> slides = new ArrayList<>();

    public ImageSliderAdapter(List<? extends SliderModel> slides) {
        if (slides != null) {
            this.slides.addAll(slides);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_image, parent, false);
        // Overrides the layout's own size so that each slide fills the whole slider area in both
        // directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SliderModel slide = slides.get(position);
        Glide.with(holder.image).load(slide.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast throws ClassCastException if the layout's root is anything but an
            // ImageView.
            image = (ImageView) itemView;
        }
    }
}
