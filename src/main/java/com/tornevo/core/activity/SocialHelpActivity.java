/*
 * Hosts a TitleListFragment subclass that reads the social links already held by
 * DashboardViewModel, shows their titles as rows, and on a tap picks an intent by the link's type.
 * The view model is scoped to the host activity, so the fragment gets the same instance as other
 * activity-scoped lookups.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import utils.AppUtils;

/**
 * Social help (drawer SOCIAL_HELP): the institute's social links from the app settings; a tap
 * opens the link, dials the number or writes the e-mail.
 */
public class SocialHelpActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        return "Social help";
    }

    @Override
    protected Fragment createFragment() {
        return new SocialLinkListFragment();
    }

    /** The social links as title rows. */
    public static class SocialLinkListFragment extends TitleListFragment {
        /**
         * Row positions are indexes into this list, because the rows are built from it in the same
         * order.
         */
        private List<SocialLinksModel> links = new ArrayList<>();

        @Override
        protected void loadRows() {
            DashboardViewModel viewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
            links = viewModel.getSocialLinks();
            List<String> rows = new ArrayList<>();
            // A null list from the view model gives zero rows, so onRowClick is never reached.
            if (links != null) {
                for (SocialLinksModel link : links) {
                    rows.add(link.getTitle());
                }
            }
            showRows(rows);
        }

        @Override
        protected void onRowClick(int position) {
            SocialLinksModel link = links.get(position);
            // PHONE opens the dialer with the number filled in, EMAIL opens a mail app to that
            // address, WHATSAPP goes through AppUtils, and any other type is opened as a web
            // address.
            if (SocialLinksType.PHONE.getType().equals(link.getType())) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + link.getUrl())));
            } else if (SocialLinksType.EMAIL.getType().equals(link.getType())) {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + link.getUrl())));
            } else if (SocialLinksType.WHATSAPP.getType().equals(link.getType())) {
                AppUtils.openWhatsApp(requireContext(), link.getUrl());
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
            }
        }
    }
}
