package com.tornevo.core.utils;

import a4.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.messages.MessageHolders;

import e0.a_2;

import app.fragments.ClickHandler;
import app.fragments.TestTitleAdapter;

import s3.AppUtils;

import wl.StringMatcher;

public final class CustomIncomingMessageViewHolder extends MessageHolders.i_2<AdapterFolderCourseChatModel> {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public CustomIncomingMessageViewHolder(final View itemView, final Object payload) {
        super(itemView,payload);
    }

    @Override
    public final void z(AdapterFolderCourseChatModel message) {
        super.z(message);

            // The layout must contain messageUser, blueTick, tag and attachmentIcon, or the calls
            // below fail on null.
            TextView userName = this.a_5.findViewById(R.id.messageUser);
            ImageView blueTick = this.a_5.findViewById(R.id.blueTick);
            TextView tag = this.a_5.findViewById(R.id.tag);
            ImageView attachmentIcon = this.a_5.findViewById(R.id.attachmentIcon);

            userName.setText(message.getUserName());


            // A user id of "-1" gets the admin look. Both branches set tick, tag and colour, so
            // nothing from an earlier message stays.
            if (StringUtils.equals(message.getUserId(),"-1")) {
                blueTick.setVisibility(View.VISIBLE);
                tag.setText("• Admin");
                userName.setTextColor(a_2.getColor(this.a_5.getContext(), R.color.blue_700));
            } else {
                blueTick.setVisibility(View.GONE);
                tag.setText("• User");
                userName.setTextColor(a_2.getColor(this.a_5.getContext(), R.color.red_600));
            }


        // The icon is shown only when type and url are both non-empty and type is video, pdf or
        // audio. Otherwise its visibility is left as it was.
        if(!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
            if (StringMatcher.equalsIgnoreCase(message.getType(), "video")) {
                attachmentIcon.setVisibility(View.VISIBLE);
                Glide.with(this.a_5).load(R.drawable.ic_video).into(attachmentIcon);
            } else if (StringMatcher.equalsIgnoreCase(message.getType(), "pdf")) {
                attachmentIcon.setVisibility(View.VISIBLE);
                Glide.with(this.a_5).load(R.drawable.ic_pdf).into(attachmentIcon);
            } else if (StringMatcher.equalsIgnoreCase(message.getType(), "audio")) {
                attachmentIcon.setVisibility(View.VISIBLE);
                Glide.with(this.a_5).load(R.drawable.ic_audio).into(attachmentIcon);
            }
        }

        // Listeners are replaced on each call to z, so the row listener holds the current message.
        this.a_5.setOnClickListener(new TestTitleAdapter(message, this, 4));
        attachmentIcon.setOnClickListener(new ClickHandler(this, 12));

    }

}
