package app.layout;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_new_download (heading, tab strip and pager of the downloads
 * screen). layoutKind is the binding's form number (6 here).
 */
public final class NoNetworkBinding {
    public final LinearLayout rootLayout;
    public final TextView heading;
    public final Object tabLayout;
    public final Object viewPager;
    public final int layoutKind;

    public NoNetworkBinding(@NonNull LinearLayout rootLayout, @NonNull TextView heading, @NonNull TabLayout tabLayout,
                            @NonNull ViewPager viewPager, int layoutKind) {
        this.rootLayout = rootLayout;
        this.heading = heading;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.layoutKind = layoutKind;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
