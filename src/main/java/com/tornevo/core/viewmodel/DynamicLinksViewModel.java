package com.tornevo.core.viewmodel;

import timber.log.Timber;

import af.e;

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

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.officers_academy.R;

import app.config.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import utils.AppUtils;

public final class DynamicLinksViewModel extends CustomViewModel {
    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    public final void generateDynamicLink(Context context, DynamicLinkModel dynamicLinkModel) {
        String link = "https://demoinstitute.example/" + dynamicLinkModel.getType() +
                "/" + dynamicLinkModel.getId();

        // Build FDL Link
        m2.c_2 bld = ze.a_2.c().a();
        Uri uri = Uri.parse(link);
        ((Bundle) bld.b).putParcelable("link",uri);
        if ("https://links.demoinstitute.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || "https://links.demoinstitute.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            ((Bundle) bld.d).putString("domain", "https://links.demoinstitute.example".replace("https://", ""));
        }
        ((Bundle) bld.d).putString("domainUriPrefix", "https://links.demoinstitute.example");
        Bundle bundle = new Bundle();
        // These are Firebase Dynamic Links parameters: apn names the Android package to open and
        // amv the minimum version code, here 1.
        bundle.putString("apn", "com.example.demo_institute");
        bundle.putInt("amv", 1);
        ((Bundle) bld.b).putAll(bundle);

        // This check runs before any request. Without an apiKey in the builder it throws
        // synchronously instead of reporting through the task.
        if (((Bundle) bld.d).getString("apiKey") == null) {
            throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
        } else {
            e client = (e) bld.c;
            Bundle params = (Bundle) bld.d;

            Uri dynamicLinkUri = (Uri) params.getParcelable("dynamicLink");
            String domainUriPrefix = params.getString("domainUriPrefix");
            // domainUriPrefix is always set to a non-empty value above, so this throws only if
            // that assignment goes away.
            if (TextUtils.isEmpty(domainUriPrefix) && dynamicLinkUri == null) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
            }

            client.a.doWrite(new e.c_2(params)).addOnCompleteListener(task -> {
                if(task.isSuccessful()) {
                    // An empty builder detects nothing, so this turns off VM-wide StrictMode
                    // checks for the rest of the process.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    Bitmap bitmap;
                    // The app logo is used when config hasn't loaded or APP_LOGO_FOR_SHARING is
                    // "1". Otherwise the item's thumbnail is tried first.
                    if(!AppConfig.isConfigLoaded() || "1".equals(AppConfig.getConfig().getBasic().getAPP_LOGO_FOR_SHARING())) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                        proceed(context,bitmap, dynamicLinkModel, String.valueOf(((ze.c_2) task.getResult()).W()));
                    }else{
                        // An empty thumbnail, or one rejected by the ".gif" test, falls back to
                        // the logo.
                        if(!AppUtils.isEmpty(dynamicLinkModel.getThumbnail()) && !wl.n_2.Y0(dynamicLinkModel.getThumbnail(),".gif",false)) {
                            try {
                                com.bumptech.glide.c_2.e(context).g(context).load(dynamicLinkModel.getThumbnail()).into(new r4.c_2<Drawable>() {

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(Drawable resource, s4.b_2<? super Drawable> transition) {

                                        // Glide must deliver a BitmapDrawable here. Any other
                                        // drawable type throws ClassCastException.
                                        Bitmap loadedBitmap = ((BitmapDrawable) resource).getBitmap();
                                        proceed(context, loadedBitmap, dynamicLinkModel, String.valueOf(((ze.c_2) task.getResult()).W()));

                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {

                                        super.onLoadFailed(errorDrawable);
                                        Timber.d("Error downloading thumbnail");
                                        // A failed thumbnail load still shares, using the logo
                                        // instead.
                                        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                                        proceed(context, logoBitmap, dynamicLinkModel, String.valueOf(((ze.c_2) task.getResult()).W()));
                                    }
                                });
                            } catch (Exception e) {
                                // This covers exceptions thrown while setting up the Glide
                                // request. Load failures arrive in onLoadFailed instead.
                                Timber.d(e.toString());
                                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                                proceed(context, bitmap, dynamicLinkModel, String.valueOf(((ze.c_2) task.getResult()).W()));
                            }
                        } else {
                            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
                            proceed(context, bitmap, dynamicLinkModel, String.valueOf(((ze.c_2) task.getResult()).W()));
                        }
                    }
                } else {
                    Timber.d(String.valueOf(task.getException()));
                    Toast.makeText(context, "Couldn't generate link..", Toast.LENGTH_SHORT).show();
                }
            }).addOnFailureListener(exception -> showLinkError(context, exception)).addOnCanceledListener(() -> Timber.d("Cancelled"));
        }
    }

    public static final void showLinkError(Context context, Exception exception) {
        Timber.d(exception.toString());
        Toast.makeText(context, "Couldn't generate link..", Toast.LENGTH_SHORT).show();
    }

    final void proceed(Context context, Bitmap bitmap, DynamicLinkModel dynamicLinkModel, String dynamicLink) {
        // The millisecond timestamp gives each share its own file, so the exists check is normally
        // false.
        File imageFile = new File(AppUtils.getStorageDirectory(getApplication()), "share_image_" + System.currentTimeMillis() + ".png");
        if(!imageFile.exists()) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                fos.flush();
                fos.close();
            }
            catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // and its paths must cover the file's directory. Otherwise this throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getApplication(), context.getApplicationContext().getPackageName() + ".provider", imageFile);
        String shareMessage = AppUtils.getString(R.string.share_prefix);
        // A type that matches none of these branches leaves shareMessage as the bare prefix,
        // without the link.
        if(wl.j_2.Q0(dynamicLinkModel.getType(),"test-series")) {
            shareMessage = shareMessage + AppUtils.getString(R.string.test_series_get) + ' ' + dynamicLinkModel.getTitle() + ' ' + (wl.n_2.Y0(dynamicLinkModel.getTitle(), "PREVIOUS", false) ? AppUtils.getFormattedString(R.string.prev_paper_from, "Demo Institute") : AppUtils.getFormattedString(R.string.test_series_from, "Demo Institute")) + "\n\n" + dynamicLink;
        } else if(wl.j_2.Q0(dynamicLinkModel.getType(),"courses")) {
            shareMessage = shareMessage + AppUtils.getString(R.string.course_get) + ' ' + dynamicLinkModel.getTitle() + ' ' + AppUtils.getFormattedString(R.string.course_get_from, "Demo Institute") + "\n\n" + dynamicLink;
        } else if(wl.j_2.Q0(dynamicLinkModel.getType(),"folder-courses")) {
            // This uses the same wording as "courses".
            shareMessage = shareMessage + AppUtils.getString(R.string.course_get) + ' ' + dynamicLinkModel.getTitle() + ' ' + AppUtils.getFormattedString(R.string.course_get_from, "Demo Institute") + "\n\n" + dynamicLink;
        } else if(wl.j_2.Q0(dynamicLinkModel.getType(),"books")) {
            shareMessage = shareMessage + AppUtils.getString(R.string.get) + ' ' + dynamicLinkModel.getTitle() + ' ' + AppUtils.getFormattedString(R.string.book_get_from, "Demo Institute") + "\n\n" + dynamicLink;
        } else if(wl.j_2.Q0(dynamicLinkModel.getType(),"ebook")) {
            shareMessage = shareMessage + AppUtils.getString(R.string.get) + ' ' + dynamicLinkModel.getTitle() + ' ' + AppUtils.getFormattedString(R.string.ebook_get_from, "Demo Institute") + "\n\n" + dynamicLink;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        // NEW_TASK lets startActivity work with a non-Activity context. The chooser needs it too,
        // because the chooser is the intent actually started.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT", shareMessage);
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, "Share with");
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
