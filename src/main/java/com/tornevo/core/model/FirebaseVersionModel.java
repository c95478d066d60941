package com.tornevo.core.model;

/**
 * The Realtime Database "versions" node DashboardViewModel.versionCheck reads: 1 blocks USB
 * debugging, 1 blocks rooted devices, 1 puts the app in maintenance, and the newest app version code.
 */
public class FirebaseVersionModel {
    private long usb;
    private long root;
    private long maintainence;
    private long appversion;

    public FirebaseVersionModel() {
    }

    public long getUsb() {
        return usb;
    }

    public long getRoot() {
        return root;
    }

    public long getMaintainence() {
        return maintainence;
    }

    public long getAppversion() {
        return appversion;
    }

    @Override
    public String toString() {
        return "FirebaseVersionModel{usb=" + usb + ", root=" + root + ", maintainence=" + maintainence + ", appversion=" + appversion + "}";
    }
}
