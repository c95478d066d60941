/*
 * Shows blog entries in a RecyclerView, each as a card with a title and a thumbnail image. The
 * list lives in an AsyncListDiffer whose item callback comes from a lazy backed by
 * BlogDiffCallbackProvider, so item count and binding both read the differ's current list. Each
 * holder checks its inflated card for the image and title views up front. Each bind attaches a
 * click listener built with this adapter and the bound blog.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NewBlogItemBinding;
import app.util.StringUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.listeners.ActionClickListener4;
import utils.AppUtils;
import views.ViewFinder;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.officers_academy.R;

public final class BlogsAdapter extends RecyclerView.Adapter {
    public final BlogClickListener listener;
    /**
     * Lazy over BlogDiffCallbackProvider; its value is read in the constructor to make the differ.
     */
    public final Lazy differCallbackLazy;
    public final AsyncListDiffer<NewBlogsDataModel> differ;

    public interface BlogClickListener {
        void onBlogClicked(NewBlogsDataModel blog);
    }

    public final class BlogViewHolder extends RecyclerView.ViewHolder {

        public final NewBlogItemBinding binding;

        public BlogViewHolder(View view) {
            super(view);
            // i2 holds the id last looked up, so the exception below names whichever required view
            // was missing first.
            int i2 = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                CardView cardView = (CardView) view;
                i2 = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (textView != null) {
                    // The root card is passed to the binding in two argument positions.
                    this.binding = new NewBlogItemBinding(cardView, imageView, cardView, textView, 0);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }

    public BlogsAdapter(BlogClickListener blogClickListener) {
        StringUtils.checkNotNullParameter(blogClickListener, "listener");
        this.listener = blogClickListener;
        this.differCallbackLazy = (Lazy) LazyKt.lazy(BlogDiffCallbackProvider.INSTANCE);
        // The differ reports list changes to this adapter; the callback is cast to
        // TestActionListener, so the lazy must yield that type.
        this.differ = new AsyncListDiffer<>(this, (TestActionListener) this.differCallbackLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        // Empty until a list is submitted to the differ.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BlogViewHolder blogViewHolder = (BlogViewHolder) viewHolder;
        NewBlogsDataModel newBlogsDataModel = this.differ.getCurrentList().get(position);
        NewBlogItemBinding binding = blogViewHolder.binding;
        binding.title.setText(newBlogsDataModel.getTitle());
        AppUtils.loadImage(binding.getRoot().getContext(), binding.image, newBlogsDataModel.getThumbnail());
        binding.getRoot().setOnClickListener(new ActionClickListener4(this, newBlogsDataModel, 29));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringUtils.checkNotNullParameter(parent, "parent");
        return new BlogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_blog_item_layout, parent, false));
    }
}
