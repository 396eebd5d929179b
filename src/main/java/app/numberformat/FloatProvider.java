/*
 * Supplies a single float value on demand through getValue.
 */
package app.numberformat;

public interface FloatProvider {
    float getValue();
}
