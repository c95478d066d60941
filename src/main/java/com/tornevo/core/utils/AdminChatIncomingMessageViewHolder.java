/*
 * Fills an incoming chat text row for an AUUIChatModel message: the base chatkit holder binds the
 * text, then this holder shows an attachment icon chosen by message type and attaches click
 * listeners to the whole row and to the icon.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.fragments.ClickHandler;
import app.fragments.TestTitleAdapter;

import utils.AppUtils;

import kotlin.text.StringsKt;

public final class AdminChatIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<AUUIChatModel> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public AdminChatIncomingMessageViewHolder(final View itemView, final Object payload) {
        super(itemView,payload);
    }

    @Override
    public final void onBind(AUUIChatModel message) {
        // Runs first so the base holder's own bindings are in place before the extra views are
        // changed.
        super.onBind(message);
        ImageView attachmentIcon = this.itemView.findViewById(R.id.attachmentIcon);


        // The icon is shown only when type and url are both non-empty and type is video, pdf or
        // audio. Otherwise it stays hidden.
        attachmentIcon.setVisibility(View.GONE);
        // Both type and url must be non-empty; the type match ignores case, so "PDF" or "Video"
        // also shows an icon, while a type such as "image" leaves it hidden.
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

        // Both listeners are replaced on every bind, so a recycled row does not keep the previous
        // message's handler.
        this.itemView.setOnClickListener(new TestTitleAdapter(message, this, 2));
        attachmentIcon.setOnClickListener(new ClickHandler(this, 10));

    }

}
