/*
 * Builds a short Firebase Dynamic Link for a shared item and opens the system share sheet with an
 * image and a message. generateDynamicLink makes the deep link from the item's type and id,
 * requests the short link and, once it exists, chooses a bitmap: the bundled app logo or the
 * item's thumbnail loaded with Glide. Each path that gets a bitmap calls proceed, which saves it
 * as a PNG, exposes it through a FileProvider and starts the share chooser. A failed link ends in
 * a log line and a toast.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.officers_academy.R;

import app.config.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.text.StringsKt;

import utils.AppUtils;

public final class DynamicLinksViewModel extends CustomViewModel {
    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    public final void generateDynamicLink(Context context, DynamicLinkModel dynamicLinkModel) {
        // The item's type and id become the two path segments of the deep link, e.g. type courses
        // and id 42 give .../courses/42.
        String link = "https://demoinstitute.example/" + dynamicLinkModel.getType() +
                "/" + dynamicLinkModel.getId();

        // Build FDL Link
        DynamicLink.Builder bld = FirebaseDynamicLinks.getInstance().createDynamicLink();
        Uri uri = Uri.parse(link);
        bld.setLink(uri);
        bld.setDomainUriPrefix("https://links.demoinstitute.example");
        // The link targets the given Android package, with minimum app version 1.
        bld.setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.demo_institute").setMinimumVersion(1).build());

            bld.buildShortDynamicLink().addOnCompleteListener(task -> {
                if(task.isSuccessful()) {
                    // Replaces the process VM policy with one that has no checks enabled, so
                    // VM-policy violations after this point are not detected.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    Bitmap bitmap;
                    // The logo is used when the app config has not loaded or its
                    // APP_LOGO_FOR_SHARING value is "1"; only otherwise is the thumbnail tried.
                    if(!AppConfig.isConfigLoaded() || "1".equals(AppConfig.getConfig().getBasic().getAPP_LOGO_FOR_SHARING())) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                        proceed(context,bitmap, dynamicLinkModel, String.valueOf(task.getResult().getShortLink()));
                    }else{
                        // The thumbnail is loaded only if it is non-empty and contains no ".gif"
                        // in any case; GIFs and missing thumbnails fall back to the logo.
                        if(!AppUtils.isEmpty(dynamicLinkModel.getThumbnail()) && !StringsKt.contains(dynamicLinkModel.getThumbnail(),".gif",true)) {
                            try {
                                Glide.with(context).load(dynamicLinkModel.getThumbnail()).into(new CustomTarget<Drawable>() {

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                        // Takes the bitmap out of the drawable Glide delivered, so
                                        // the drawable must be a BitmapDrawable.
                                        Bitmap loadedBitmap = ((BitmapDrawable) resource).getBitmap();
                                        proceed(context, loadedBitmap, dynamicLinkModel, String.valueOf(task.getResult().getShortLink()));

                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {

                                        // A failed load still shares, using the logo in place of
                                        // the thumbnail.
                                        super.onLoadFailed(errorDrawable);
                                        Timber.d("Error downloading thumbnail");
                                        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                                        proceed(context, logoBitmap, dynamicLinkModel, String.valueOf(task.getResult().getShortLink()));
                                    }
                                });
                            } catch (Exception e) {
                                // Catches only what is thrown while starting the Glide request;
                                // sharing then goes on with the logo.
                                Timber.d(e.toString());
                                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                                proceed(context, bitmap, dynamicLinkModel, String.valueOf(task.getResult().getShortLink()));
                            }
                        } else {
                            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                            proceed(context, bitmap, dynamicLinkModel, String.valueOf(task.getResult().getShortLink()));
                        }
                    }
                } else {
                    Timber.d(String.valueOf(task.getException()));
                    Toast.makeText(context, "Couldn't generate link..", Toast.LENGTH_SHORT).show();
                }
            }).addOnFailureListener(exception -> showLinkError(context, exception)).addOnCanceledListener(() -> Timber.d("Cancelled"));
    }

    /**
     * Serves as the failure listener of the short-link task.
     */
    public static final void showLinkError(Context context, Exception exception) {
        Timber.d(exception.toString());
        Toast.makeText(context, "Couldn't generate link..", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the bitmap to a timestamped PNG in the app storage directory, so each share gets a
     * new file. If the file cannot be opened it returns and nothing is shared; a failed flush or
     * close is only logged and sharing goes on.
     */
    final void proceed(Context context, Bitmap bitmap, DynamicLinkModel dynamicLinkModel, String dynamicLink) {
        File imageFile = new File(AppUtils.getStorageDirectory(getApplication()), "share_image_" + System.currentTimeMillis() + ".png");
        if(!imageFile.exists()) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            try {
                fos.flush();
                fos.close();
            }
            catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        // The authority must match the FileProvider the app declares, its package name plus
        // ".provider"; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getApplication(), context.getApplicationContext().getPackageName() + ".provider", imageFile);
        String shareMessage = AppUtils.getString(R.string.share_prefix);
        // The type, compared case-insensitively, picks the wording; each known type adds the
        // title, a from-line and, after a blank line, the short link. Any other type leaves the
        // message as the prefix alone, without the link.
        if(StringsKt.equals(dynamicLinkModel.getType(),"test-series",true)) {
            // Only titles containing upper-case "PREVIOUS" get the previous-paper wording; the
            // match is case-sensitive.
            shareMessage = shareMessage + AppUtils.getString(R.string.test_series_get) + ' ' + dynamicLinkModel.getTitle() + ' ' + (StringsKt.contains(dynamicLinkModel.getTitle(), "PREVIOUS", false) ? AppUtils.getFormattedString(R.string.prev_paper_from, "Demo Institute") : AppUtils.getFormattedString(R.string.test_series_from, "Demo Institute")) + "\n\n" + dynamicLink;
        } else if(StringsKt.equals(dynamicLinkModel.getType(),"courses",true)) {
            shareMessage = shareMessage + AppUtils.getString(R.string.course_get) + ' ' + dynamicLinkModel.getTitle() + ' ' + AppUtils.getFormattedString(R.string.course_get_from, "Demo Institute") + "\n\n" + dynamicLink;
        } else if(StringsKt.equals(dynamicLinkModel.getType(),"folder-courses",true)) {
            shareMessage = shareMessage + AppUtils.getString(R.string.course_get) + ' ' + dynamicLinkModel.getTitle() + ' ' + AppUtils.getFormattedString(R.string.course_get_from, "Demo Institute") + "\n\n" + dynamicLink;
        } else if(StringsKt.equals(dynamicLinkModel.getType(),"books",true)) {
            shareMessage = shareMessage + AppUtils.getString(R.string.get) + ' ' + dynamicLinkModel.getTitle() + ' ' + AppUtils.getFormattedString(R.string.book_get_from, "Demo Institute") + "\n\n" + dynamicLink;
        } else if(StringsKt.equals(dynamicLinkModel.getType(),"ebook",true)) {
            shareMessage = shareMessage + AppUtils.getString(R.string.get) + ' ' + dynamicLinkModel.getTitle() + ' ' + AppUtils.getFormattedString(R.string.ebook_get_from, "Demo Institute") + "\n\n" + dynamicLink;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity,
        // such as the Application; the chooser gets it too since that is the intent actually
        // started.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT", shareMessage);
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, "Share with");
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
