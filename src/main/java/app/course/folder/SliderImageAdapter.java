package app.course.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home slider's slides: one image per slide; a tap opens what the slide points to (a course,
 * a test series, a video or a page; ClickDispatcher case 1).
 */
public class SliderImageAdapter extends SliderViewAdapter<SliderImageAdapter.SliderHolder> {
    public final Context context;
    /** Slides of a study pass open its courses as study pass courses. */
    public final boolean isStudyPass;
    public final List<SliderModel> slides = new ArrayList<>();

    public SliderImageAdapter(Context context, List<? extends SliderModel> slides, boolean isStudyPass) {
        this.context = context;
        this.isStudyPass = isStudyPass;
        if (slides != null) {
            this.slides.addAll(slides);
        }
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        SliderModel slide = slides.get(position);
        Glide.with(holder.image).load(slide.getImage()).into(holder.image);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, slide, 1));
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    public static final class SliderHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView image;

        public SliderHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
        }
    }
}
