package com.tornevo.core.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.ChatRoomHolder;
import app.view.callback.FolderChatRoomView;

/**
 * The chat rooms of the selected course (extra "isFolder": a folder course's rooms or a course's);
 * a room opens its chat (FolderCourseChatActivity, with the same extra).
 */
public class FolderCourseChatRoomsActivity extends TileListActivity implements FolderChatRoomView, ChatRoomHolder.Listener {

    public FolderCourseChatRoomViewModel viewModel;
    public boolean isFolder;

    @Override
    protected String getScreenTitle() {
        return "Chat Rooms";
    }

    @Override
    protected void loadList() {
        isFolder = getIntent().getBooleanExtra("isFolder", false);
        viewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        viewModel.init(isFolder);
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        if (course == null || course.getId() == null) {
            showList(null, null);
            return;
        }
        showLoading();
        viewModel.getChatRooms(this, course.getId());
    }

    @Override
    public void showFolderChatRooms(List<? extends FolderCourseChatRoomModel> chatRooms) {
        List<FolderCourseChatRoomModel> rooms = new ArrayList<>(chatRooms);
        showList(new ChatRoomHolder(this, rooms), rooms);
    }

    @Override
    public void onChatRoomClick(FolderCourseChatRoomModel room) {
        viewModel.setChatRoom(room);
        // The chat screen is a Kotlin screen of the app; it is named here so this list does not
        // depend on it being built first.
        Intent intent = new Intent().setClassName(this, "com.tornevo.core.activity.FolderCourseChatActivity");
        intent.putExtra("isFolder", isFolder);
        startActivity(intent);
    }
}
