/*
 * Formats an epoch-millisecond timestamp as text with a pattern the caller gives, using the
 * Chinese locale and the default time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter EMPTY = null;
    private static final SimpleDateFormat
            DATEFORMAT_ALL = new SimpleDateFormat("yyyy-MM-DD-hh-mm-ss", Locale.CHINA),
            DATEFORMAT_WITH_OUT_SECONDS = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public static String formatDate(String format, long date) {
        Intrinsics.checkNotNullParameter(format, "format");

        // A fresh instance is built on every call, so no formatter state is shared between
        // threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);

        return dateFormat.format(new Date(date));
    }
}
