/*
 * Builds a chat model for a broadcast by passing its values to AdminUserChatModel, with empty
 * strings and a null for the other arguments.
 */
package com.tornevo.core.model;

public class BroadcastModel extends AdminUserChatModel {
    public BroadcastModel(String id, String name, String comment, String flag, String datetime, Object user, String image) {
        super(id, name, comment, flag, datetime, user, "", "", image, null, "", "");
    }

    public BroadcastModel() {
    }
}
