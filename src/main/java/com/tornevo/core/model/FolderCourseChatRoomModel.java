/*
 * Describes a chat room through a creation value kept as Object, three String fields and a boolean
 * flag, all mutable through setters and printed by toString.
 */
package com.tornevo.core.model;

public class FolderCourseChatRoomModel {

    private Object created_at;
    private String room_id, room_image, room_name;
    private boolean only_admin_can_message;

    /**
     * Leaves the strings and created_at null and only_admin_can_message false, the boolean
     * default.
     */
    public FolderCourseChatRoomModel() {
    }

    @Override
    public String toString() {
        return "FolderCourseChatRoomModel{" +
                "created_at=" + created_at +
                ", room_id='" + room_id + '\'' +
                ", room_image='" + room_image + '\'' +
                ", room_name='" + room_name + '\'' +
                ", only_admin_can_message=" + only_admin_can_message +
                '}';
    }

    /**
     * room_id, room_image and room_name are adjacent String parameters, so swapping them compiles
     * silently.
     */
    public FolderCourseChatRoomModel(Object created_at, String room_id, String room_image, String room_name, boolean only_admin_can_message) {
        this.created_at = created_at;
        this.room_id = room_id;
        this.room_image = room_image;
        this.room_name = room_name;
        this.only_admin_can_message = only_admin_can_message;
    }

    /**
     * Returns whatever object was stored, unchanged; toString prints it through that object's own
     * toString.
     */
    public Object getCreated_at() {
        return created_at;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_image() {
        return room_image;
    }

    public String getRoom_name() {
        return room_name;
    }

    /**
     * Under JavaBeans naming this is prefix makes the property only_admin_can_message, matching
     * the field name.
     */
    public boolean isOnly_admin_can_message() {
        return only_admin_can_message;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public void setOnly_admin_can_message(boolean only_admin_can_message) {
        this.only_admin_can_message = only_admin_can_message;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_image(String room_image) {
        this.room_image = room_image;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }
}
