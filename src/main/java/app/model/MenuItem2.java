/*
 * Immutable menu entry pairing an optional icon, a name, a PayType and display flags, with
 * value-style equals, hashCode and toString. The constructor takes a bitmask choosing which
 * arguments fall back to defaults.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
    public final Integer icon;
    public final String name;
    public final PayType type;
    public final boolean isLimit;
    public final boolean showIcon;
    public final String desc;

    // Each set bit of defaultsMask makes the matching argument fall back to its default value.
    public MenuItem2(Integer icon, String name, PayType type, boolean isLimit, boolean showIcon, String desc,
                     int defaultsMask) {
        // Bits 1, 8, 0x10 and 0x20 reset icon, isLimit, showIcon and desc; bits 2 and 4 are not
        // read, so name and type always come from the arguments. Example: mask 0x21 gives a null
        // icon and a null desc and keeps the rest.
        Integer iconValue = (defaultsMask & 1) != 0 ? null : icon;
        boolean limitValue = (defaultsMask & 8) != 0 ? false : isLimit;
        boolean showIconValue = (defaultsMask & 0x10) != 0 ? false : showIcon;
        String descValue = (defaultsMask & 0x20) != 0 ? null : desc;
        this.icon = iconValue;
        this.name = name;
        this.type = type;
        this.isLimit = limitValue;
        this.showIcon = showIconValue;
        this.desc = descValue;
    }

    @Override
    public final int hashCode() {
        Integer icon = this.icon;
        int iconHash = (icon == null ? 0 : icon.hashCode()) * 31;
        // name and type are dereferenced without a null check, so a null in either makes hashCode
        // throw NullPointerException. The chain computes
        // ((((icon*31+name)*31+type)*31+limit)*31+show)*31+desc, where each boolean adds 1 or 0.
        int nameHash = (name.hashCode() + iconHash) * 31;
        int typeHash = (type.hashCode() + nameHash) * 31;
        int limit = this.isLimit ? 1 : 0;
        int limitHash = (typeHash + (limit != 0 ? 1 : limit)) * 31;
        int show = this.showIcon ? 1 : 0;
        int showHash = (limitHash + (show == 0 ? show : 1)) * 31;
        String desc = this.desc;
        return showHash + (desc != null ? desc.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is MenuItem, not the class name MenuItem2.
        return new StringBuilder("MenuItem(icon=").append(icon).append(", name=").append(name).append(", type=").append(type)
                .append(", isLimit=").append(isLimit).append(", showIcon=").append(showIcon).append(", desc=")
                .append((Object) desc).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 other = (MenuItem2) o;
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        // PayType declares no equals, so type matches only when both fields refer to the same
        // object, such as a shared singleton instance.
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (isLimit != other.isLimit) {
            return false;
        }
        if (showIcon != other.showIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        return true;
    }
}
