package io.realm;

/**
 * Stands in for the proxy interface that Realm's annotation processor generates for
 * com.bravonia.alrbea.Model.EventAlrabeeaTimes: the realmGet$/realmSet$ accessor of each of its
 * fields.
 */
public interface com_bravonia_alrbea_Model_EventAlrabeeaTimesRealmProxyInterface {
    int realmGet$appearanceAlternatelyHours();
    int realmGet$appearanceAlternatelyMinutes();
    int realmGet$appearanceAlternatelySeconds();
    String realmGet$description();
    int realmGet$durationAfterPray();
    int realmGet$durationOfEvent();
    String realmGet$endDate();
    String realmGet$end_time();
    int realmGet$id();
    boolean realmGet$isActive();
    int realmGet$mTransformer();
    String realmGet$messageEvent();
    String realmGet$nameEvent();
    /**
     * The list accessors take and return a raw RealmList in this stub, whereas Realm's generated
     * proxy interface types the list by its element class.
     */
    RealmList realmGet$photoAlrabeeaTimesList();
    int realmGet$photoOneHours();
    int realmGet$photoOneMinutes();
    int realmGet$photoOneSeconds();
    String realmGet$prayerName();
    String realmGet$startDate();
    String realmGet$start_time();
    String realmGet$tagOfPray();
    long realmGet$timeEventByMilliseconds();
    String realmGet$timePrayer();
    String realmGet$timesNumberOfAppear();
    String realmGet$type();
    int realmGet$types();
    void realmSet$appearanceAlternatelyHours(int value);
    void realmSet$appearanceAlternatelyMinutes(int value);
    void realmSet$appearanceAlternatelySeconds(int value);
    void realmSet$description(String value);
    void realmSet$durationAfterPray(int value);
    void realmSet$durationOfEvent(int value);
    void realmSet$endDate(String value);
    void realmSet$end_time(String value);
    void realmSet$id(int value);
    void realmSet$isActive(boolean value);
    void realmSet$mTransformer(int value);
    void realmSet$messageEvent(String value);
    void realmSet$nameEvent(String value);
    void realmSet$photoAlrabeeaTimesList(RealmList value);
    void realmSet$photoOneHours(int value);
    void realmSet$photoOneMinutes(int value);
    void realmSet$photoOneSeconds(int value);
    void realmSet$prayerName(String value);
    void realmSet$startDate(String value);
    void realmSet$start_time(String value);
    void realmSet$tagOfPray(String value);
    void realmSet$timeEventByMilliseconds(long value);
    void realmSet$timePrayer(String value);
    void realmSet$timesNumberOfAppear(String value);
    void realmSet$type(String value);
    void realmSet$types(int value);
}
