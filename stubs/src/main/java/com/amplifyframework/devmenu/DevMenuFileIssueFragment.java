// Stands in for Amplify's DevMenuFileIssueFragment (com.amplifyframework:core; Amplify is a
// stand-in here): the developer menu's page for reporting an Amplify issue: a description, the
// device and app it happened on, and buttons to file it on GitHub or copy it. U and V are the names
// the app's build gave those buttons' click handlers.
package com.amplifyframework.devmenu;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class DevMenuFileIssueFragment extends Fragment {
    private static final String NEW_ISSUE_URL = "https://github.com/aws-amplify/amplify-android/issues/new";
    private EditText description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        description = new EditText(context);
        description.setHint("Describe the issue");
        Button file = new Button(context);
        file.setText("File Issue");
        file.setOnClickListener(v -> U(this, v));
        Button copy = new Button(context);
        copy.setText("Copy");
        copy.setOnClickListener(v -> V(this, context, v));
        page.addView(description);
        page.addView(file);
        page.addView(copy);
        return page;
    }

    /** "File Issue": opens GitHub's new-issue page with the report filled in. */
    public static void U(DevMenuFileIssueFragment fragment, View view) {
        Uri uri = Uri.parse(NEW_ISSUE_URL).buildUpon()
                .appendQueryParameter("title", fragment.description.getText().toString())
                .appendQueryParameter("body", fragment.issueBody(fragment.requireContext()))
                .build();
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), "No browser to file the issue with", Toast.LENGTH_SHORT).show();
        }
    }

    /** "Copy": puts the report on the clipboard. */
    public static void V(DevMenuFileIssueFragment fragment, Context context, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Amplify issue", fragment.issueBody(context)));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    private String issueBody(Context context) {
        return "**Describe the bug**\n" + description.getText()
                + "\n\n**Environment**\nApp: " + context.getPackageName()
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
