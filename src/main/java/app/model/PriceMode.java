/*
 * Abstract price kind with a single Standard singleton, used by SubscribeMode.
 */
package app.model;

public abstract class PriceMode {
    static public final class Standard extends PriceMode {
        public static final Standard instance = new Standard();
    }
}
