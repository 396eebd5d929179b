package app.random;

import kotlin.random.Random;

import y8.b_2;

/**
 * Supplies the platform {@link Random} implementation, chosen by the Android API level.
 */
public class RandomProvider extends r8.a_2 {

    /** Internal helper to access Android's API level constant if available; null otherwise. */
    public static final class BuildVersion {
        public static final Integer SDK_INT;

        static {
            // Read through reflection so that this also loads off Android, where the class is
            // absent and the value stays null.
            Integer sdkInt;
            try {
                Object result = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                sdkInt = (result instanceof Integer) ? (Integer) result : null;
            } catch (Throwable e) {
                sdkInt = null;
            }
            // Zero, negative or non-integer values count as unknown.
            SDK_INT = sdkInt != null && sdkInt > 0 ? sdkInt : null;
        }
    }

    /**
     * Returns a {@link b_2} when the Android API level is known and below 24,
     * otherwise a {@code z8.a_2}.
     *
     * @return A {@link Random} instance.
     */
    @Override
    public final Random b() {
        Integer sdkInt = BuildVersion.SDK_INT;
        // An unknown API level counts as not legacy, so off Android z8.a_2 is chosen.
        boolean isAndroidLegacy = sdkInt != null && sdkInt < 24;

        return isAndroidLegacy ? new b_2() : new z8.a_2();
    }
}
