/*
 * Lists course categories as cards, each showing a category name, a logo and a view button. The
 * adapter holds the caller's list and the activity, and uses the activity as the image-loading
 * context. Each bind sets the text, loads the logo and attaches fresh click listeners to the card
 * and the button. View holders check the inflated layout for every required child before building
 * their binding.
 */
package app.course.folder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UpSellSheetBinding;
import app.util.StringUtils;
import app.listeners.BindingClickListener;
import utils.AppUtils;
import views.ViewFinder;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.officers_academy.R;

import java.util.List;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {

    public final List<CourseCategoryItem> categories;
    public final Activity activity;

    public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {

        public final UpSellSheetBinding binding;

        public CourseCategoryViewHolder(View view) {
            super(view);
            // The root is cast to CardView before any lookup, so a layout with a different root
            // fails with ClassCastException rather than with the missing-view message.
            CardView cardView = (CardView) view;
            // i2 follows the id being looked up, so the exception names the first required view
            // that was absent.
            int i2 = R.id.thumbnail;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
            if (imageView != null) {
                i2 = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (textView != null) {
                    i2 = R.id.viewButton;
                    Button button = (Button) ViewFinder.findChildViewById(view, R.id.viewButton);
                    if (button != null) {
                        this.binding = new UpSellSheetBinding(cardView, cardView, imageView, textView, button, 10);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }

    public CourseCategoryAdapter(List<? extends CourseCategoryItem> categories, Activity activity) {
        StringUtils.checkNotNullParameter(categories, "categories");
        StringUtils.checkNotNullParameter(activity, "activity");
        // The list is kept as given, without a copy. Later changes to the caller's list reach the
        // adapter, which still needs a notify call to redraw.
        this.categories = (List<CourseCategoryItem>) categories;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseCategoryViewHolder courseCategoryViewHolder = (CourseCategoryViewHolder) viewHolder;
        CourseCategoryItem courseCategoryItem = this.categories.get(position);
        UpSellSheetBinding upSellSheetBinding = courseCategoryViewHolder.binding;
        ((TextView) upSellSheetBinding.title).setText(courseCategoryItem.getExamCategory());
        ((TextView) upSellSheetBinding.title).setSelected(true);
        // Listeners are replaced on every bind. The card gets a BindingClickListener over this
        // binding with kind 16. The button gets a CategoryClickListener with this adapter, the
        // bound category and kind 0.
        AppUtils.loadImage(this.activity, (ImageView) upSellSheetBinding.thumbnail, courseCategoryItem.getLogo());
        ((CardView) upSellSheetBinding.card).setOnClickListener(new BindingClickListener(upSellSheetBinding, 16));
        ((Button) upSellSheetBinding.viewButton).setOnClickListener(new CategoryClickListener(this, courseCategoryItem, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringUtils.checkNotNullParameter(parent, "parent");
        return new CourseCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_course_category_item, parent, false));
    }
}
