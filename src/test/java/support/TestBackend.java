package support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.razorpay.PaidCheckout;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.PaymentDetailsModel;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import utils.AppUtils;

/** The backend stand-in on a loopback port, one per test run, and waiting for the app's replies. */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in (once), resets its data to the seed and points the app's base URL at it. */
    public static BackendServer start() {
        if (server == null) {
            server = new BackendServer(0).start();
        }
        server.getStore().load();
        AppUtils.getPreferences(Appx.context).edit().putString("API_BASE_URL", server.getBaseUrl()).commit();
        // Answers the app uploads to file storage (kept under its files dir) are read from there.
        server.setStorageDir(new File(Appx.context.getFilesDir(), "amplify-s3").toPath());
        // A device has an Android id (the app sends it on sign-up); Robolectric's has none until set.
        Settings.Secure.putString(Appx.context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // A device has one Application; each Robolectric test has its own, but the lifecycle
        // library keeps the first in a static factory that makes the AndroidViewModels.
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Runs the main looper until `done` holds (replies arrive on it), or fails after 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("no reply from the backend stand-in");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The code in the last message the stand-in "sent" to a phone or an email (its store's "sms" list). */
    public static String sentCode(String to) {
        List<JsonObject> sent = server.getStore().find("sms", m -> to.equals(m.get("to").getAsString()));
        return sent.get(sent.size() - 1).get("text").getAsString().replaceAll("\\D", "");
    }

    /** The signed-in user buys the course on its payment sheet, with the checkout answering paid (tests only). */
    public static void buyCourse(int courseId, String name, String price) {
        PaidCheckout.answerPaid();
        try {
            CourseActivity buying = Robolectric.buildActivity(CourseActivity.class).setup().get();
            buying.showPaymentSheet(courseId, 1, name, price, buying, 0, 0, new PaymentDetailsModel("", price, ""));
            buying.paymentBinding.payButton.performClick();
            // The recorded purchase closes the screen (it goes on to the main screen).
            await(buying::isFinishing);
            if (server.getStore().first("purchases", p -> String.valueOf(courseId).equals(p.get("item_id").getAsString())
                    && "paid".equals(p.get("status").getAsString())) == null) {
                throw new AssertionError("the purchase was not recorded as paid");
            }
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        } finally {
            PaidCheckout.answerUnpaid();
        }
    }
}
