// Stand-in for ChatKit's MessageHolders (com.github.stfalcon:chatkit, not served): which holder class
// and layout the message list uses for incoming/outgoing text and image messages, and the base
// holders that bind a message's text, time, avatar and image. Views are found by their ChatKit ids
// (messageText, messageTime, messageUserAvatar, bubble, image) in the app's layouts; without a
// layout the list builds a plain bubble itself.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageHolders {
    static final int VIEW_TYPE_TEXT_MESSAGE = 131;
    static final int VIEW_TYPE_IMAGE_MESSAGE = 132;

    static final int VIEW_TYPE_DATE_HEADER = 130;

    /** The holder and layout of each kind of message; set them directly or through the setters. */
    public final HolderConfig incomingTextConfig = new HolderConfig(holderType(IncomingTextMessageViewHolder.class));
    public final HolderConfig outcomingTextConfig = new HolderConfig(holderType(OutcomingTextMessageViewHolder.class));
    public final HolderConfig incomingImageConfig = new HolderConfig(holderType(IncomingImageMessageViewHolder.class));
    public final HolderConfig outcomingImageConfig = new HolderConfig(holderType(OutcomingImageMessageViewHolder.class));

    public MessageHolders() {
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        // The two-argument setters pass a null payload, so they clear any payload set earlier for
        // that kind. ChatKit's two-argument setters set only the holder and layout and keep the
        // payload.
        return setIncomingTextConfig(holder, layout, null);
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout, Object payload) {
        incomingTextConfig.set(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingTextHolder(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder) {
        incomingTextConfig.holder = holder;
        return this;
    }

    public MessageHolders setIncomingTextLayout(int layout) {
        incomingTextConfig.layout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        // A null payload is stored here, replacing any earlier one. ChatKit sets only the holder
        // and layout.
        outcomingTextConfig.set(holder, layout, null);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, int layout) {
        return setIncomingImageConfig(holder, layout, null);
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, int layout, Object payload) {
        incomingImageConfig.set(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingImageHolder(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder) {
        incomingImageConfig.holder = holder;
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        incomingImageConfig.layout = layout;
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, int layout) {
        outcomingImageConfig.set(holder, layout, null);
        return this;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends BaseMessageViewHolder<?>> holderType(Class<?> holder) {
        return (Class<? extends BaseMessageViewHolder<?>>) holder;
    }

    HolderConfig config(boolean outgoing, boolean image) {
        if (image) return outgoing ? outcomingImageConfig : incomingImageConfig;
        return outgoing ? outcomingTextConfig : incomingTextConfig;
    }

    /** One kind of message: its holder class, its layout (0: the list's own bubble) and payload. */
    public static final class HolderConfig {
        public Class<? extends BaseMessageViewHolder<?>> holder;
        /**
         * Every config starts at 0 here, so with no layout set the list builds its bubble in code.
         * ChatKit's default configs name its own bundled item layouts instead.
         */
        public int layout;
        public Object payload;

        HolderConfig(Class<? extends BaseMessageViewHolder<?>> holder) {
            this.holder = holder;
        }

        void set(Class<? extends BaseMessageViewHolder<?>> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    /** A plain bubble for a message kind that has no layout: text (or image) above the time. */
    static View defaultView(Context context, boolean outgoing, boolean image) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(outgoing ? Gravity.END : Gravity.START);
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setTag("bubble");
        bubble.setPadding(24, 12, 24, 12);
        bubble.setBackgroundColor(outgoing ? Color.rgb(0xDC, 0xF8, 0xC6) : Color.rgb(0xF0, 0xF0, 0xF0));
        if (image) {
            ImageView imageView = new ImageView(context);
            imageView.setTag("image");
            imageView.setAdjustViewBounds(true);
            imageView.setMaxHeight(480);
            bubble.addView(imageView);
        } else {
            TextView text = new TextView(context);
            text.setTag("messageText");
            bubble.addView(text);
        }
        TextView time = new TextView(context);
        time.setTag("messageTime");
        time.setTextSize(11);
        bubble.addView(time);
        row.addView(bubble);
        return row;
    }

    /** Finds a view by its ChatKit id name in the app's layout, or by tag in the list's own bubble. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, String name) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View v = id != 0 ? root.findViewById(id) : null;
        if (v == null) v = root.findViewWithTag(name);
        return (T) v;
    }

    // ---- holders ----

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        boolean isSelected;
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }
    }

    /** Binds the time of a message and the author's avatar. */
    public static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;
        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = find(itemView, "messageTime");
            userAvatar = find(itemView, "messageUserAvatar");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null && message.getCreatedAt() != null) {
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
            }
            if (userAvatar != null) {
                String avatar = message.getUser() == null ? null : message.getUser().getAvatar();
                boolean show = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) imageLoader.loadImage(userAvatar, avatar, null);
            }
        }
    }

    /** Binds the time of a message. */
    public static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;

        public BaseOutcomingMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = find(itemView, "messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null && message.getCreatedAt() != null) {
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = find(itemView, "bubble");
            text = find(itemView, "messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (bubble != null) bubble.setSelected(isSelected());
            if (text != null) text.setText(message.getText());
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseOutcomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = find(itemView, "bubble");
            text = find(itemView, "messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (bubble != null) bubble.setSelected(isSelected());
            if (text != null) text.setText(message.getText());
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = find(itemView, "image");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            // Passes the holder's payload to the loader. ChatKit passes the result of
            // getPayloadForImageLoader(message), which is null unless a holder overrides it.
            if (image != null && imageLoader != null) imageLoader.loadImage(image, message.getImageUrl(), payload);
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseOutcomingMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public OutcomingImageMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = find(itemView, "image");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            // Passes the holder's payload to the loader. ChatKit passes
            // getPayloadForImageLoader(message), which is null by default.
            if (image != null && imageLoader != null) imageLoader.loadImage(image, message.getImageUrl(), payload);
        }
    }
}
