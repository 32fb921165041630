package com.nordaro.fswl.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates with a SimpleDateFormat pattern such as "yyyy-MM-dd".
 */
public class DateUtil {

    private DateUtil() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Same as {@link #format(Date, String)}.
     */
    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * Formats the current time.
     */
    public static String format(String pattern) {
        return format(new Date(), pattern);
    }
}
