package fragments;

import androidx.fragment.app.Fragment;

/**
 * The settings page MainActivity keeps ready (it is made and never shown; the settings themselves
 * are on SettingActivity).
 */
public class SettingsFragment extends Fragment {
}
