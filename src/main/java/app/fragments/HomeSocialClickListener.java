/*
 * Maps a tap on one of the alternate home screen's social icons, by the id given at construction,
 * to a helper call or a dial intent, using the owning fragment as the context.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utils.AppUtils;

/**
 * The alternate home screen's fixed social icons with no configured link, by id: 0 Facebook,
 * 1 Telegram, 2 WhatsApp, 3 phone.
 */
public final class HomeSocialClickListener implements View.OnClickListener {

    private final HomeFragment3 owner;
    private final int id;

    public HomeSocialClickListener(HomeFragment3 owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Every id other than 0, 1 and 2 falls to the default case, which starts a dial intent.
        switch (id) {
            case 0:
                AppUtils.launchWithMessage(owner.requireContext(), "");
                return;
            case 1:
                AppUtils.openTelegram("", owner.requireContext());
                return;
            case 2:
                AppUtils.openWhatsApp(owner.requireContext(), "");
                return;
            default:
                // The intent is started through the owner fragment, which must be attached at the
                // time of the tap.
                owner.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
        }
    }
}
