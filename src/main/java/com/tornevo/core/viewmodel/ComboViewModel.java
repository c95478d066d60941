package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the course screens' combo offers (courses sold together); the course screens
 * create it alongside CourseViewModel so their combo tab shares one instance.
 */
public class ComboViewModel extends CustomViewModel {

    public ComboViewModel(@NonNull Application application) {
        super(application);
    }
}
