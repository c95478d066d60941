package com.tornevo.core.utils;

import a4.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.officers_academy.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import e0.a_2;

public final class CustomIncomingImageViewHolder extends MessageHolders.h_2<AdapterFolderCourseChatModel> {

    public CustomIncomingImageViewHolder(final View itemView, final Object payload) {
        super(itemView, payload);
    }

    @Override
    public final void z(AdapterFolderCourseChatModel message) {
        super.z(message);

        // The layout must contain messageUser, blueTick and tag, or the calls below fail on null.
        TextView userName = this.a_5.findViewById(R.id.messageUser);
        ImageView blueTick = this.a_5.findViewById(R.id.blueTick);
        TextView tag = this.a_5.findViewById(R.id.tag);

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
    }
}
