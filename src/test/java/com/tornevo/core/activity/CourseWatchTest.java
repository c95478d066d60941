/*
 * Walks from the course list into a bought course's content tree and plays one recorded class. It
 * checks the list, the player's title, its stream URL, and that ExoPlayer becomes ready. The
 * backend, the login as user 2 and the purchase are all set up before the list activity is built.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.Screens.next;
import static support.Screens.tap;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.tornevo.officers_academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.TestBackend;
import util.LoginManager;

/** Browsing the courses and watching a recorded class of a bought one. */
@RunWith(RobolectricTestRunner.class)
public class CourseWatchTest {

    @Test
    public void theCourseListOpensABoughtCourseAndPlaysItsRecordedClass() {
        TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        TestBackend.buyCourse(1, "UPSC Prelims Foundation 2025", "4999");

        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView list = courses.findViewById(R.id.course_page_list);
        // Waiting for a laid-out child, not just for the adapter count, makes sure getChildAt(0)
        // can be read next.
        TestBackend.await(() -> list.getChildCount() > 0);
        // Five courses are listed in all, and the bought one is the first row.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("UPSC Prelims Foundation 2025", ((TextView) list.getChildAt(0).findViewById(R.id.course_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.view_details).performClick();
        tap(courses, "View course");
        MyCourseActivity course = next(courses, MyCourseActivity.class);
        // Content, then the subject, then the topic are tapped by their text; the topic opens
        // PaidCourseRecordActivity.
        tap(course, "Content");
        tap(course, "Polity");
        tap(course, "Constitution");
        PaidCourseRecordActivity records = next(course, PaidCourseRecordActivity.class);
        tap(records, "Polity 1: The Preamble");

        StreamingActivity player = next(records, StreamingActivity.class);
        // The player shows the class title in its name view.
        assertEquals("Polity 1: The Preamble", ((TextView) player.findViewById(R.id.name)).getText().toString());
        // The record's media id gives its HLS qualities; the best plays first.
        assertTrue(player.url.endsWith("files/videos/v1_720.m3u8"));
        TestBackend.await(() -> player.player.getPlaybackState() == Player.STATE_READY);
    }
}
