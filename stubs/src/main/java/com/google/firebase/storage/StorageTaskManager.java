// Stands in for Firebase Storage's StorageTaskManager (com.google.firebase:firebase-storage, not
// served; package-private there): the uploads in progress. An upload is registered when it starts
// and unregistered when it ends.
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.List;

public class StorageTaskManager {
    private static final StorageTaskManager INSTANCE = new StorageTaskManager();
    private final List<StorageTask<?>> inProgress = new ArrayList<>();

    private StorageTaskManager() {
    }

    public static StorageTaskManager getInstance() {
        return INSTANCE;
    }

    void ensureRegistered(StorageTask<?> task) {
        synchronized (inProgress) {
            if (!inProgress.contains(task)) inProgress.add(task);
        }
    }

    public void unRegister(StorageTask<?> task) {
        synchronized (inProgress) {
            inProgress.remove(task);
        }
    }
}
