package com.stfalcon.chatkit.commons.models;

/**
 * Stand-in for ChatKit's MessageContentType (com.github.stfalcon:chatkit, not served): marks a
 * message with content other than text.
 */
public interface MessageContentType extends IMessage {

    /** A message that carries an image; a null url means there is none to show. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
