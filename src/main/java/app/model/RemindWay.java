/*
 * Reminder option pairing a display name with a checked state and a FloatingViewType, with
 * value-style equals, hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import floating.FloatingViewType;

public final class RemindWay {
    public final String name;
    /**
     * isChecked is the only mutable field and takes part in equals and hashCode, so toggling it
     * changes the hash of an instance already stored in a hash-based collection.
     */
    public boolean isChecked;
    public final FloatingViewType floatingMode;

    public RemindWay(String name, boolean isChecked, FloatingViewType floatingMode) {
        this.name = name;
        this.isChecked = isChecked;
        this.floatingMode = floatingMode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RemindWay(name=").append(name).append(", isChecked=").append(isChecked)
                .append(", floatingMode=").append(floatingMode).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemindWay)) {
            return false;
        }
        RemindWay other = (RemindWay) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (isChecked != other.isChecked) {
            return false;
        }
        if (!Intrinsics.areEqual(floatingMode, other.floatingMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and floatingMode are dereferenced here, so a null in either throws
        // NullPointerException; a checked flag adds 1 before the final multiply.
        int nameHash = name.hashCode() * 31;
        int checked = isChecked ? 1 : 0;
        int checkedHash = (nameHash + (checked != 0 ? 1 : checked)) * 31;
        return floatingMode.hashCode() + checkedHash;
    }
}
