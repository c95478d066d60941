/*
 * The view model is set up with initializeUser(true) and its previous chats are observed. Each
 * emitted snapshot rebuilds the messages list and refreshes the adapter, which reads that list by
 * position. Send passes the trimmed text to postMessage and clears the field. Nothing is added
 * locally, so a sent message appears only when the observed chats emit again.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.BaseActivity;

/**
 * Help chat with the institute (drawer HELP_CHAT, bottom bar HELP_CHAT): the last 30 messages of the
 * user's chat (Realtime Database helpChat/<userId>/chats), a field and Send (postMessage, which
 * also notifies the admin); "Broadcasts" opens the institute's broadcasts (c_2 kind 2).
 */
public class AdminUserChatActivity extends BaseActivity {
    public AdminUserChatViewModel viewModel;
    /**
     * The adapter's backing list, rebuilt from each snapshot. It must change only together with
     * notifyDataSetChanged, because the adapter reads it by position.
     */
    public final List<String> messages = new ArrayList<>();
    public RecyclerView messageList;
    public EditText messageInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_user_chat);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Help chat");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        messageList = findViewById(R.id.admin_chat_messages);
        messageInput = findViewById(R.id.admin_chat_input);
        // The layout manager and adapter are set before the observer is attached. showChats calls
        // getAdapter().notifyDataSetChanged(), which would fail on a null adapter.
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(new MessageAdapter());
        findViewById(R.id.admin_chat_broadcasts).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 2));
        findViewById(R.id.admin_chat_send).setOnClickListener(v -> send());

        viewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        viewModel.initializeUser(true);
        viewModel.getPreviousChats().observe(this, this::showChats);
    }

    /** Shows the chat's messages, oldest first, as "name: message". */
    public void showChats(DataSnapshot snapshot) {
        // Clearing first makes each snapshot replace the list rather than append to it. A null
        // snapshot leaves the list empty.
        messages.clear();
        if (snapshot != null) {
            for (DataSnapshot child : snapshot.getChildren()) {
                // Children whose value does not map to AdminUserChatModel come back null and are
                // skipped. A missing or empty user name shows as the app name, so a nameless
                // message reads "<app name>: text".
                AdminUserChatModel chat = child.getValue(AdminUserChatModel.class);
                if (chat != null) {
                    String name = chat.getUserName() == null || chat.getUserName().isEmpty() ? getString(R.string.app_name) : chat.getUserName();
                    messages.add(name + ": " + chat.getUserComment());
                }
            }
        }
        messageList.getAdapter().notifyDataSetChanged();
        // Scrolls to the last row so the newest message is visible. It is skipped for an empty
        // list, where size - 1 would be -1.
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    /** Sends the typed message; an empty field sends nothing. */
    public void send() {
        // Trimming makes a field of only spaces count as empty. The field is cleared right after
        // posting, without waiting for any result.
        String message = messageInput.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        viewModel.postMessage(message);
        messageInput.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_text, parent, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. It
            // needs no fields, since binding looks up the text view each time.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.paged_item_text)).setText(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
