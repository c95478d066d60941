package config;

import app.config.AppConfig;
import com.tornevo.core.model.ConfigurationModel;

/**
 * The test screen's reads of the institute's settings (AppConfig): whether they are loaded, the
 * settings themselves, and the two test display switches.
 */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static boolean hasConfiguration() {
        return AppConfig.hasConfiguration();
    }

    public static ConfigurationModel getConfiguration() {
        return AppConfig.getConfiguration();
    }

    /** Questions with maths go to the math view only when MATHS_VIEW_ENABLED is "1". */
    public static boolean isMathViewEnabled() {
        return hasConfiguration() && "1".equals(getConfiguration().getTest().getMATHS_VIEW_ENABLED());
    }

    /** The question web view uses a wide viewport only when WEBVIEW_WIDE_VIEWPORT is "1". */
    public static boolean isWideViewPortEnabled() {
        return hasConfiguration() && "1".equals(getConfiguration().getTest().getWEBVIEW_WIDE_VIEWPORT());
    }
}
