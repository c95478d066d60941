/*
 * Builds a holder for no_network_layout's root and its message text. inflate creates the layout
 * without a parent and passes it to bind. bind looks up the message and fails at once, naming the
 * missing id, if the layout lacks it.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of no_network_layout: a message shown (in a dialog or a row) with nothing else. */
public final class NoNetworkBinding {

    public final LinearLayout rootView;

    public final TextView message;

    public NoNetworkBinding(LinearLayout rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    public static NoNetworkBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.no_network_layout, null, false));
    }

    public static NoNetworkBinding bind(View rootView) {
        TextView message = (TextView) ViewFinder.findChildViewById(rootView, R.id.no_network_text);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.no_network_text)));
        }
        // The layout's root is taken to be a LinearLayout; any other root type fails this cast.
        return new NoNetworkBinding((LinearLayout) rootView, message);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
