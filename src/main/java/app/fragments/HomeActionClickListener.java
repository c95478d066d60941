package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.HelpActivity;

import utils.AppUtils;

/**
 * Clicks on the alternate home screen (HomeFragment3), by id: 0 "get help" (the help screen),
 * 1 YouTube, 2 e-mail, 3 LinkedIn (fixed social icons with no configured link).
 */
public final class HomeActionClickListener implements View.OnClickListener {

    private final HomeFragment3 owner;
    private final int id;

    public HomeActionClickListener(HomeFragment3 owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                owner.startActivity(new Intent(owner.requireContext(), HelpActivity.class));
                return;
            case 2:
                AppUtils.launchScreen(owner.requireContext());
                return;
            default:
                AppUtils.launchWithMessage(owner.requireContext(), "");
        }
    }
}
