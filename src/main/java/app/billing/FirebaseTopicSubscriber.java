/*
 * Subscribes to and unsubscribes from Firebase Cloud Messaging topics whose names are stored as
 * JSON string lists in the app preferences, one list per key. subscribeTopics also merges each
 * topic it subscribes to into a running FIREBASE_SLUGS list; unsubscribeTopics does not touch that
 * list. unsubscribeAllCourseTopics runs the unsubscribe pass over seven fixed keys.
 */
package app.billing;

import timber.log.Timber;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

public final class FirebaseTopicSubscriber {
    public SharedPreferences prefs;

    public FirebaseTopicSubscriber(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = AppUtils.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
        this.prefs = preferences;
    }

    // Subscribes to the topics stored under key and records them in FIREBASE_SLUGS.
    public final void subscribeTopics(String key) {
        // Both stored lists are parsed with the same list-of-strings type token, so each key must
        // hold a JSON array of topic names.
        SlugListType slugListType = new SlugListType();
        Type type = slugListType.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");

        Gson jsonConverter = new Gson();

        List<String> mFirebaseTopics = (List<String>) jsonConverter.fromJson(this.prefs.getString(key, null), type);
        List<String> mFirebaseSlugs = (List<String>) jsonConverter.fromJson(this.prefs.getString("FIREBASE_SLUGS", null), type);

        // A missing or empty slug record starts as an empty list so that new topics can be
        // appended to it.
        if (AppUtils.isNullOrEmpty(mFirebaseSlugs)) {
            mFirebaseSlugs = new ArrayList<>();
        }

        // When there are no topics under key, the method returns before writing, leaving
        // FIREBASE_SLUGS as it was.
        if (AppUtils.isNullOrEmpty(mFirebaseTopics)) {
            return;
        }

        Intrinsics.checkNotNull(mFirebaseTopics);
        for (String firebaseTopic : mFirebaseTopics) {
            // The subscribe request is started without waiting for its result, so the topic is
            // recorded even if the request later fails.
            FirebaseMessaging.getInstance().subscribeToTopic(firebaseTopic);

            Intrinsics.checkNotNull(mFirebaseSlugs);
            // Duplicates are skipped. Example: topics a and b, with stored slugs [b], subscribe to
            // both and store [b, a].
            if (!mFirebaseSlugs.contains(firebaseTopic)) {
                mFirebaseSlugs.add(firebaseTopic);
            }
        }

        this.prefs.edit().putString("FIREBASE_SLUGS", jsonConverter.toJson(mFirebaseSlugs)).apply();
    }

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
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");

        Gson jsonConverter = new Gson();

        // Only the list under key is read, so FIREBASE_SLUGS still lists these topics afterwards.
        mFirebaseTopics = (List<String>) jsonConverter.fromJson(this.prefs.getString(key, null), type);

        if (AppUtils.isNullOrEmpty(mFirebaseTopics)) {
            return;
        }

        Timber.d("Unsubscribing - " + key);
        Intrinsics.checkNotNull(mFirebaseTopics);
        for (String firebaseTopic : mFirebaseTopics) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(firebaseTopic);
            Timber.d(firebaseTopic);
        }

        // The same list is written back under key, so the topic names stay stored after
        // unsubscribing.
        this.prefs.edit().putString(key, jsonConverter.toJson(mFirebaseTopics)).apply();
    }

    /** Subscribes to every topic stored under key (MainActivity's name for subscribeTopics). */
    public final void subscribe(String key) {
        subscribeTopics(key);
    }
}
