/*
 * Groups one city's settings into a serializable object. The constructor creates one instance of
 * each inner settings class, and because those classes are non-static, each keeps a reference to
 * this City and is serialized along with it. Most getters return fixed key strings rather than
 * field values, so a caller pairs a field with its key to store or read it. The Actual and
 * FixedIshaMagrib Boolean getters return true whatever their fields hold, and
 * IkametDB.setAllValueDB copies selected values from another City into this one.
 */
package com.bravonia.alrbrea.core_ktx.data.prayer.ptp_noor.model;

import android.app.Activity;

import java.io.Serializable;

public class City implements Serializable {

    public String name = null; //city name
    public String id = null;
    public boolean  is_Makkah_default_city = false;
    public String  hour12_24 = null;
    public boolean  isPrayerTimes_Expression = false;


    /**
     * These four codes are public static but not final, so any code can reassign them, and every
     * City sees the change.
     */
    public static String  YEAR_ONE_REPEAT_LOOP_UAE = "1";
    public static String  YEAR_MULTI_REPEAT_FIRST_LOOP = "2";
    public static String  YEAR_ONE_REPEAT_LOOP = "3";
    public static String  YEAR_MULTI_REPEAT_LAST = "4";


    /**
     * Every group must be created here, since each inner class needs an enclosing City; AzanShift
     * is also handed this as an argument. Country is created the same way.
     */
    public City(){
        ikametDB = new IkametDB();
        azanDB = new AzanDB();
        azanShift = new AzanShift(this);
        actual = new Actual();
        fixedIshaMagrib = new FixedIshaMagrib();
        ikama = new Ikama();
        country = new Country();
    }

    /**
     * year_type starts as "-1", and actualDate takes Preference.DEFAULT_CITY_ACTUAL_DATE when the
     * object is created.
     */
    public class AzanDB implements Serializable {
        public String  year_type = "-1";
        public int  year_min = 0;
        public int  year_max = 0;
        public String  actualDate = Preference.DEFAULT_CITY_ACTUAL_DATE;


        /**
         * These return storage key names, not values. AzanDB's "year_min" differs from IkametDB's
         * "ikamet_year_min", which keeps the two groups' entries apart.
         */
        public String  get_year_type() {return "year_type";}
        public String  get_year_min () {return "year_min";}
        public String  get_year_max () {return "year_max";}
        public String  getCityActualDate () {return "cityActualDate";}
    }

    /**
     * Unlike AzanDB, yearType and actualDate are private and readable only through getters, and no
     * code here assigns them after their initial values.
     */
    public class IkametDB implements Serializable {
        public int  year_min = 0;
        public int  year_max = 0;
        private String yearType = "-1";
        private String actualDate = Preference.DEFAULT_CITY_ACTUAL_DATE;

        public String getActualDate() {return this.actualDate;}
        public String getYear_type() {return this.yearType;}


        //DB key
        public String  get_year_type () {return "ikamet_year_type";}
        public String  get_year_min () {return "ikamet_year_min";}
        public String  get_year_max () {return "ikamet_year_max";}
        /**
         * The Makkah-default and expression flags these keys name are City fields, not IkametDB
         * ones.
         */
        public String  getIs_Makkah_default_city () {return "is_Makkah_default_city";}
        public String  getPrayerTimesExpression () {return "PrayerTimes_Expression";}


        //db key
        public String  getCountryName () {return "countryName";}   //country
        public String  getCountryNo () {return "countryNo";}

        public String  getCityName () { return "cityName";} //city name
        public String  getCityNo () { return "cityNo";} //city number

        /**
         * This date key, "ikametCityActualDate", is distinct from AzanDB's "cityActualDate".
         */
        public String  getCityActualDate() { return "ikametCityActualDate";}

        public void setExpValue() {}
        public void setShiftPrayerValue() {}
        public void setIqamaPrayerValue() {}
        public void setPrayerTimeValue() {}
        public void setGeneralValue() {}
        public void updateCity() {}

        public void savePrayerTime(  ) {}

        public void setActualValue() {
        }
        /**
         * Copies from city into the enclosing City, because country, azanDB and ikametDB here
         * resolve to the outer City's fields. Only the country's name and id, Azan year
         * type/min/max and Ikamet year min/max are copied; Ikamet's yearType and actualDate and
         * all other groups keep their values. Passing the enclosing City copies each value onto
         * itself. A null city, or a null country, azanDB or ikametDB on either side, raises
         * NullPointerException.
         */
        public void setAllValueDB(City city) {

            Country city_country = city.country;
            country.name = city_country.name;
            country.id = city_country.id;

            AzanDB azanDB2 =  city.azanDB;
            azanDB.year_type = azanDB2.year_type;
            azanDB.year_min = azanDB2.year_min;
            azanDB.year_max = azanDB2.year_max;


            IkametDB ikametDB2 = city.ikametDB;
            ikametDB.year_min = ikametDB2.year_min;
            ikametDB.year_max = ikametDB2.year_max;


        }


        /**
         * Being an inner class of IkametDB, it needs an IkametDB instance to be created, and
         * unlike the outer groups it is not Serializable. Its day and month ints start at 0, and
         * its getters again return key names.
         */
        public class SeasonCity {
          public  boolean  auto_DaylightTime = false;
          public String  season = null;
          public int  seasonSummerDay ;
          public int  seasonSummerMonth;
          public int  seasonWinterDay ;
          public int  seasonWinterMonth;


          public String  getSeason () {return "season";}
          public String  getAuto_DaylightTimeStr () {return "Auto_DaylightTime";}
          public String  getSeasonSummerDay () {return "seasonSummerDay";}
          public String  getSeasonSummerMonth () {return "seasonSummerMonth";}
          public String  getSeasonWinterDay () {return "seasonWinterDay";}
          public String  getSeasonWinterMonth () {return "seasonWinterMonth";}
        }


        /**
         * Also inner to IkametDB and not Serializable. calcMethod and calc_method are separate
         * fields, and getCalcMethod returns the key "calc_method". The coordinate and time-zone
         * preferences start with fixed string defaults, timeZone starts at -999 and high_latitude
         * at 0.
         */
        public class Exp {
          public String calcMethod;
          public String latitude;
          public String longitude;
          public String mazhab = Preference.DEFAULT_MAZHAB;
          public String calc_method = null;
          public String timezone_preferen = "3";
          public int  high_latitude = 0;  //high latitude
          public String latitude_preferen = "21.430000";
          public String longitude_preferen = "39.819999";
          public float timeZone = -999;


          public String  getCalcMethod () {return "calc_method";}
          public String  getMazhab() {return "mazhab";}
          public String  getTimeZone() {return "timeZone";}
          public String  getTimezonePreferen(){return "timezone_preferen";}
          public String  getHighLatitude(){return "high_latitude";} //high latitude
          public String  getLatitude () {return  "latitude";}
          public String  getLongitude () {return  "longitude";}

          public String  getLatitudePreferen () {return  "latitude_preferen" ;}
          public String  getLongitudePreferen () {return  "longitude_preferen" ;}
          public String fajrAngle;

          public String  getFajrAngleStr () {return "FajrAngle";}
          public String ishaAngle;
          public String  getIshaAngleStr () {return "IshaAngle";}

        }

        /**
         * Being inner to IkametDB, each instance holds a reference to an IkametDB, and through it
         * to a City, as well as to the Activity it is given.
         */
        public final class ActivityRunnable implements Runnable { final Activity activity;
            public ActivityRunnable(Activity activity) { this.activity = activity; }
            @Override
            public final void run() {        }
        }



    }


    /**
     * The per-prayer shift ints start at 0, and every getter returns a key name ending in
     * "_preferen".
     */
    public class AzanShift implements Serializable {
        public int  shiftPrayerFajr ;
        public int  shiftPrayerShuruq ;
        public int  shiftPrayerDuhr ;
        public int  shiftPrayerAsr ;
        public int  shiftPrayerMagrib ;
        public int  shiftPrayerIsha;

        public AzanShift(City city) {}

        public String  getShiftPrayerFajrPreferen () {return "shiftPrayerFajr_preferen";}
        public String  getShiftPrayerShuruqPreferen () {return "shiftPrayerShuruq_preferen";}
        public String  getShiftPrayerDuhrPreferen () {return "shiftPrayerDuhr_preferen";}
        public String  getShiftPrayerAsrPreferen () {return "shiftPrayerAsr_preferen";}
        public String  getShiftPrayerMagribPreferen () {return "shiftPrayerMagrib_preferen";}
        public String  getShiftPrayerIshaPreferen () {return "shiftPrayerIsha_preferen";}
    }


    /**
     * All six flags default to true, and each Boolean getter returns true without reading its
     * field, so a false stored in a field does not show through the getters.
     */
    public class Actual implements Serializable {
        public boolean  isSaudi_Actual_Settings = true;
        public boolean  isQatar_Actual_Settings = true;
        public boolean  isMorocco_Actual_Settings = true;
        public boolean  isArab_Emirates_Actual_Settings = true;
        public boolean  isTurkey_Actual_Settings = true;
        public boolean  isIraq_Actual_Settings =true;

        public String  getSaudi_Actual_SettingsStr () {return "Saudi_Actual_Settings";}
        public String  getQatar_Actual_SettingsStr () {return "Qatar_Actual_Settings";}
        public String  getMorocco_Actual_SettingsStr () {return "Morocco_Actual_Settings";}
        public String  getArab_Emirates_Actual_SettingsStr () {return "Arab_Emirates_Actual_Settings";}
        public String  getTurkey_Actual_SettingsStr () {return "Turkey_Actual_Settings";}
        public String  getIraq_Actual_SettingsStr () {return "Iraq_Actual_Settings";}

        public Boolean  getSaudi_Actual_Settings () {
            return true;
          }
        public Boolean  getQatar_Actual_Settings () {
            return true;
        }
        public Boolean  getMorocco_Actual_Settings () {
              return true;
            }
        public Boolean  getArab_Emirates_Actual_Settings()  {
                return true;
            }
        public Boolean  getTurkey_Actual_Settings () {
              return true;
            }
        public Boolean  getIraq_Actual_Settings () {
                return true;
            }
    }

    /**
     * The minutes value is held as the string "90", not a number. getIsha_Magrib_Between returns
     * true regardless of isIsha_Magrib_Between, which starts false.
     */
    public class FixedIshaMagrib implements Serializable {
        public boolean  isIsha_Magrib_Between = false;
        public String  Isha_Magrib_Between_value_minutes = "90";
        public String  getIsha_Magrib_BetweenStr () {return "Isha_Magrib_Between";}
        public String  getIsha_Magrib_Between_value_minutesStr () {return "Isha_Magrib_Between_value_minutes";}
        public Boolean  getIsha_Magrib_Between () {
            return true;
        }
    }
    /**
     * Every int starts at 0, and the getters return fixed key names, all ending in "_preferen"
     * except getIsha_ikamaStr.
     */
    public class Ikama implements Serializable {
        public int  timeShuruqHour ;
        public int  timeFajrHour ;
        public int  timeDuhrHour ;
        public int  timeAsrHour ;
        public int  timeMagribHour ;
        public int  timeIshaHour ;
        public int  iqamaPrayerFajr ;
        public int  iqamaPrayerShuruq ;
        public int  iqamaPrayerDhuhr ;
        public int  iqamaPrayerAsr ;
        public int  iqamaPrayerMaghrib ;
        public int  iqamaPrayerIsha ;
        public int  iqamaPrayerJomo3a ;
        public int  timeJomo3aHour ;
        public int  timeShuruqMinute ;
        public int  timeFajrMinute ;
        public int  timeDuhrMinute ;
        public int  timeAsrMinute ;
        public int  timeMagribMinute ;
        public int  timeIshaMinute ;
        public int  timeJomo3aMinute ;

        public String  get_ikamaTimeFajr_preferen () {return "ikamaTimeFajr_preferen";}
        public String  get_ikamaTimeShuruq_preferen () {return "ikamaTimeShuruq_preferen";}
        public String  get_ikamaTimeDuhr_preferen () {return "ikamaTimeDuhr_preferen";}
        public String  get_ikamaTimeAsr_preferen () {return "ikamaTimeAsr_preferen";}
        public String  get_ikamaTimeMagrib_preferen () {return "ikamaTimeMagrib_preferen";}
        public String  get_ikamaTimeIsha_preferen () {return "ikamaTimeIsha_preferen";}
        public String  get_ikamaTimeJomo3a_preferen () {return "ikamaTimeJomo3a_preferen";}
        public String  getIkamaPrayerFajrPreferen () {return "ikamaPrayerFajr_preferen";}
        public String  getIkamaPrayerShuruqPreferen () {return "ikamaPrayerShuruq_preferen";}
        public String  getIkamaPrayerDuhrPreferen () {return "ikamaPrayerDuhr_preferen";}
        public String  getIkamaPrayerAsrPreferen () {return "ikamaPrayerAsr_preferen";}
        public String  getIkamaPrayerMagribPreferen () {return "ikamaPrayerMagrib_preferen";}
        public String  getIkamaPrayerJomo3aPreferen () {return "ikamaPrayerJomo3a_preferen";}
        public String  getIkamaPrayerIshaPreferen () {return "ikamaPrayerIsha_preferen";}

        public String  getTimeFajrHourPreferen () {return "timeFajrHour_preferen";}
        public String  getTimeShuruqHourPreferen () {return "timeShuruqHour_preferen";}
        public String  getTimeDuhrHourPreferen () {return "timeDuhrHour_preferen";}
        public String  getTimeAsrHourPreferen () {return "timeAsrHour_preferen";}
        public String  getTimeMagribHourPreferen () {return "timeMagribHour_preferen";}
        public String  getTimeIshaHourPreferen () {return "timeIshaHour_preferen";}
        public String  getTimeJomo3aHourPreferen () {return "timeJomo3aHour_preferen";}
        public String  getTimeFajrMinutePreferen () {return "timeFajrMinute_preferen";}
        public String  getTimeShuruqMinutePreferen () {return "timeShuruqMinute_preferen";}
        public String  getTimeDuhrMinutePreferen () {return "timeDuhrMinute_preferen";}
        public String  getTimeAsrMinutePreferen () {return "timeAsrMinute_preferen";}
        public String  getTimeMagribMinutePreferen () {return "timeMagribMinute_preferen";}
        public String  getTimeIshaMinutePreferen () {return "timeIshaMinute_preferen";}
        public String  getTimeJomo3aMinutePreferen () {return "timeJomo3aMinute_preferen";}
        public String  getIsha_ikamaStr () {return "Isha_ikama";}
    }



    /**
     * These group references are public and not final, so callers may replace them. Each starts as
     * the instance made in the constructor. Setting country, azanDB or ikametDB to null makes
     * setAllValueDB fail when that City is its source or its target.
     */
    public Actual actual;


    public FixedIshaMagrib fixedIshaMagrib;


    public Ikama ikama;


    public AzanDB azanDB ;


    public IkametDB ikametDB ;


    public Country country;


    public AzanShift azanShift;




}
