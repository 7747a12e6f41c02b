/*
 * Decides what the home screen shows right now. It walks the prayer types in enum order and
 * returns the first state that applies: azan lock, ikama announcement, prayer lock, countdown to
 * the next azan or ikama, or after-prayer, morning or evening athkar. Each result carries a
 * display mode, prayer, athkar type, announcement message, remaining-time text, and a millisecond
 * time until which the state holds. When nothing applies, a neutral prayer-times result is
 * returned.
 */
package com.bravonia.alrbea.features.home.domain;

import com.bravonia.alrbea.Enum.AnnouncementType;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.features.home.model.AnnouncementMessage;
import com.bravonia.alrbea.features.home.model.HomeDisplayMode;
import com.bravonia.alrbea.features.home.repository.HomeRepository;

public class ResolveHomeDisplayUseCase {

    /**
     * Immutable result; the private constructor means only evaluate and none create instances.
     */
    public static class Result {
        private final Kind kind;
        private final HomeDisplayMode displayMode;
        private final PrayerType prayerType;
        private final AthkarType athkarType;
        private final AnnouncementMessage announcement;
        private final String remainingText;
        private final long sleepUntilMillis;

        private Result(Kind kind, HomeDisplayMode displayMode, PrayerType prayerType, AthkarType athkarType,
                AnnouncementMessage announcement, String remainingText, long sleepUntilMillis) {
            this.kind = kind;
            this.displayMode = displayMode;
            this.prayerType = prayerType;
            this.athkarType = athkarType;
            this.announcement = announcement;
            this.remainingText = remainingText;
            this.sleepUntilMillis = sleepUntilMillis;
        }

        /**
         * Used when no state applies: prayer-times mode with Fajr and morning athkar as filler
         * values, an empty message, an empty text and a sleep time of 0.
         */
        public static Result none() {
            return new Result(Kind.NONE, HomeDisplayMode.PrayerTimes, PrayerType.Fajr,
                    AthkarType.MorningAthkar, new AnnouncementMessage(), "", 0);
        }

        public Kind getKind() {
            return kind;
        }

        public HomeDisplayMode getDisplayMode() {
            return displayMode;
        }

        public PrayerType getPrayerType() {
            return prayerType;
        }

        public AthkarType getAthkarType() {
            return athkarType;
        }

        public AnnouncementMessage getAnnouncement() {
            return announcement;
        }

        public String getRemainingText() {
            return remainingText;
        }

        public long getSleepUntilMillis() {
            return sleepUntilMillis;
        }
    }

    public enum Kind {
        NONE,
        AZAN,
        IKAMA,
        PRAYER_LOCK,
        NEXT_AZAN,
        NEXT_IKAMA,
        AFTER_PRAYER_ATHKAR,
        MORNING_ATHKAR,
        EVENING_ATHKAR
    }

    private final HomeRepository repository;

    public ResolveHomeDisplayUseCase(HomeRepository repository) {
        this.repository = repository;
    }

    public Result evaluate(boolean isJomaa, boolean longTextRemainForPrayer) {
        // Within each prayer type the checks run in the order below, and the first prayer type in
        // values() order with any match decides the result; later prayer types are not examined.
        for (PrayerType prayerType : PrayerType.values()) {
            PrayerTime prayerTime = prayerType.prayerTime;

            if (prayerTime.isNowLockingDuringAzan()) {
                AnnouncementMessage message = new AnnouncementMessage();
                message.type = AnnouncementType.AZAN;
                message.prayer = prayerType;
                return new Result(Kind.AZAN, HomeDisplayMode.Azan, prayerType, AthkarType.AfterPrayer,
                        message, "", prayerTime.getTimeUntilUnlockAzan());
            }

            if (prayerTime.isNowAnnouncingForIkama()) {
                AnnouncementMessage message = new AnnouncementMessage();
                message.prayer = prayerType;
                long ikamaTime = prayerTime.getIkamaTime();
                // Sixty thousand milliseconds is one minute; an ikama that close switches to the
                // last-minute state.
                boolean lastMinuteOfIkama = ikamaTime - System.currentTimeMillis() <= 60000L;
                HomeDisplayMode displayMode = HomeDisplayMode.Announcement;
                // Outside the last minute the state holds until one minute before ikama. Example:
                // with ikama at 10:30:00 and now 10:20, sleepUntil is 10:29:00. At 10:29:30 the
                // gap is 30000, which is at most 60000, so the last-minute state is chosen with
                // sleepUntil 10:30:00.
                long sleepUntil = ikamaTime - 60000L;

                if (lastMinuteOfIkama) {
                    displayMode = HomeDisplayMode.LastMinuteBeforeAzan;
                    message.type = AnnouncementType.MINUTE_BEFORE_IKAMA;
                    sleepUntil = ikamaTime;
                } else if (isJomaa && prayerType == PrayerType.Dhuhr) {
                    displayMode = HomeDisplayMode.Khutba;
                }

                // The type is set after the mode choice so that both Announcement and Khutba carry
                // BETWEEN_AZAN_AND_IKAMA.
                if (!lastMinuteOfIkama) {
                    message.type = AnnouncementType.BETWEEN_AZAN_AND_IKAMA;
                }

                return new Result(Kind.IKAMA, displayMode, prayerType, AthkarType.AfterPrayer,
                        message, "", sleepUntil);
            }

            if (prayerTime.isNowLockDuringPrayer()) {
                AnnouncementMessage message = new AnnouncementMessage();
                message.type = AnnouncementType.PRAY;
                message.prayer = prayerType;
                return new Result(Kind.PRAYER_LOCK, HomeDisplayMode.Pray, prayerType, AthkarType.AfterPrayer,
                        message, "", prayerTime.getTimeUntilUnlockPrayer());
            }

            // Countdown states hold until the repository's current time plus a minute, so the
            // remaining text is refreshed each minute; only the azan text depends on
            // longTextRemainForPrayer.
            if (prayerTime.isNextAzan()) {
                return new Result(Kind.NEXT_AZAN, HomeDisplayMode.PrayerTimes, prayerType, AthkarType.AfterPrayer,
                        new AnnouncementMessage(), prayerTime.getTimeRemainForAzan(longTextRemainForPrayer),
                        repository.getCurrentTimePlusMinute());
            }

            if (prayerTime.isNextIkama()) {
                return new Result(Kind.NEXT_IKAMA, HomeDisplayMode.PrayerTimes, prayerType, AthkarType.AfterPrayer,
                        new AnnouncementMessage(), prayerTime.getTimeRemainForIkama(),
                        repository.getCurrentTimePlusMinute());
            }

            if (prayerTime.isNowLockingDuringAthkar()) {
                return new Result(Kind.AFTER_PRAYER_ATHKAR, HomeDisplayMode.Athkar, prayerType, AthkarType.AfterPrayer,
                        new AnnouncementMessage(), "", prayerTime.getTimeUntilUnlockAthkar());
            }

            // Morning and evening athkar are checked through static calls not tied to this prayer,
            // so they are reached on the first prayer type with no per-prayer match, and that type
            // is the one reported.
            if (PrayerTime.isNowLockingDuringAthkar(AthkarType.MorningAthkar)) {
                return new Result(Kind.MORNING_ATHKAR, HomeDisplayMode.Athkar, prayerType, AthkarType.MorningAthkar,
                        new AnnouncementMessage(), "", PrayerTime.getTimeUntilUnlockAthkar(AthkarType.MorningAthkar));
            }

            if (PrayerTime.isNowLockingDuringAthkar(AthkarType.EveningAthkar)) {
                return new Result(Kind.EVENING_ATHKAR, HomeDisplayMode.Athkar, prayerType, AthkarType.EveningAthkar,
                        new AnnouncementMessage(), "", PrayerTime.getTimeUntilUnlockAthkar(AthkarType.EveningAthkar));
            }
        }

        return Result.none();
    }
}
