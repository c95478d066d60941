// Stands in for Amplify's DevMenuLogsFragment (com.amplifyframework:core; Amplify is a stand-in
// here): the developer menu's page of the app's recent log lines (the process's own logcat), with
// a search field. U is the name the app's build gave the search button's click handler.
package com.amplifyframework.devmenu;

import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DevMenuLogsFragment extends Fragment {
    private EditText search;
    private TextView logsText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(inflater.getContext());
        search.setHint("Search logs");
        Button searchButton = new Button(inflater.getContext());
        searchButton.setText("Search");
        searchButton.setOnClickListener(v -> U(this, v));
        logsText = new TextView(inflater.getContext());
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(logsText);
        page.addView(search);
        page.addView(searchButton);
        page.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        showLogs("");
        return page;
    }

    /** The search button: shows the log lines that contain the search text (all when it is empty). */
    public static void U(DevMenuLogsFragment fragment, View view) {
        fragment.showLogs(fragment.search.getText().toString());
    }

    private void showLogs(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        StringBuilder shown = new StringBuilder();
        for (String line : readLogs()) {
            if (q.isEmpty() || line.toLowerCase(Locale.ROOT).contains(q)) shown.append(line).append('\n');
        }
        logsText.setText(shown.length() > 0 ? shown : "No logs to show.");
    }

    /** The app's last log lines; none where logcat cannot be read. */
    private static List<String> readLogs() {
        List<String> lines = new ArrayList<>();
        try {
            java.lang.Process logcat = new ProcessBuilder("logcat", "-d", "-t", "500", "--pid=" + Process.myPid()).start();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(logcat.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            }
        } catch (IOException | RuntimeException e) {
            lines.clear();
        }
        return lines;
    }
}
