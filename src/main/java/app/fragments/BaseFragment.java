package app.fragments;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.listeners.BaseActivity;

/**
 * Base of the app's fragments. It answers the common view callbacks (app.view.callback.BaseView)
 * through its screen (BaseActivity), or with toasts on another screen. A paged list screen keeps
 * its whole list in recyclerList and shows it chunk by chunk through recyclerAdapter (see
 * ScrollPaginationListener).
 */
public class BaseFragment extends Fragment {

    /** True while a loading row waits for the next chunk to be shown. */
    public boolean isLoadingMore;

    /** Adapter of the rows shown so far. */
    public PagedItemsAdapter recyclerAdapter;

    /** Every row the screen has, shown or not yet. */
    public List<Object> recyclerList = new ArrayList<>();

    private BaseActivity screen() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public void showMessage(String message, Boolean isError) {
        showToast(message);
    }

    public void showDialog(String title, String message, int type) {
        if (screen() != null) {
            screen().showDialog(title, message, type);
        }
    }

    public void hideDialog() {
        if (screen() != null) {
            screen().hideDialog();
        }
    }

    public void showLoading() {
        if (screen() != null) {
            screen().showLoading();
        }
    }

    public void hideLoading() {
        if (screen() != null) {
            screen().hideLoading();
        }
    }

    /** Called as a request starts. */
    public void onError() {
        showLoading();
    }

    /** The request is over. */
    public void showEmptyState() {
        hideLoading();
    }

    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount) {
    }
}
