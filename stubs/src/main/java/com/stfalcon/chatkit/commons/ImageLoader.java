// Stand-in for ChatKit's ImageLoader (com.github.stfalcon:chatkit, not served): how the message list
// loads avatars and message images (the app passes one that uses Glide).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
