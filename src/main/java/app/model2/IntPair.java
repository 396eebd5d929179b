/*
 * Mutable holder of two ints whose public fields can be reassigned at any time.
 */
package app.model2;

public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
