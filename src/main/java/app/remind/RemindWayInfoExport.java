/*
 * Immutable holder for one integer code. Equality, hashing and the string form all depend on that
 * code alone, so two instances with the same code act as the same key in maps and sets.
 */
package app.remind;

public final class RemindWayInfoExport {
    public RemindWayInfoExport(int i) {
        this.floatTypeCode = i;
    }

    public final int floatTypeCode;
    @Override
    public String toString() {
        return "RemindWayInfoExport(floatTypeCode=" + floatTypeCode + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemindWayInfoExport)) return false;
        RemindWayInfoExport otherExport = (RemindWayInfoExport) other;
        return floatTypeCode == otherExport.floatTypeCode;
    }

    @Override
    public int hashCode() {
        // The code itself serves as the hash, which keeps hashing consistent with equals.
        return floatTypeCode;
    }
}
