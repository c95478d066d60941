package support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.TileType;
import com.tornevo.officers_academy.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.listeners.MultiActionClickListener;
import util.LoginManager;

/** Opening the app's screens as its tiles do, and reading and tapping their lists. */
public final class Screens {

    private Screens() {
    }

    /** Starts the stand-in, signs asha in and opens the screen the home tile of this type opens. */
    public static Activity tile(String type) {
        TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        return open(TileType.INSTANCE.getTileActivity(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the stand-in and the app from its launcher, signed in as asha, up to the main screen. */
    public static MainActivity main() {
        TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setAppCategory("1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(splash::isFinishing);
        return open(started(splash));
    }

    /** Taps a drawer entry of this type (and page address) as the served drawer hands it (MultiActionClickListener 16). */
    public static void drawer(MainActivity main, String type, String url) {
        RecyclerView items = main.findViewById(R.id.nav_items);
        TestBackend.await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        LinearLayout row = (LinearLayout) items.getChildAt(0);
        new MultiActionClickListener(items.getAdapter(), new androidx.fragment.app.d0_2(row, row.findViewById(R.id.nav_item_title)),
                new NavDrawerModel(0, type, type, url), 16).onClick(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen `from` starts next (once it has), opened with the intent it was given. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last. */
    public static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started");
        }
        return next;
    }

    /** The list once it holds `count` rows, laid out. */
    public static RecyclerView rows(View root, int id, int count) {
        TestBackend.await(() -> root.findViewById(id) != null);
        RecyclerView list = root.findViewById(id);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    public static RecyclerView rows(Activity screen, int id, int count) {
        return rows(screen.getWindow().getDecorView(), id, count);
    }

    /** The text of the row's view with this id. */
    public static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The shown text view under `view` that reads `text`, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view showing `text` under root, once it is there. */
    public static View shown(View root, String text) {
        TestBackend.await(() -> find(root, text) != null);
        return find(root, text);
    }

    public static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row, tab or button showing `text` once it is there (a list's row as the list's item). */
    public static void tap(View root, String text) {
        View view = shown(root, text);
        while (!view.isClickable() && !(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }
}
