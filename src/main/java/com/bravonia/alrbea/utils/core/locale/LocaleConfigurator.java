package com.bravonia.alrbea.utils.core.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.bravonia.alrbea.utils.core.text.StringSanitizer;

import java.util.Locale;

/**
 * Applies the app-wide locale language to JVM default locale, {@link Resources}, and the
 * {@link ResourcesLocaleFactory} cache.
 */
public final class LocaleConfigurator {

    private LocaleConfigurator() {
        // Utility class; no instances.
    }

    /**
     * Updates {@link Locale#setDefault(Locale)}, the context's resource configuration, and clears
     * cached locale resources when the language changes.
     */
    public static void setLocaleLanguage(Context mContext, String localeLanguage) {
        if (mContext == null)
            return;
        // Null, empty or whitespace-only input leaves the default locale, the resources and the
        // cache unchanged.
        if (StringSanitizer.getValueWithoutNull(localeLanguage).isEmpty())
            return;
        Locale locale = new Locale(localeLanguage);
        Resources res = mContext.getResources();
        Configuration targetConfig = res.getConfiguration();
        Locale configurationLocale = targetConfig.getLocales().isEmpty() ? null : targetConfig.getLocales().get(0);
        // Fast path: the resources already use this language, and the country matches or none was
        // given. Only the JVM default is synced, and the cache is kept.
        if (configurationLocale != null
                && locale.getLanguage().equals(configurationLocale.getLanguage())
                && (locale.getCountry().isEmpty() || locale.getCountry().equals(configurationLocale.getCountry()))) {
            Locale.setDefault(locale);
            return;
        }
        Locale.setDefault(locale);

        Configuration config = new Configuration(targetConfig);
        config.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language such as Arabic also
        // flips the layout.
        config.setLayoutDirection(locale);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mContext.createConfigurationContext(config);
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        // Clear only after updateConfiguration, so the next facade built by the factory copies the
        // updated configuration.
        ResourcesLocaleFactory.clearCache();
    }
}
