/*
 * Base type for turning a float into display text, extended by PrecisionFormatter and
 * ReconfigurableFormatter.
 */
package app.numberformat;

public abstract class FloatFormatter {
    public abstract String format(float value);
}
