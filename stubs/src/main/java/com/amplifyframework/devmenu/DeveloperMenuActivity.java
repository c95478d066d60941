// Stands in for Amplify's DeveloperMenuActivity (com.amplifyframework:core; Amplify is a stand-in
// here): the screen that hosts the developer menu's pages, starting with DevMenuMainFragment.
package com.amplifyframework.devmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class DeveloperMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), new DevMenuMainFragment()).commit();
        }
    }
}
