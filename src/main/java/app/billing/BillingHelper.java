package app.billing;

import android.app.Activity;
import android.widget.Toast;

import com.tornevo.officers_academy.R;

/**
 * The screens' Google Play Billing helper: it holds the billing connection of a screen (the owner
 * is told of purchases) and starts Play purchases. No Play Store billing service is on this
 * device, so a started purchase ends unpaid and the user is told the payment failed.
 */
public final class BillingHelper {
    private final Activity activity;
    private final Object owner;
    private boolean connected;
    private boolean purchasing;

    public BillingHelper(Activity activity, Object owner) {
        this.activity = activity;
        this.owner = owner;
        this.connected = true;
    }

    /** Starts the Play purchase flow; it ends unpaid here. */
    public void launchPurchase() {
        if (!connected) {
            return;
        }
        purchasing = true;
        Toast.makeText(activity, activity.getString(R.string.payment_failed), Toast.LENGTH_LONG).show();
        purchasing = false;
    }

    /** Stops a purchase that is under way. */
    public void cancel() {
        purchasing = false;
    }

    /** Ends the billing connection; the helper starts no purchase after this. */
    public void disconnect() {
        cancel();
        connected = false;
    }
}
