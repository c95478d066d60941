/*
 * Robolectric tests of push notifications and buy-button reminders, run against a local test
 * backend. The @Before method signs a user in through LoginManager, lets the splash screen finish
 * and builds the home screen from the intent the splash started, so each test begins on the home
 * screen with backend, tray and main shared. push builds a data-only RemoteMessage that a test
 * passes straight to the messaging service's onMessageReceived. Because notifications are posted
 * asynchronously, the tests then poll the shadow NotificationManager until the expected count
 * appears. The reminder tests go through AlarmManager: scheduling, firing and rescheduling are
 * read back from its shadow.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.NotificationStore;
import app.config.AppConfig;
import backend.BackendServer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.officers_academy.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/** Push notifications listed under the home screen's bell, and the marketing reminder for a course left at its buy button. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * The backend started for this test; its base URL builds the image links and its store
     * supplies the seed records that are compared against.
     */
    private BackendServer backend;
    /**
     * The system notification manager, whose shadow lists everything the app posted; counting its
     * entries is how the tests tell that posting has finished.
     */
    private NotificationManager tray;
    private MainActivity main;

    @Before
    public void openHome() {
        backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setAppCategory("1");
        tray = (NotificationManager) Appx.context.getSystemService(Context.NOTIFICATION_SERVICE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is built only after the splash finishes, because the intent the splash
        // starts exists only from that point.
        TestBackend.await(splash::isFinishing);
        // Building the home screen from the splash's started intent gives it the same extras as a
        // real launch.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * Keys are the data fields the service reads. The image lives on the test backend, so loading
     * the picture goes through it; itemid is fixed at "1", and itemtype picks the screen a tap
     * opens ("1" for a course, "2" for a test series in the first test).
     */
    private RemoteMessage push(String id, String title, String body, String itemType) {
        Bundle data = new Bundle();
        data.putString("notification_id", id);
        data.putString("title", title);
        data.putString("notification_title", "Officers Academy");
        data.putString("body", body);
        // For example, id "102" gives the base URL followed by files/images/notice102.png.
        data.putString("image", backend.getBaseUrl() + "files/images/notice" + id + ".png");
        data.putString("itemtype", itemType);
        data.putString("itemid", "1");
        return new RemoteMessage(data);
    }

    @Test
    public void twoPushedNotificationsAreListedUnderTheBellAndATappedOneOpensItsScreen() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("101", "New batch starts soon", "UPSC Prelims Foundation 2025 starts on 1 March.", "1"));
        service.onMessageReceived(push("102", "Test Series 2025 is live", "Take the first mock test today.", "2"));
        // Each is posted once its picture has loaded.
        TestBackend.await(() -> shadowOf(tray).getAllNotifications().size() == 2);
        // Tapped in the tray, the first opens the course it names for the signed-in user.
        Intent tapped = shadowOf(shadowOf(tray).getNotification(101).contentIntent).getSavedIntent();
        // The tray entry for push "101" is looked up under id 101, and its content intent targets
        // the course screen, because that push has itemtype "1".
        assertEquals(SliderCourseActivity.class.getName(), tapped.getComponent().getClassName());

        main.findViewById(R.id.notification_holder).performClick();
        Intent bell = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), bell.getComponent().getClassName());
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, bell).setup().get();

        RecyclerView rows = list.findViewById(R.id.title_list_recycler);
        // measure and layout are called by hand so the RecyclerView creates its rows before
        // getChildAt reads them; 1000 by 2000 pixels leaves room for both rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getChildCount());
        // Row 0 holds push "102", which arrived second, so the newest notification is listed
        // first.
        assertEquals("Test Series 2025 is live", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Take the first mock test today.", ((TextView) rows.getChildAt(0).findViewById(R.id.message)).getText().toString());
        assertEquals("New batch starts soon", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());

        // Tapping row 0 (itemtype "2") opens the test series screen, with the push's itemid "1"
        // passed as the "id" extra.
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(SliderTestSeriesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("id"));
    }

    @Test
    public void aPushWhosePictureFailsToLoadIsPostedWithoutIt() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        RemoteMessage message = push("103", "Class moved", "Today's class starts at 6 pm.", "1");
        // The image is pointed at a path under files/missing so that loading the picture fails;
        // the notification must still be posted and keep its body text.
        message.getData().put("image", backend.getBaseUrl() + "files/missing/103.png");
        service.onMessageReceived(message);
        TestBackend.await(() -> shadowOf(tray).getAllNotifications().size() == 1);
        assertEquals("Today's class starts at 6 pm.", String.valueOf(shadowOf(tray).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aCourseLeftAtItsBuyButtonGetsAReminderWithItsPictureThatIsSetAgain() {
        // The reminder delay and repeat frequency come from the loaded configuration, so the test
        // waits for it first.
        TestBackend.await(AppConfig::isConfigurationUpdated);
        // The seed record holds {base} placeholders; replacing them with the backend URL makes the
        // course picture load from the running backend.
        CourseModel course = new Gson().fromJson(backend.getStore().byId("courses", "2").toString().replace("{base}", backend.getBaseUrl()), CourseModel.class);
        // commit writes the preference synchronously, so the detail screen finds the selected
        // course when it is created.
        AppUtils.getSharedPreferences(Appx.context).edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(course)).commit();
        FolderCourseDetailActivity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class).setup().get();
        // The time is taken just before the tap, so due minus tapped measures the delay; toMinutes
        // truncates, so a few milliseconds spent handling the click still give 60.
        long tapped = System.currentTimeMillis();
        detail.binding.buyCourse.performClick();

        // Due after the configured delay (60 minutes in the seed).
        ShadowAlarmManager alarms = shadowOf((AlarmManager) Appx.context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.peekNextScheduledAlarm();
        long due = reminder.triggerAtTime;
        assertEquals(60, TimeUnit.MILLISECONDS.toMinutes(due - tapped));
        // fireAlarm delivers the alarm's pending intent, which is what posts the reminder.
        alarms.fireAlarm(reminder);
        TestBackend.await(() -> shadowOf(tray).getAllNotifications().size() == 1);

        Notification posted = shadowOf(tray).getAllNotifications().get(0);
        assertEquals("Still thinking about it?", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Click here to enroll in SSC CGL Complete Course now.", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Set again the configured frequency later (a day in the seed).
        assertEquals(due + TimeUnit.MINUTES.toMillis(1440), new NotificationStore(Appx.context).getNotifications().get(0).getNotifyWhen());
        // The next run is counted from the due time, not from when the alarm fired: due plus 1440
        // minutes, one day later. The stored entry's notifyWhen and the newly scheduled alarm must
        // both agree on it.
        assertEquals(due + TimeUnit.MINUTES.toMillis(1440), alarms.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void aCourseAndATestSeriesOfOneIdLeftAtTheirBuyButtonsGetAReminderEach() {
        TestBackend.await(AppConfig::isConfigurationUpdated);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) Appx.context.getSystemService(Context.ALARM_SERVICE));
        // Alarms already scheduled (for example, by opening the home screen) are counted first, so
        // only the two added here are measured.
        int before = alarms.getScheduledAlarms().size();
        AppUtils.savePurchaseNotification(Appx.context, new PurchaseNotificationModel("UPSC Prelims Foundation 2025", "1", "", "4999", "4999", "", PurchaseType.Course));
        AppUtils.savePurchaseNotification(Appx.context, new PurchaseNotificationModel("UPSC Prelims Test Series 2025", "1", "", "499", "999", "", PurchaseType.TestSeries));
        // Both entries share id "1" but differ in PurchaseType, and two new alarms show that
        // neither replaced the other.
        assertEquals(before + 2, alarms.getScheduledAlarms().size());
    }
}
