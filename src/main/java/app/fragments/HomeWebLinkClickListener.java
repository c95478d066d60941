package app.fragments;

import android.view.View;

import utils.AppUtils;

/**
 * The alternate home screen's fixed web-link icons with no configured link (0 Instagram,
 * 1 Twitter, 2 website): each opens its link, or says there is none.
 */
public final class HomeWebLinkClickListener implements View.OnClickListener {

    private final HomeFragment3 owner;
    private final int id;

    public HomeWebLinkClickListener(HomeFragment3 owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        AppUtils.launchWithMessage(owner.requireContext(), "");
    }
}
