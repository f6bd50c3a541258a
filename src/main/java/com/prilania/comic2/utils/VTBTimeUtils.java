package com.prilania.comic2.utils;

public class VTBTimeUtils {
    /** The current time in milliseconds, used to name saved files. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
