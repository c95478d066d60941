/*
 * Stores received notifications as a JSON list in shared preferences under "NOTIFICATION_LIST",
 * adding each id only once. Every read drops entries with id 0 or with a null title, message or
 * image URL. Because addNotifications writes back the filtered list, such entries also leave
 * storage at the next add.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.NotificationData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class NotificationViewModel extends CustomViewModel {
    public NotificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Example: with stored ids 5 and 7, adding id 7 writes back just 5 and 7, while adding id 9
     * writes 5, 7 and 9.
     */
    public void addNotifications(NotificationData notificationEntity) {
        ArrayList<NotificationData> notificationEntityList = getNotificationEntityList();
        if (!isNotificationAlreadyPresent(notificationEntity.id)) {
            notificationEntityList.add(notificationEntity);
        }
        getEditor().putString("NOTIFICATION_LIST", new Gson().toJson(notificationEntityList));
        getEditor().commit();
    }

    public ArrayList<NotificationData> getNotificationEntityList() {
        Type type = new TypeToken<ArrayList<NotificationData>>() {
        }.getType();
        ArrayList<NotificationData> notificationEntityList = new Gson()
                .fromJson(getSharedPreferences().getString("NOTIFICATION_LIST", null), type);

        if (notificationEntityList == null) return new ArrayList<>();

        return filterInvalidNotifications(notificationEntityList);
    }

    /**
     * Searches the filtered list, so an entry with id 0 is never reported present.
     */
    public boolean isNotificationAlreadyPresent(int id) {
        NotificationData notificationEntity = null;
        for (NotificationData notificationData : getNotificationEntityList()) {
            if (id == notificationData.id) {
                notificationEntity = notificationData;
                break;
            }
        }
        return notificationEntity != null;
    }

    /**
     * An entry added with id 0 or a null field is still written by addNotifications, but it is
     * dropped here on every read.
     */
    private ArrayList<NotificationData> filterInvalidNotifications(ArrayList<NotificationData> notifications) {
        ArrayList<NotificationData> finalList = new ArrayList<>();
        for (NotificationData data : notifications) {
            if (data.id != 0 && data.title != null && data.message != null && data.imageUrl != null) {
                finalList.add(data);
            }
        }
        return finalList;
    }
}
