/*
 * Builds the fixed rows of the About screen: the app version from the package manager, a code read
 * from Hawk storage, a contact line, and two clickable rows for the use conditions and privacy
 * policy. Each row gets a position number. The two public constants let AboutViewModel recognise
 * which clickable row was tapped.
 */
package com.bravonia.alrbea.features.settings_about.repository;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_about.model.AboutRowItem;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds About screen rows.
 */
public class AboutRepository {

    /**
     * These must equal the position numbers given to the clickable rows in buildMenuItems, because
     * AboutViewModel.onItemClicked compares tapped positions against them.
     */
    public static final int INDEX_USE_CONDITIONS = 3;
    public static final int INDEX_PRIVACY_POLICY = 4;

    public List<AboutRowItem> buildMenuItems(Context context) {
        List<AboutRowItem> items = new ArrayList<>();
        InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);
        // If nothing is stored under "infoOfCode", the code row still appears, with an empty
        // value.
        String code = infoOfCode != null ? infoOfCode.getCode() : "";
        try {
            // The lookup runs before any row is added, so if it throws, no row has been added yet.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            items.add(infoRow(0, context, R.string.app_version, info.versionName));
            items.add(infoRow(1, context, R.string.app_code, code));
            items.add(infoRow(2, context, R.string.contact_us, "contact@company.example  -  +10000000000"));
            items.add(clickableRow(INDEX_USE_CONDITIONS, context, R.string.use_conditions));
            items.add(clickableRow(INDEX_PRIVACY_POLICY, context, R.string.privacy_policy));
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is logged rather than rethrown, so the caller gets an empty list and the
            // screen shows no rows.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        return items;
    }

    private AboutRowItem infoRow(int position, Context context, int labelRes, String value) {
        return new AboutRowItem(position,
                context.getString(labelRes),
                value,
                AboutRowItem.Type.INFO);
    }

    private AboutRowItem clickableRow(int position, Context context, int labelRes) {
        return new AboutRowItem(position,
                context.getString(labelRes),
                null,
                AboutRowItem.Type.CLICKABLE);
    }
}
