/*
 * Lists the prayer-time calculation methods the user can pick, each with a display string and a
 * numeric value. Each one translates to the same-named CalculationMethod of the core module.
 */
package com.bravonia.alrbea.Enum;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbrea.core_ktx.model.prayer.CalculationMethod;

public enum PrayerMethod {
    automatic(R.string.automatic_prayer_method,0),
    ummAlQurra(R.string.umm_al_qura_university_makkah,1),
    egyptianSurvey(R.string.egyptian_general_authority_of_survey,2),
    karachi(R.string.university_of_islamic_sciences_karachi,3),
    muslimLeague(R.string.muslim_world_league,4),
    northAmerica(R.string.islamic_society_of_north_america,5),
    gulf_region(R.string.gulf_region,6),
    kuwait(R.string.kuwait,7),
    singapore(R.string.majlis_ugama_islam_singapura_singapore,8),
    france(R.string.union_organization_islamic_de_france,9),
    turkey(R.string.head_of_religious_affairs_turkey,10),
    russia(R.string.spiritual_administration_of_muslims_of_russia,11),
    customCalendar(R.string.custome_calendar,12);

    /**
     * value equals the declaration position, from 0 for automatic through 12 for customCalendar,
     * so a new constant must keep both in step.
     */
    public final int value;
    final int stringRes;

    PrayerMethod(int stringRes, int value) {
        this.stringRes = stringRes;
        this.value = value;

    }

    @Override
    public String toString() {
        return Utils.getString(stringRes);
    }

    public CalculationMethod toKtxMethods() {
        // Each constant maps one to one by name, so any change on either side has to be mirrored
        // here.
        switch (this) {
            case automatic:
                return CalculationMethod.automatic;
            case ummAlQurra:
                return CalculationMethod.ummAlQurra;
            case egyptianSurvey:
                return CalculationMethod.egyptianSurvey;
            case karachi:
                return CalculationMethod.karachi;
            case muslimLeague:
                return CalculationMethod.muslimLeague;
            case northAmerica:
                return CalculationMethod.northAmerica;
            case gulf_region:
                return CalculationMethod.gulf_region;
            case kuwait:
                return CalculationMethod.kuwait;
            case singapore:
                return CalculationMethod.singapore;
            case france:
                return CalculationMethod.france;
            case turkey:
                return CalculationMethod.turkey;
            case russia:
                return CalculationMethod.russia;
            case customCalendar:
                return CalculationMethod.customCalendar;
        }
        // Java needs this return after an enum switch even though all thirteen constants are
        // covered above; it falls back to automatic.
        return CalculationMethod.automatic;
    }
}
