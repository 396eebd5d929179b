/*
 * Holds six immutable strings as a value object. equals and hashCode compare and combine all six
 * fields in declaration order, and toString prints each field as name=value.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoExport {
    public final String appDesc;
    public final String appLatestVersion;
    public final String appLatestVersionDesc;
    public final String apkUrl;
    public final String wxOfficialAccount;
    public final String qqGroup;

    /**
     * The arguments are stored without null checks, so any field may be null.
     */
    public AppInfoExport(String appDesc, String appLatestVersion, String appLatestVersionDesc, String apkUrl, String wxOfficialAccount, String qqGroup) {
        this.appDesc = appDesc;
        this.appLatestVersion = appLatestVersion;
        this.appLatestVersionDesc = appLatestVersionDesc;
        this.apkUrl = apkUrl;
        this.wxOfficialAccount = wxOfficialAccount;
        this.qqGroup = qqGroup;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppInfoExport)) {
            return false;
        }
        AppInfoExport appInfoExport = (AppInfoExport) object;
        // Intrinsics.areEqual treats two nulls as equal, so equals copes with null fields. Fields
        // are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(appDesc, appInfoExport.appDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(appLatestVersion, appInfoExport.appLatestVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(appLatestVersionDesc, appInfoExport.appLatestVersionDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(apkUrl, appInfoExport.apkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(wxOfficialAccount, appInfoExport.wxOfficialAccount)) {
            return false;
        }
        return Intrinsics.areEqual(qqGroup, appInfoExport.qqGroup);
    }

    @Override
    public int hashCode() {
        // Folds the six hashes as h = h*31 + next, wrapping on int overflow. For example,
        // first-field and second-field hashes of 1 and 2 give a running value of 1*31+2 = 33.
        // Unlike equals, this calls hashCode() on every field, so each field must be non-null.
        return (((((((((appDesc.hashCode() * 31) + appLatestVersion.hashCode()) * 31) + appLatestVersionDesc.hashCode()) * 31) + apkUrl.hashCode()) * 31) + wxOfficialAccount.hashCode()) * 31) + qqGroup.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder m = new StringBuilder("AppInfoExport(appDesc=");
        m.append(appDesc);
        m.append(", appLatestVersion=");
        m.append(appLatestVersion);
        m.append(", appLatestVersionDesc=");
        m.append(appLatestVersionDesc);
        m.append(", apkUrl=");
        m.append(apkUrl);
        m.append(", wxOfficialAccount=");
        m.append(wxOfficialAccount);
        m.append(", qqGroup=");
        m.append(qqGroup);
        m.append(')');
        return m.toString();
    }
}
