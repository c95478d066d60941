// Stands in for Amplify's DevMenuMainFragment (com.amplifyframework:core; Amplify is a stand-in
// here): the developer menu's first page, with a button for each of its other pages. V and X are
// the names the app's build gave the buttons' click handlers (the app's DevMenuMainClickListener
// calls them): V opens the logs page, X the file-an-issue page.
package com.amplifyframework.devmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class DevMenuMainFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        Button logs = new Button(inflater.getContext());
        logs.setText("View Logs");
        logs.setOnClickListener(DevMenuMainFragment::V);
        Button issue = new Button(inflater.getContext());
        issue.setText("File Issue");
        issue.setOnClickListener(DevMenuMainFragment::X);
        page.addView(logs);
        page.addView(issue);
        return page;
    }

    /** Opens the logs page (the click on "View Logs"). */
    public static void V(View view) {
        show(view, new DevMenuLogsFragment());
    }

    /** Opens the file-an-issue page (the click on "File Issue"). */
    public static void X(View view) {
        show(view, new DevMenuFileIssueFragment());
    }

    /** Shows page in place of the page that holds view; back returns to it. */
    static void show(View view, Fragment page) {
        Fragment current = FragmentManager.findFragment(view);
        View root = current.requireView();
        FragmentManager manager = current.getParentFragmentManager();
        manager.beginTransaction().replace(((View) root.getParent()).getId(), page).addToBackStack(null).commit();
    }
}
