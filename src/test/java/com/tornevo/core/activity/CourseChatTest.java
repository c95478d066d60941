/*
 * Exercises the chat screens. A bought folder course's chat is reached from its contents through
 * the room list; two texts and a gallery photo are sent there and each must be listed. The help
 * chat's broadcasts page must show the institute's messages. Each test starts the backend and
 * signs in user 2 by writing id and token directly, and the course chat also gets a name.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.find;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.officers_academy.R;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/** Chat: messages and a photo sent in a bought folder course's room are all listed; the help chat shows the institute's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class CourseChatTest {

    @Test
    public void twoMessagesAndAPhotoSentInTheCourseRoomAreAllListed() {
        Store store = TestBackend.start().getStore();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setName("Asha Rao");
        // User 2 owns course 2, whose chat room is opened below.
        TestBackend.buyCourse(2, "SSC CGL Complete Course", "2999");
        // The launcher stored the institute's configuration (it turns the course chat on).
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", store.object("configuration").toString()).commit();
        // The course is selected on a FolderCourseViewModel before the contents screen is built.
        // That screen's chat_room button then starts the room list.
        new FolderCourseViewModel(RuntimeEnvironment.getApplication()).setSelectedCourse(new Gson().fromJson(store.byId("courses", "2"), CourseModel.class));
        FolderCourseTabContentsActivity course = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        course.findViewById(R.id.chat_room).performClick();
        FolderCourseChatRoomsActivity rooms = Robolectric.buildActivity(FolderCourseChatRoomsActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
        // Rooms load from the backend, so the text General is awaited. The view holding it is then
        // climbed to its nearest clickable ancestor, the room row, before the tap.
        TestBackend.await(() -> find(rooms.getWindow().getDecorView(), "General") != null);
        View room = find(rooms.getWindow().getDecorView(), "General");
        while (!room.isClickable()) {
            room = (View) room.getParent();
        }
        room.performClick();
        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        MessageInput input = chat.findViewById(R.id.input);
        MessagesList messages = chat.findViewById(R.id.messagesList);

        input.getInputEditText().setText("When is the next class?");
        input.getButton().performClick();
        // Each message is awaited before the next is sent, and the first must still be listed once
        // the second has arrived.
        TestBackend.await(() -> find(messages, "When is the next class?") != null);
        input.getInputEditText().setText("And the next test?");
        input.getButton().performClick();
        TestBackend.await(() -> find(messages, "And the next test?") != null);
        assertNotNull(find(messages, "When is the next class?"));

        // A photo from the gallery: uploaded, then sent and listed as a third message.
        int shown = messages.getAdapter().getItemCount();
        // Both image-read permissions are granted. The content resolver then serves a three-byte
        // stream for the photo uri, so the chat has something to upload.
        shadowOf(chat.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        shadowOf(chat.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // onAddAttachments starts a picker. Returning the photo uri to it must add exactly one
        // message to the count taken before the photo.
        chat.onAddAttachments();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        TestBackend.await(() -> messages.getAdapter().getItemCount() == shown + 1);
    }

    @Test
    public void theHelpChatOpensTheInstitutesBroadcasts() {
        TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        AdminUserChatActivity help = Robolectric.buildActivity(AdminUserChatActivity.class).setup().get();
        // The broadcasts button starts BroadcastActivity. Once one broadcast has loaded, the other
        // must be listed too.
        help.findViewById(R.id.admin_chat_broadcasts).performClick();
        BroadcastActivity broadcasts = Robolectric.buildActivity(BroadcastActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> find(broadcasts.getWindow().getDecorView(), "Mock test 1 is live in the test series.") != null);
        assertNotNull(find(broadcasts.getWindow().getDecorView(), "The UPSC Prelims 2025 batch starts on 1 March."));
    }
}
