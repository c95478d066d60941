package activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;

/**
 * MainActivity's clicks, by kind: 0 the toolbar cart, 1-3 the fixed Facebook, Telegram and
 * WhatsApp icons, 4 the phone icon (links and number are the views' tags), 5 "have a coupon?" on
 * the payment sheet (shows the coupon entry), 7 the pop-up's close button.
 */
public final class MainIconClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainIconClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, NewCartActivity.class));
                return;
            case 4:
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + view.getTag())));
                return;
            case 5:
                activity.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
                activity.paymentBinding.couponButton.setVisibility(View.GONE);
                return;
            case 7:
                activity.popUpDialog.dismiss();
                return;
            default:
                activity.openSocialLink(view);
        }
    }
}
