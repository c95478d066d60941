/*
 * Turns a tap on a chat message row into an ACTION_VIEW intent for the message's attachment.
 * onClick reads type and url by casting the message to the model class that kind selects, and
 * drops the tap when either is null or empty. It then maps the type to a MIME type and starts a
 * viewer from the row's context, showing a toast when no app can handle it.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.BroadcastAdapterModel;

import utils.AppUtils;

/**
 * Click on a chat row (help chat kind 2, broadcast kind 3, course chat room kind 4): a message
 * that carries an attachment (type video, pdf or audio with a url) opens it in a viewer app.
 */
public final class TestTitleAdapter implements View.OnClickListener {
    public final Object message;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public TestTitleAdapter(Object message, RecyclerView.ViewHolder holder, int kind) {
        this.message = message;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String type;
        String url;
        // Any kind other than 2 and 3, including 4, is read as a course chat model.
        switch (kind) {
            case 2:
                type = ((AUUIChatModel) message).getType();
                url = ((AUUIChatModel) message).getUrl();
                break;
            case 3:
                type = ((BroadcastAdapterModel) message).getType();
                url = ((BroadcastAdapterModel) message).getUrl();
                break;
            default:
                type = ((AdapterFolderCourseChatModel) message).getType();
                url = ((AdapterFolderCourseChatModel) message).getUrl();
                break;
        }
        if (AppUtils.isNullOrEmpty(type) || AppUtils.isNullOrEmpty(url)) {
            return;
        }
        String mimeType;
        // Matching uses the lowercased type, so "PDF" maps as "pdf" does; any other type ends the
        // click with no action.
        switch (type.toLowerCase()) {
            case "video":
                mimeType = "video/*";
                break;
            case "pdf":
                mimeType = "application/pdf";
                break;
            case "audio":
                mimeType = "audio/*";
                break;
            default:
                return;
        }
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType);
        // The context comes from a view and need not be an activity, and starting an activity from
        // a non-activity context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The toast uses the type as written, not lowercased, e.g. "No app can open this
            // Video".
            Toast.makeText(context, "No app can open this " + type, Toast.LENGTH_SHORT).show();
        }
    }
}
