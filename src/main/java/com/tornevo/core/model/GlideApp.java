/*
 * Static facade over Glide. Each method forwards to the matching Glide static method, and the with
 * overloads cast the returned request manager to GlideRequests. It keeps no state of its own, so
 * every call reaches Glide's shared instance.
 */
package com.tornevo.core.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;


public final class GlideApp {
  /**
   * Private constructor keeps the class from being instantiated.
   */
  private GlideApp() {
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  public static File getPhotoCacheDir(Context context) {
    // Uses the cache folder name "image_manager_disk_cache"; the two-argument overload lets
    // callers choose another name.
    return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  public static GlideRequests with(Context context) {
    // The cast throws ClassCastException if Glide returns a request manager that is not a
    // GlideRequests.
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(
      FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * Takes the platform android.app.Fragment; the overload below takes the AndroidX Fragment.
   */
  @Deprecated
  public static GlideRequests with(android.app.Fragment
      fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }

  /**
   * Suppresses lint warnings for calling Glide methods marked visible for tests. tearDown and both
   * init methods change Glide's shared singleton.
   */
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  @SuppressLint("VisibleForTests")
  @Deprecated
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }
}
