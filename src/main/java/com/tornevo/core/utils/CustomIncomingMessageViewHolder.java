/*
 * Binds an incoming text message of type AdapterFolderCourseChatModel, marks the sender as Admin
 * or User from the user id, and shows an attachment icon for video, pdf or audio messages that
 * carry a url. The row and the icon get new click listeners on each bind, and the row listener
 * receives the message together with this holder.
 */
package com.tornevo.core.utils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.messages.MessageHolders;

import androidx.core.content.ContextCompat;

import app.fragments.ClickHandler;
import app.fragments.TestTitleAdapter;

import utils.AppUtils;

import kotlin.text.StringsKt;

public final class CustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<AdapterFolderCourseChatModel> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public CustomIncomingMessageViewHolder(final View itemView, final Object payload) {
        super(itemView,payload);
    }

    @Override
    public final void onBind(AdapterFolderCourseChatModel message) {
        super.onBind(message);

            TextView userName = this.itemView.findViewById(R.id.messageUser);
            ImageView blueTick = this.itemView.findViewById(R.id.blueTick);
            TextView tag = this.itemView.findViewById(R.id.tag);
            // Views are looked up on every bind instead of being cached in fields.
            ImageView attachmentIcon = this.itemView.findViewById(R.id.attachmentIcon);

            userName.setText(message.getUserName());


            // Only the exact string "-1" counts as Admin; both branches set visibility, text and
            // color, so a recycled row shows nothing left over from its previous message.
            if (Intrinsics.areEqual(message.getUserId(),"-1")) {
                blueTick.setVisibility(View.VISIBLE);
                tag.setText("• Admin");
                userName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.blue_700));
            } else {
                blueTick.setVisibility(View.GONE);
                tag.setText("• User");
                userName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.red_600));
            }


        // The icon is shown only when type and url are both non-empty and type is video, pdf or
        // audio. Otherwise it is hidden.
        attachmentIcon.setVisibility(View.GONE);
        // The type comparison ignores case; a message that has a type but an empty url keeps the
        // icon hidden.
        if(!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
            if (StringsKt.equals(message.getType(), "video", true)) {
                attachmentIcon.setVisibility(View.VISIBLE);
                Glide.with(this.itemView).load(R.drawable.ic_video).into(attachmentIcon);
            } else if (StringsKt.equals(message.getType(), "pdf", true)) {
                attachmentIcon.setVisibility(View.VISIBLE);
                Glide.with(this.itemView).load(R.drawable.ic_pdf).into(attachmentIcon);
            } else if (StringsKt.equals(message.getType(), "audio", true)) {
                attachmentIcon.setVisibility(View.VISIBLE);
                Glide.with(this.itemView).load(R.drawable.ic_audio).into(attachmentIcon);
            }
        }

        // The constants 4 and 12 differ from the ones the admin and broadcast holders pass to the
        // same listener classes.
        this.itemView.setOnClickListener(new TestTitleAdapter(message, this, 4));
        // The icon listener is set even when the icon stays hidden.
        attachmentIcon.setOnClickListener(new ClickHandler(this, 12));

    }

}
