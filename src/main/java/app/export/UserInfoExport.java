/*
 * Holds five strings and three ints as an immutable value object. equals, hashCode and toString
 * each cover all eight fields in declaration order.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoExport {
    public final String city;
    public final String country;
    public final String userAvatar;
    public final String nickname;
    public final int sex;
    public final String token;
    public final int restrictionCount;
    public final int appRestriction;

    /**
     * No argument is checked, so the string fields may be null.
     */
    public UserInfoExport(String city, String country, String userAvatar, String nickname, int sex, String token, int restrictionCount, int appRestriction) {
        this.city = city;
        this.country = country;
        this.userAvatar = userAvatar;
        this.nickname = nickname;
        this.sex = sex;
        this.token = token;
        this.restrictionCount = restrictionCount;
        this.appRestriction = appRestriction;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserInfoExport)) {
            return false;
        }
        UserInfoExport userInfoExport = (UserInfoExport) object;
        // String fields go through the null-tolerant Intrinsics.areEqual. The int fields sex,
        // restrictionCount and appRestriction are compared directly with != and ==. The first
        // mismatch returns false.
        if (!Intrinsics.areEqual(city, userInfoExport.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, userInfoExport.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(userAvatar, userInfoExport.userAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, userInfoExport.nickname)) {
            return false;
        }
        if (sex != userInfoExport.sex) {
            return false;
        }
        if (!Intrinsics.areEqual(token, userInfoExport.token)) {
            return false;
        }
        if (restrictionCount != userInfoExport.restrictionCount) {
            return false;
        }
        return appRestriction == userInfoExport.appRestriction;
    }

    @Override
    public int hashCode() {
        // Uses the same h*31 + next fold, but each int field is added as its own value. For
        // example, if the four leading string hashes fold to h, sex = 2 makes the next value h*31
        // + 2. String fields call hashCode() directly, so a null one throws NullPointerException.
        // The sum wraps on overflow.
        return (((((((((((((city.hashCode() * 31) + country.hashCode()) * 31) + userAvatar.hashCode()) * 31) + nickname.hashCode()) * 31) + sex) * 31) + token.hashCode()) * 31) + restrictionCount) * 31) + appRestriction;
    }

    @Override
    public String toString() {
        // Produces text such as UserInfoExport(city=..., sex=1, ...), and a null string is written
        // as null.
        StringBuilder m = new StringBuilder("UserInfoExport(city=");
        m.append(city);
        m.append(", country=");
        m.append(country);
        m.append(", userAvatar=");
        m.append(userAvatar);
        m.append(", nickname=");
        m.append(nickname);
        m.append(", sex=");
        m.append(sex);
        m.append(", token=");
        m.append(token);
        m.append(", restrictionCount=");
        m.append(restrictionCount);
        m.append(", appRestriction=");
        m.append(appRestriction);
        m.append(')');
        return m.toString();
    }
}
