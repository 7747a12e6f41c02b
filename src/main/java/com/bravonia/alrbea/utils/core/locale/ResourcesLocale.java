package com.bravonia.alrbea.utils.core.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Lightweight facade that binds a target {@link Locale} to pre-resolved localized
 * {@link Resources}.
 *
 * <p>Each instance captures its own {@link Configuration}, so later
 * {@link Locale#setDefault(Locale)} calls do not change the resources it serves.</p>
 */
public class ResourcesLocale {

    /** Target locale that this facade was configured to serve. */
    private final Locale targetLocale;
    /** Resources instance bound to {@link #targetLocale} at construction time. */
    private final Resources localizedResources;

    /**
     * Captures resources for the target locale.
     *
     * @param context source context used to obtain base {@link Resources} and configuration copies
     * @param locale default locale; not used
     * @param targetLocale locale whose resources should be exposed by this instance
     */
    public ResourcesLocale(Context context, Locale locale, Locale targetLocale) {
        this.targetLocale = targetLocale;
        // With a null target the context's own resources are kept, but every getter below then
        // returns null instead of consulting them.
        if (targetLocale == null) {
            localizedResources = context.getResources();
        } else {
            // Copy the configuration so that setLocale does not change the configuration held by
            // the source context's resources.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(targetLocale);
            // Resources from createConfigurationContext stay bound to this configuration,
            // independent of later Locale.setDefault calls.
            Context localizedContext = context.createConfigurationContext(configuration);
            localizedResources = localizedContext.getResources();
        }
    }

    /** Resolves a string resource using the target locale's resources, or {@code null} if no target locale. */
    public String getString(int resourceId) {
        // This null check mirrors the constructor. Without a target locale the stored resources
        // are never read.
        if (targetLocale == null) {
            return null;
        } else {
            return localizedResources.getString(resourceId);
        }
    }

    /** Formats a string resource with one integer argument using the target locale's resources. */
    public String getString(int resourceId, int integer) {
        if (targetLocale == null) {
            return null;
        } else {
            return localizedResources.getString(resourceId, integer);
        }
    }

    /** Formats a string resource with two integer arguments using the target locale's resources. */
    public String getString(int resourceId, int integer, int delay_time_hours) {
        if (targetLocale == null) {
            return null;
        } else {
            return localizedResources.getString(resourceId, integer, delay_time_hours);
        }
    }

    /** Resolves a string-array resource using the target locale's resources. */
    public String[] getStringArray(int resourceId) {
        if (targetLocale == null) {
            return null;
        } else {
            return localizedResources.getStringArray(resourceId);
        }
    }
}
