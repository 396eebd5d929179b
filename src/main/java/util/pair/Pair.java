/*
 * Holds two values in final fields, with equality and hashing based on both components, so pairs
 * can act as map keys or set members.
 */
package util.pair;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        Class cls = obj.getClass();
        // Requires an exact class match, so only another Pair can be equal; either component may
        // be null, and two nulls match.
        if (cls != Pair.class) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) obj;
        if (this.first == null) {
            if (pair.first != null) {
                return false;
            }
        } else if (!this.first.equals(pair.first)) {
            return false;
        }

        if (this.second == null) {
            if (pair.second != null) {
                return false;
            }
        } else if (!this.second.equals(pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        int result2 = 31;
        if (this.first == null) {
            result =  0;
        } else {
            result = this.first.hashCode();
        }
        // The result is 31 * (31 + h(first)) + h(second), with null counting as 0; two null
        // components give 961.
        result2 = (31 * (result2 + result));
        if (this.second != null) {
            result2 = (result2 + this.second.hashCode());
        }
        return result2;
    }
}
