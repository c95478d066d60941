package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Patterns;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.activity.WebViewActivity;

import utils.AppUtils;

/** The checks and links the sign-up screens share: what a valid form field is and where the terms page is. */
final class SignUpForm {

    private SignUpForm() {
    }

    static boolean isValidEmail(String email) {
        return !AppUtils.isNullOrEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Ten digits, as the sign-up screens ask for an Indian mobile number. */
    static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("\\d{10}");
    }

    /** Opens the terms and conditions page the app settings name (nav drawer entry TERMS_CONDITIONS). */
    static void openTerms(Activity activity) {
        String url = null;
        TilesModel tiles = new Gson().fromJson(AppUtils.getTilesSharedPreferences(activity).getString("TILES_CONFIG", null), TilesModel.class);
        if (tiles != null && tiles.getNavDrawer() != null) {
            for (NavDrawerModel item : tiles.getNavDrawer()) {
                if (NavDrawerType.TERMS_CONDITIONS.getType().equals(item.getType())) {
                    url = item.getUrl();
                }
            }
        }
        if (AppUtils.isNullOrEmpty(url)) {
            Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
