/*
 * Immutable subscription price entry with value-style equals, hashCode and toString. Only the
 * price, the name and the discount description come from the caller; the price mode and the
 * discount are fixed by the constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeMode {
    public final String price;
    public final String subscribeModeName;
    public final PriceMode subscribeMode;
    public final float discount;
    public final String discountDesc;

    public SubscribeMode(String price, String subscribeModeName, String discountDesc) {
        PriceMode.Standard standard = PriceMode.Standard.instance;
        this.price = price;
        this.subscribeModeName = subscribeModeName;
        // Every instance gets PriceMode.Standard.instance and a discount of 0.8F whatever the
        // arguments, so two entries can differ only in their three strings.
        subscribeMode = standard;
        discount = 0.8F;
        this.discountDesc = discountDesc;
    }

    @Override
    public final int hashCode() {
        // All three strings are dereferenced, so a null argument surfaces here as
        // NullPointerException.
        int priceHash = price.hashCode() * 31;
        int nameHash = (subscribeModeName.hashCode() + priceHash) * 31;
        int modeHash = (subscribeMode.hashCode() + nameHash) * 31;
        // floatToIntBits matches the bitwise comparison done by Float.equals in equals, which
        // keeps the two consistent, including for NaN and for 0.0F versus -0.0F.
        int discountHash = (Float.floatToIntBits(discount) + modeHash) * 31;
        return discountDesc.hashCode() + discountHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SubscribeMode(price=").append(price)
                .append(", subscribeModeName=").append(subscribeModeName).append(", subscribeMode=")
                .append(subscribeMode).append(", discount=").append(discount)
                .append(", discountDesc=").append(discountDesc).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscribeMode)) {
            return false;
        }
        SubscribeMode other = (SubscribeMode) o;
        if (!Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscribeModeName, other.subscribeModeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscribeMode, other.subscribeMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(discount), Float.valueOf(other.discount))) {
            return false;
        }
        if (!Intrinsics.areEqual(discountDesc, other.discountDesc)) {
            return false;
        }
        return true;
    }
}
