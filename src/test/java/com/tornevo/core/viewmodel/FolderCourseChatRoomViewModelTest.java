/*
 * Checks room-keyed chat delivery between two view model instances that share one Application,
 * with no real screen. Each screen is a dynamic proxy over FolderChatView that records the comment
 * of every showFolderChat call and ignores every other method. The reader listens on two rooms,
 * the sender posts twice to one of them, and the main looper is then idled before both lists are
 * checked.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.view.callback.FolderChatView;
import com.tornevo.core.model.FolderCourseChatModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderCourseChatRoomViewModelTest {

    /** A chat screen that keeps the messages shown one by one. */
    private static FolderChatView screen(List<String> shown) {
        return (FolderChatView) Proxy.newProxyInstance(FolderChatView.class.getClassLoader(), new Class<?>[] {FolderChatView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showFolderChat")) {
                        shown.add(((FolderCourseChatModel) args[0]).getUserComment());
                    }
                    // Returning null is fine for void methods, but a FolderChatView method with a
                    // primitive return type would throw when called through this proxy.
                    return null;
                });
    }

    @Test
    public void aMessagePostedToARoomReachesAnotherListenerOnThatRoomOnly() {
        Application application = RuntimeEnvironment.getApplication();
        FolderCourseChatRoomViewModel sender = new FolderCourseChatRoomViewModel(application);
        FolderCourseChatRoomViewModel reader = new FolderCourseChatRoomViewModel(application);
        List<String> shown = new ArrayList<>();
        List<String> otherRoom = new ArrayList<>();
        reader.listenToChatMessages(screen(shown), "room_7");
        reader.listenToChatMessages(screen(otherRoom), "room_8");

        sender.sendMessage(new FolderCourseChatModel("1", "Asha", "When is the next class?", "0", 1L, "", "text", ""), "room_7");
        // userFlag "1" marks a message that is not for the room's list.
        sender.sendMessage(new FolderCourseChatModel("1", "Asha", "hidden", "1", 2L, "", "text", ""), "room_7");
        // Runs whatever the sends queued on the main looper; the asserts see only messages that
        // reached showFolderChat by this point.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("When is the next class?"), shown);
        // An empty list shows that room_8's listener got neither of room_7's messages.
        assertEquals(List.of(), otherRoom);
    }
}
