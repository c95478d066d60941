/*
 * Shows social links from an AsyncListDiffer as icon cells. Titles are shown or hidden by a flag
 * fixed at construction. A tap passes the link to open, which picks the kind of intent from the
 * link's type string and starts it from the tapped view's context.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.officers_academy.R;

import utils.AppUtils;

/**
 * The institute's social links as a grid of icons with titles (MainActivity's drawer); a tap opens
 * the link, dials the number or writes the e-mail. showTitles: whether the titles are shown.
 */
public final class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.LinkHolder> {
    public final boolean showTitles;
    /**
     * Links are matched by URL and redrawn when title or type differ; String.valueOf turns an old
     * null into the text "null", which then never equals a new null.
     */
    public final AsyncListDiffer<SocialLinksModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SocialLinksModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SocialLinksModel oldItem, @NonNull SocialLinksModel newItem) {
            return String.valueOf(oldItem.getUrl()).equals(newItem.getUrl());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SocialLinksModel oldItem, @NonNull SocialLinksModel newItem) {
            return String.valueOf(oldItem.getTitle()).equals(newItem.getTitle()) && String.valueOf(oldItem.getType()).equals(newItem.getType());
        }
    });

    public SocialLinksAdapter(boolean showTitles) {
        this.showTitles = showTitles;
    }

    @NonNull
    @Override
    public LinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_link_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinkHolder holder, int position) {
        SocialLinksModel link = differ.getCurrentList().get(position);
        holder.title.setText(link.getTitle());
        // GONE rather than INVISIBLE, so a hidden title takes no room in the cell.
        holder.title.setVisibility(showTitles ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> open(v, link));
    }

    /**
     * Types are checked against each enum constant's type string in the order phone, e-mail,
     * WhatsApp; a null or unknown type falls through to opening the URL with ACTION_VIEW.
     */
    private static void open(View view, SocialLinksModel link) {
        String type = link.getType();
        if (SocialLinksType.PHONE.getType().equals(type)) {
            // ACTION_DIAL fills the dialer with the number without placing the call, so no call
            // permission is needed.
            view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + link.getUrl())));
        } else if (SocialLinksType.EMAIL.getType().equals(type)) {
            // SENDTO with a mailto URI lets only e-mail apps answer, with the address taken from
            // the link's URL field.
            view.getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + link.getUrl())));
        } else if (SocialLinksType.WHATSAPP.getType().equals(type)) {
            AppUtils.openWhatsApp(view.getContext(), link.getUrl());
        } else {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /** One link's icon and title. */
    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        LinkHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.social_link_icon);
            title = view.findViewById(R.id.social_link_title);
        }
    }
}
