package app.billing;

import a4.q;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import s3.AppUtils;

public final class FirebaseTopicSubscriber {
    public SharedPreferences prefs;

    public FirebaseTopicSubscriber(Context context) {
        q.l(context, "context");
        SharedPreferences preferences = AppUtils.getAppPreferences(context);
        q.k(preferences, "getAppPreferences(...)");
        this.prefs = preferences;
    }

    // Subscribes to the topics stored under key and records them in FIREBASE_SLUGS.
    public final void subscribeTopics(String key) {
        SlugListType slugListType = new SlugListType();
        Type type = slugListType.getType();
        q.k(type, "getType(...)");

        cg.j_2 jsonConverter = new cg.j_2();

        List<String> mFirebaseTopics = (List<String>) jsonConverter.c(this.prefs.getString(key, null), type);
        List<String> mFirebaseSlugs = (List<String>) jsonConverter.c(this.prefs.getString("FIREBASE_SLUGS", null), type);

        // A missing or empty record starts as a new list, so topics can be added to it.
        if (AppUtils.isNullOrEmpty(mFirebaseSlugs)) {
            mFirebaseSlugs = new ArrayList<>();
        }

        // With no topics under key, this returns before FIREBASE_SLUGS is written, so it stays as
        // it was.
        if (AppUtils.isNullOrEmpty(mFirebaseTopics)) {
            return;
        }

        q.i(mFirebaseTopics);
        for (String firebaseTopic : mFirebaseTopics) {
            FirebaseMessaging.c().i(firebaseTopic);

            q.i(mFirebaseSlugs);
            // The record holds no duplicates, so subscribing the same key twice leaves
            // FIREBASE_SLUGS unchanged.
            if (!mFirebaseSlugs.contains(firebaseTopic)) {
                mFirebaseSlugs.add(firebaseTopic);
            }
        }

        // The record is written once, after every topic has been handled.
        this.prefs.edit().putString("FIREBASE_SLUGS", jsonConverter.i(mFirebaseSlugs)).apply();
    }

    /**
     * Runs unsubscribeTopics for each course and test-series key. Keys with nothing stored are
     * skipped.
     */
    public final void unsubscribeAllCourseTopics() {
        unsubscribeTopics("FIREBASE_ALL_COURSES");
        unsubscribeTopics("FIREBASE_MY_COURSES");
        unsubscribeTopics("FIREBASE_MY_COURSES_BY_CLASS");
        unsubscribeTopics("FIREBASE_FREE_COURSES");
        unsubscribeTopics("FIREBASE_ALL_TEST_SERIES");
        unsubscribeTopics("FIREBASE_MY_TEST_SERIES");
        unsubscribeTopics("FIREBASE_UNPAID_FOLDER_COURSES");
    }

    public final void unsubscribeTopics(String key) {
        List<String> mFirebaseTopics;
        TopicListType topicListType = new TopicListType();
        Type type = topicListType.getType();
        q.k(type, "getType(...)");

        cg.j_2 jsonConverter = new cg.j_2();

        mFirebaseTopics = (List<String>) jsonConverter.c(this.prefs.getString(key, null), type);

        // A missing or empty topic list returns without touching the preferences.
        if (AppUtils.isNullOrEmpty(mFirebaseTopics)) {
            return;
        }

        jn.a_2.b("Unsubscribing - " + key);
        q.i(mFirebaseTopics);
        for (String firebaseTopic : mFirebaseTopics) {
            FirebaseMessaging.c().l(firebaseTopic);
            jn.a_2.b(firebaseTopic);
        }

        this.prefs.edit().putString(key, jsonConverter.i(mFirebaseTopics)).apply();
    }
}
