package callback;

// Told when a doubt (or a comment on it) was saved or deleted.
public interface DoubtListener {
    void onSuccess();
}
