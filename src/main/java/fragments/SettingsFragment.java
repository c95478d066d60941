package fragments;

import android.content.Intent;

import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.SettingActivity;

import java.util.Arrays;

import app.fragments.TitleListFragment;

/** The settings entries as a list: the settings screen and changing the password (MainActivity keeps one ready). */
public class SettingsFragment extends TitleListFragment {

    @Override
    protected void loadRows() {
        showRows(Arrays.asList("Settings", "Change password"));
    }

    @Override
    protected void onRowClick(int position) {
        startActivity(new Intent(requireContext(), position == 0 ? SettingActivity.class : ChangePasswordActivity.class));
    }
}
