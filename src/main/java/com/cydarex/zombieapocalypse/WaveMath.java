package com.cydarex.zombieapocalypse;

/**
 * Night arithmetic on the world's time of day, where a day is 24000 ticks.
 */
public final class WaveMath {
    private static final long DAY_LENGTH = 24000L;

    private WaveMath() {
    }

    public static boolean isNight(long dayTime) {
        long time = dayTime % DAY_LENGTH;
        // Night runs from tick 13000 to 22999 of the day. Ticks 12000 to 12999 count as neither
        // night nor daylight.
        return time >= 13000L && time < 23000L;
    }

    public static boolean isDaylight(long dayTime) {
        return dayTime % DAY_LENGTH < 12000L;
    }

    public static long getNightNumber(long dayTime) {
        // Nights are numbered from 1, so ticks 0 to 23999 are night 1.
        return dayTime / DAY_LENGTH + 1L;
    }

    /**
     * A night counts as completed at dawn, 1000 ticks before the next day starts.
     */
    public static long getCompletedNights(long dayTime) {
        // For example, 22999 gives 0 and 23000 gives 1.
        return (dayTime + 1000L) / DAY_LENGTH;
    }

    public static boolean isBloodNight(long night) {
        return night % 7L == 0L;
    }

    public static boolean isBigWave(long night) {
        return night % 3L == 0L;
    }

    public static int getSpawnMultiplier(long night) {
        // Blood nights are checked first because nights such as 21 are multiples of both 7 and 3.
        // They get 8, not 5.
        if (isBloodNight(night)) {
            return 8;
        }
        return isBigWave(night) ? 5 : 2;
    }
}
