/*
 * Resolves string and string-array resources in a chosen target locale regardless of the locale
 * the context currently uses. The constructor copies the context's configuration once, and each
 * getter sets the target locale on that copy and builds a configuration context to perform the
 * lookup. Every getter returns null when the target locale is null. The nested ResourceManager is
 * a Resources subclass whose two getString overrides only forward to the superclass.
 */
package com.bravonia.alrbea;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class ResourcesLocale {


        private final Context mContext;
        private final AssetManager mAssetManager;
        private final DisplayMetrics mMetrics;
        private final Configuration mConfiguration;
        private final Locale mTargetLocale;
        private final Locale mDefaultLocale;

        public ResourcesLocale(Context context, Locale defaultLocale, Locale targetLocale) {
            mContext = context;
            Resources r = context.getResources();
            mAssetManager =  r.getAssets();
            mMetrics = r.getDisplayMetrics();
            // The copy lets setLocale below change the locale without touching the configuration
            // the context itself uses.
            mConfiguration = new Configuration(r.getConfiguration());
            mTargetLocale = targetLocale;
            mDefaultLocale = defaultLocale;
        }
        public String getString(int resId) {
            if (mTargetLocale != null) {
                // The locale is reapplied to the shared copy on every call, and a new
                // configuration context is built each time. Frequent calls therefore repeat that
                // work.
                mConfiguration.setLocale(mTargetLocale);
                return mContext.createConfigurationContext(mConfiguration).getResources().getString(resId);
            } else {
                return null;
            }
        }
        /**
         * The int is passed as the single format argument, for example filling a "%d" placeholder
         * with 5.
         */
        public String getString(int resId, int formatArg) {
            if (mTargetLocale != null) {
                mConfiguration.setLocale(mTargetLocale);
                return mContext.createConfigurationContext(mConfiguration).getResources().getString(resId, formatArg);
            } else {
                return null;
            }
        }
        /**
         * The two ints fill the first and second format placeholders in order.
         */
        public String getString(int resId, int formatArg, int f) {
            if (mTargetLocale != null) {
                mConfiguration.setLocale(mTargetLocale);
                return mContext.createConfigurationContext(mConfiguration).getResources().getString(resId, formatArg, f);
            } else {
                return null;
            }
        }
        public String[] getStringArray(int resId) {
            if (mTargetLocale != null) {
                mConfiguration.setLocale(mTargetLocale);
                return mContext.createConfigurationContext(mConfiguration).getResources().getStringArray(resId);
            } else {
                return null;
            }
        }


        /**
         * A non-static inner class, so constructing it needs an enclosing ResourcesLocale
         * instance. The suppression covers the deprecated Resources constructor it calls.
         */
        @SuppressWarnings("deprecation")
    public final class ResourceManager extends Resources {

        public ResourceManager(AssetManager assets, DisplayMetrics metrics, Configuration config) {
            super(assets, metrics, config);
        }

        @Override
        public String getString(int resId, Object... formatArgs) {

            return super.getString(resId, formatArgs);
        }

        @Override
        public String getString(int resId) {
            return super.getString(resId);
        }
    }
}
