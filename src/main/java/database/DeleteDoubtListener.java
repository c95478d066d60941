package database;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import callback.DoubtListener;
import callback.FailureListener;

// Ends a doubt deletion: tells the listener on success, and on failure shows a toast and tells
// failureListener (either may be null).
public final class DeleteDoubtListener implements OnCompleteListener<Void> {
    private final Context context;
    private final DoubtListener listener;
    private final FailureListener failureListener;

    public DeleteDoubtListener(Context context, DoubtListener listener, FailureListener failureListener) {
        this.context = context;
        this.listener = listener;
        this.failureListener = failureListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            if (listener != null) listener.onSuccess();
        } else {
            Toast.makeText(context, "Couldn't delete the doubt", Toast.LENGTH_SHORT).show();
            if (failureListener != null) failureListener.onFailure(task.getException());
        }
    }
}
