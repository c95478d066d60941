/*
 * Rebuilds a BottomNavigationView menu from a list of items supplied by the server. The list is
 * sorted by position with BottomNavComparator, and every position is moved up by one so a Home
 * item can take position 0. Each entry is then mapped to a fixed menu id and to an icon looked up
 * by name. The menu is cleared first, and entries are appended in list order until it holds five
 * items, so only Home and the first four sorted items appear. attach simply calls populateMenu.
 */
package app.billing;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Locale;

import utils.AppUtils;

// Fills the bottom navigation menu: Home first, then the given items by position,
// at most five entries.
public final class BottomNavBuilder {
    /**
     * Used only to resolve icon drawables by name.
     */
    public final Context context;

    public BottomNavBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * This changes the caller's list: it is sorted, every position is raised by one and a Home
     * entry is inserted at index 0. The list must therefore be mutable, and calling this twice on
     * the same list adds a second Home and shifts the positions again.
     */
    public final void populateMenu(BottomNavigationView navigation, List<BottomNavModel> list) {
        String suffix;
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        // A list of zero or one item is already in order, so sorting is skipped.
        if (list.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(list, new BottomNavComparator());
        }
        // Clearing first means the five-item cap below counts only the items added in this call.
        navigation.getMenu().clear();
        for (BottomNavModel bottomNavModel : list) {
            // Example: server positions 0, 1 and 2 become 1, 2 and 3, which leaves 0 free for
            // Home.
            bottomNavModel.setPosition(bottomNavModel.getPosition() + 1);
        }
        list.add(0, new BottomNavModel(0, "Home", BottomNavType.HOME.getValue()));
        for (BottomNavModel bottomNavModel2 : list) {
            // Home's id is the default, so a type that matches none of the branches below is added
            // with the Home menu id.
            int menuId = R.id.navigation_home;
            if (!Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.HOME.getValue())) {
                if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.SHORTS.getValue())) {
                    menuId = R.id.navigation_shorts;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.FEED.getValue())) {
                    menuId = R.id.navigation_feed;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.SPECIAL_CLASS.getValue())) {
                    menuId = R.id.navigation_special_classes;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.MY_COURSES.getValue())) {
                    menuId = R.id.navigation_my_courses;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.MY_PURCHASES.getValue())) {
                    menuId = R.id.navigation_purchases;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.DOWNLOADS.getValue())) {
                    menuId = R.id.navigation_downloads;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.FREE_COURSE.getValue())) {
                    menuId = R.id.navigation_free_course;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.HELP.getValue())) {
                    menuId = R.id.navigation_help;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.WHATSAPP_HELP.getValue())) {
                    menuId = R.id.navigation_whatsapp_help;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.PROFILE.getValue())) {
                    menuId = R.id.navigation_profile;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.MY_ZONE.getValue())) {
                    menuId = R.id.navigation_zone;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.NOTIFICATIONS.getValue())) {
                    menuId = R.id.navigation_notifications;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.SUBSCRIPTIONS.getValue())) {
                    menuId = R.id.navigation_subscriptions;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.FOLDER_SUBSCRIPTIONS.getValue())) {
                    menuId = R.id.navigation_folder_subscriptions;
                }  else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.HELP_CHAT.getValue())) {
                    menuId = R.id.navigation_chat;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.TIMETABLE.getValue())) {
                    menuId = R.id.navigation_timetable;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.MY_DOUBTS.getValue())) {
                    menuId = R.id.navigation_discuss;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.CODE_LAB_LINK.getValue())) {
                    menuId = R.id.navigation_code_lab;
                } else if (Intrinsics.areEqual(bottomNavModel2.getType(), BottomNavType.CODE_LAB_HELP.getValue())) {
                    menuId = R.id.navigation_code_help;
                }
            }
            String title = bottomNavModel2.getTitle();
            String type = bottomNavModel2.getType();
            Drawable drawable = null;
            try {
                // The icon name comes from the type: a type "Free Test" is lower-cased and its
                // spaces become underscores, giving ic_bottom_nav_free_test.
                String lowerCase = type.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                StringBuilder sb = new StringBuilder();
                sb.append("ic_bottom_nav_");
                suffix = kotlin.text.StringsKt.replace(lowerCase, " ", "_", false);
                sb.append(suffix);
                Timber.d(sb.toString());
                drawable = androidx.core.content.ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, sb.toString()));
                // A lookup that yields no drawable, or one that throws and lands in the catch
                // below, falls back to the Home icon. checkNotNull then throws if that icon is
                // missing too.
                if (drawable == null) {
                    drawable = androidx.core.content.ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_bottom_nav_home"));
                    Intrinsics.checkNotNull(drawable);
                }
            } catch (Exception unused) {
                drawable = androidx.core.content.ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_bottom_nav_home"));
                Intrinsics.checkNotNull(drawable);
            }
            // Items past the fifth are skipped rather than ending the loop, so each one still has
            // its icon resolved.
            if (navigation.getMenu().size() != 5) {
                navigation.getMenu().add(0, menuId, 0, title).setIcon(drawable);
            }
        }
    }

    /** Fills the menu from the server's items (MainActivity's name for populateMenu). */
    public final void attach(BottomNavigationView navigation, List<BottomNavModel> list) {
        populateMenu(navigation, list);
    }
}
