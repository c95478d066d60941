package com.tornevo.core.model;

import dg.b_2;

public class AppDetail extends BaseStatusMessage{

    @b_2("data")
    private VersionData data;

    @Override
    public String toString() {
        // Prints only data; nothing from BaseStatusMessage is included.
        return "AppDetail{" +
                "data=" + data +
                '}';
    }

    public VersionData getData() {
        return data;
    }

    public void setData(VersionData data) {
        this.data = data;
    }
}
