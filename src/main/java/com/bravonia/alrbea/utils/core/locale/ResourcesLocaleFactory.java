package com.bravonia.alrbea.utils.core.locale;

import android.content.Context;

import java.util.AbstractMap;
import java.util.Locale;

/**
 * Minimal creator for {@link ResourcesLocale} wrappers used to resolve localized strings for the
 * selected locale, independent of the current default locale.
 *
 * <p>Thread-safe while the instance type is immutable after construction; the cache always stores
 * fully initialized instances.</p>
 */
public final class ResourcesLocaleFactory {

    /** Last built facade instance reused across calls while {@link #cachedLocaleKey} matches. */
    private static volatile ResourcesLocale cachedResources;
    /** Locale string associated with {@link #cachedResources} for cache invalidation. */
    private static volatile String cachedLocaleKey;
    /** Key and facade published together so readers never pair a facade with another key. */
    private static volatile AbstractMap.SimpleImmutableEntry<String, ResourcesLocale> cachedEntry;

    private ResourcesLocaleFactory() {
    }

    /**
     * Returns a cached {@link ResourcesLocale} wrapper for {@code localeTarget}, or builds one from
     * the application context of {@code context} when the target changes.
     *
     * @param localeTarget locale language code (e.g. {@code "ar"}); {@code null} is treated as an
     *                     empty string
     * @param context      Context providing initial resources
     * @return instance safe to call {@link ResourcesLocale#getString(int)} repeatedly
     */
    public static ResourcesLocale getResources(String localeTarget, Context context) {
        // Null and empty targets map to the same key, so both share one cached facade.
        String key = (localeTarget == null) ? "" : localeTarget;
        // Read the volatile once so the null check and the returned value refer to the same
        // instance.
        AbstractMap.SimpleImmutableEntry<String, ResourcesLocale> local = cachedEntry;
        if (local != null && key.equals(local.getKey())) {
            return local.getValue();
        }
        synchronized (ResourcesLocaleFactory.class) {
            // Re-check under the lock, because another thread may have built the facade for this
            // key since the unlocked read.
            if (cachedResources != null && key.equals(cachedLocaleKey)) {
                return cachedResources;
            }
            // The application context is passed, so the cache never keeps a reference to the given
            // context itself. The "en" locale is ignored by ResourcesLocale.
            cachedResources = new ResourcesLocale(
                    context.getApplicationContext(),
                    new Locale("en"),
                    new Locale(key)
            );
            cachedLocaleKey = key;
            cachedEntry = new AbstractMap.SimpleImmutableEntry<>(key, cachedResources);
            return cachedResources;
        }
    }

    /**
     * Drops the created facade so the next {@link #getResources(String, Context)} rebuilds
     * bindings. Call this after the device locale has been re-applied, otherwise the cached
     * facade may carry a stale locale.
     */
    public static void clearCache() {
        // Resetting both fields forces a rebuild on the next getResources call, even for an
        // unchanged language.
        synchronized (ResourcesLocaleFactory.class) {
            cachedResources = null;
            cachedLocaleKey = null;
            cachedEntry = null;
        }
    }
}
