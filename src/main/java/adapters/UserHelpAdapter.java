/*
 * Shows each help request as a single text row built from its subject, status, message and
 * creation date. There is one view type, and the list is held by reference.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * Rows of the "my help requests" screen, one per request the user has sent: its subject and
 * status, message and date.
 */
public class UserHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<UserHelpDataModel> helps;

    public UserHelpAdapter(List<UserHelpDataModel> helps) {
        this.helps = helps;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_help, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The holder
        // keeps no view fields.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The root of item_user_help must be a TextView, because binding casts itemView. For
        // example, subject "Login" with status "Open" shows "Login (Open)", then the message and
        // the date on their own lines.
        UserHelpDataModel help = helps.get(position);
        ((TextView) holder.itemView).setText(help.getSubject() + " (" + help.getStatus() + ")\n" + help.getMessage() + "\n" + help.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        return helps.size();
    }
}
