package com.tornevo.core;

import android.app.Application;
import android.content.Context;

import com.amplifyframework.core.Amplify;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.firebase.FirebaseApp;

import logging.EventLogger;

/**
 * The application: keeps itself and its context where the rest of the app reads them.
 */
public class Appx extends Application {
    public static Appx instance;
    public static Context context;
    public static Context appContext;
    public static EventLogger eventLogger;
    /** Serves short videos through a local cache; made on first use. */
    public HttpProxyCacheServer proxyServer;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appContext = context;
        Amplify.configure(context);
        // Firebase starts from the project settings (values/firebase.xml), as its init provider does on a device.
        FirebaseApp.initializeApp(context);
    }
}
