/*
 * Robolectric tests of how AppConfig reads the JSON stored under CONFIGURATION_MODEL. With nothing
 * stored, each getter gives its default. Stored values take effect only once the JSON carries
 * configuration_updated set to "1".
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.Appx;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void applicationStartsAndSettingsFallBackToTheirDefaults() {
        assertSame(RuntimeEnvironment.getApplication(), Appx.instance);
        assertNotNull(Appx.getContext());

        // Nothing is stored yet, so the configuration is not marked updated and each getter falls
        // back to its default. The expiry default is seven days in milliseconds.
        assertFalse(AppConfig.isConfigurationUpdated());
        assertTrue(AppConfig.isStateFieldInSignup());
        assertFalse(AppConfig.isContinuousPopUps());
        assertEquals("Buy Now", AppConfig.getBuyNowText());
        assertEquals(2, AppConfig.getJobAlertAdmitCardPosition());
        assertEquals(TimeUnit.DAYS.toMillis(7), AppConfig.getDefaultDownloadExpiryMillis());
    }

    @Test
    public void storedSettingsCountOnceMarkedUpdatedAndOnlyOneMeansOn() {
        // Starting from the default configuration keeps the basic and course sections present, so
        // getAsJsonObject returns a non-null object for each.
        JsonObject config = new Gson().toJsonTree(AppConfig.createDefaultConfiguration()).getAsJsonObject();
        config.getAsJsonObject("basic").addProperty("CONTINUOUS_POP_UPS", "1");
        config.getAsJsonObject("basic").addProperty("SLIDER_DELAY", "4");
        config.getAsJsonObject("course").addProperty("BUY_NOW_TEXT", "");
        store(config);
        // Without the updated flag the stored values are ignored: pop-ups stay off, and the slider
        // delay stays 10 rather than 4.
        assertFalse(AppConfig.isContinuousPopUps());
        assertEquals(10, AppConfig.getSliderDelay());

        config.addProperty("configuration_updated", "1");
        store(config);
        assertTrue(AppConfig.isContinuousPopUps());
        assertEquals(4, AppConfig.getSliderDelay());
        // An empty buy-now text still falls back to the default, even after the configuration is
        // marked updated.
        assertEquals("Buy Now", AppConfig.getBuyNowText());

        config.getAsJsonObject("basic").addProperty("CONTINUOUS_POP_UPS", "true");
        store(config);
        // Only "1" turns a flag on; "true" reads as off.
        assertFalse(AppConfig.isContinuousPopUps());
    }

    /**
     * commit writes before it returns, unlike apply, so the next AppConfig call in the test reads
     * the new JSON.
     */
    private static void store(JsonObject config) {
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", config.toString()).commit();
    }
}
