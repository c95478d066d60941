/*
 * Binds an incoming broadcast image message, then labels the sender: a user id of exactly "-1" is
 * shown as Admin with a blue tick and a blue name, and any other id as User with the tick hidden
 * and a red name.
 */
package com.tornevo.core.utils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.officers_academy.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import androidx.core.content.ContextCompat;

public final class BroadcastCustomIncomingImageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<BroadcastAdapterModel> {

    public BroadcastCustomIncomingImageViewHolder(final View itemView, final Object payload) {
        super(itemView, payload);
    }

    @Override
    public final void onBind(BroadcastAdapterModel message) {
        // The base image holder binds first; the sender views are set afterwards.
        super.onBind(message);

        TextView userName = this.itemView.findViewById(R.id.messageUser);
        ImageView blueTick = this.itemView.findViewById(R.id.blueTick);
        TextView tag = this.itemView.findViewById(R.id.tag);

        userName.setText(message.getUserName());


        // areEqual is null-safe, so a null user id takes the User branch instead of throwing.
        if (Intrinsics.areEqual(message.getUserId(),"-1")) {
            blueTick.setVisibility(View.VISIBLE);
            tag.setText("• Admin");
            userName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.blue_700));
        } else {
            blueTick.setVisibility(View.GONE);
            tag.setText("• User");
            userName.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.red_600));
        }
    }
}
