/*
 * Holds one shared instance and a log tag taken from its simple class name, "LogTags".
 */
package app.util;

public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();

    public static final String TAG = INSTANCE.getClass().getSimpleName();
}
