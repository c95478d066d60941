package callback;

// Told when a doubt could not be saved or deleted.
public interface FailureListener {
    void onFailure(Exception e);
}
