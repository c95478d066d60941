/*
 * Robolectric tests of live classes. The first test opens a bought course's Live tab, joins the
 * first class in the live player, switches the chat mode and sends a message. It then checks what
 * the player leaves running after pause, resume and destroy. The second test lets a poll timer run
 * out. Watermark cleanup is checked by counting threads named with java.util.Timer's default
 * Timer- prefix, once before the player opens and again after it is gone.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.TimerActivity;
import com.tornevo.officers_academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import backend.Store;
import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/** A bought course's "Live" tab: the live class opens in the live player, and a chat message sent there shows in its chat. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {

    @Test
    public void aJoinedLiveClassPlaysAndShowsASentChatMessage() {
        Store store = TestBackend.start().getStore();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setName("Asha Rao");
        TestBackend.buyCourse(1, "UPSC Prelims Foundation 2025", "4999");
        // WATER_MARK_FOR_VIDEOS is set to "1" before the configuration is stored, so the player
        // builds its watermark and that watermark's timer.
        store.object("configuration").getAsJsonObject().getAsJsonObject("basic").addProperty("WATER_MARK_FOR_VIDEOS", "1");
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", store.object("configuration").toString()).commit();
        Intent intent = new Intent(Appx.context, MyCourseActivity.class).putExtra("courseid", "1").putExtra("testid", "0").putExtra("isPurchased", "1");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.purchasedFragment.tabTitles.contains("Live"));
        ((TabLayout) activity.purchasedFragment.binding.fragmentTabs).getTabAt(activity.purchasedFragment.tabTitles.indexOf("Live")).select();
        TestBackend.await(() -> activity.purchasedFragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveUpcomingFragment && f.isResumed()));
        LiveUpcomingFragment live = (LiveUpcomingFragment) activity.purchasedFragment.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof LiveUpcomingFragment).findFirst().get();
        RecyclerView list = live.requireView().findViewById(R.id.title_list_recycler);
        // With no window, the RecyclerView has no child views until it is measured and laid out,
        // so the test does both by hand before reading the first row.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first row shows its title behind a "LIVE: " prefix.
        assertEquals("LIVE: Live: Budget Explained", ((TextView) list.getChildAt(0).findViewById(R.id.paged_item_text)).getText().toString());

        // Clicking the row only records the started intent. The test then builds ExoLiveActivity
        // from that intent itself.
        list.getChildAt(0).performClick();
        Intent join = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), join.getComponent().getClassName());
        // The count is taken before the player starts, so the end of the test can tell whether the
        // player's timer threads are gone.
        long timers = watermarkTimers();
        ActivityController<ExoLiveActivity> shown = Robolectric.buildActivity(ExoLiveActivity.class, join).setup();
        ExoLiveActivity player = shown.get();
        assertEquals("Live: Budget Explained", player.binding.titleTv.getText().toString());
        // The player's current media item must be the class's HLS link.
        assertEquals("https://videos.example/v3.m3u8", player.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // The institute's default is self chat; the user picks "All Chat" and sends a message.
        MaterialSpinner mode = player.binding.chat.chatModeSpinner;
        // Expanding the spinner fills its list. Item 0 is All Chat, which replaces the self-chat
        // default.
        mode.expand();
        ListView modes = mode.getListView();
        modes.performItemClick(null, 0, modes.getAdapter().getItemId(0));
        assertEquals("All Chat", mode.getText().toString());
        player.binding.chat.commentEditText.setText("When does the next class start?");
        // The toggle button sends the text. The chat list then holds one message, and it needs a
        // manual layout before its row views exist.
        player.binding.chat.chatToggleButton.performClick();
        RecyclerView chat = player.binding.chat.chatRecycler;
        TestBackend.await(() -> chat.getAdapter().getItemCount() == 1);
        chat.measure(0, 0);
        chat.layout(0, 0, 1000, 2000);
        assertEquals("Asha Rao", ((TextView) chat.getChildAt(0).findViewById(R.id.user_name_text)).getText().toString());
        assertEquals("When does the next class start?", ((TextView) chat.getChildAt(0).findViewById(R.id.comment_text)).getText().toString());
        // The message is also written to the live_chat_3 node of the database, which must hold
        // exactly one child.
        DataSnapshot stored = FirebaseDatabase.getInstance().getReference("youtubedata/live_chat_3").get().getResult();
        assertEquals(1, stored.getChildrenCount());

        // The user looks away and back, then leaves: the watermark keeps one timer and its seven
        // sizes, and once the screen is gone neither it nor the seek bar's refresh goes on.
        shown.pause().resume();
        // Seven rules after a pause and a resume show that resuming does not add the rules a
        // second time.
        assertEquals(7, player.watermarkRules.size());
        shown.pause().stop().destroy();
        // Idling the main looper for two seconds lets any posted refresh run. After that, no
        // message 0 may be left on the handler.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(player.handler.hasMessages(0));
        // A timer thread may end a little after it is cancelled, so the count is awaited rather
        // than asserted once. It must fall back to the count taken before the player opened.
        TestBackend.await(() -> watermarkTimers() == timers);
    }

    @Test
    public void aLivePollsTimerRunsDownToItsEnd() {
        // The timer runs 3000 ms for the poll_3 node. Idling for four seconds takes it past its
        // end, so isTimerFinished must be true.
        Intent poll = new Intent(Appx.context, TimerActivity.class).putExtra("firebase_node", "poll_3").putExtra("time", 3000L);
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class, poll).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(timer.isTimerFinished);
    }

    /**
     * Counts every live thread in the JVM whose name has the Timer- prefix, so timers from other
     * code count too. Only the change from before to after matters.
     */
    private static long watermarkTimers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }
}
