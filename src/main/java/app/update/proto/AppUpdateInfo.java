package app.update.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

@SuppressWarnings({"unchecked", "fallthrough"})
public final class AppUpdateInfo extends
        GeneratedMessageLite<AppUpdateInfo, AppUpdateInfo.AppUpdateInfoBuilder> implements
        MessageLiteOrBuilder {
    public static final int APPDESC_FIELD_NUMBER = 1;
    public static final int APPLATESTVERSION_FIELD_NUMBER = 2;
    public static final int APPLATESTVERSIONDESC_FIELD_NUMBER = 3;
    public static final int APKURL_FIELD_NUMBER = 4;
    public static final int WXOFFICIALACCOUNT_FIELD_NUMBER = 5;
    public static final int QQGROUP_FIELD_NUMBER = 6;
    private static volatile Parser<AppUpdateInfo> PARSER;
    private static final AppUpdateInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AppUpdateInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AppUpdateInfo.class, DEFAULT_INSTANCE);
    }

    private String appDesc_;
    private String appLatestVersion_;
    private String appLatestVersionDesc_;
    private String apkUrl_;
    private String wxOfficialAccount_;
    private String qqGroup_;

    private AppUpdateInfo() {
        appDesc_ = "";
        appLatestVersion_ = "";
        appLatestVersionDesc_ = "";
        apkUrl_ = "";
        wxOfficialAccount_ = "";
        qqGroup_ = "";
    }

    public static AppUpdateInfoBuilder newBuilder(AppUpdateInfo prototype) {
        return (AppUpdateInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AppUpdateInfoBuilder newBuilder() {
        return (AppUpdateInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppUpdateInfo parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppUpdateInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppUpdateInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppUpdateInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppUpdateInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppUpdateInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppUpdateInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppUpdateInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppUpdateInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppUpdateInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppUpdateInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppUpdateInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppUpdateInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppUpdateInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getAppDesc() {
        return appDesc_;
    }

    public ByteString getAppDescBytes() {
        return ByteString.copyFromUtf8(appDesc_);
    }

    private void setAppDesc(String value) {
        Objects.requireNonNull(value);
        appDesc_ = value;
    }

    private void clearAppDesc() {
        appDesc_ = getDefaultInstance().getAppDesc();
    }

    private void setAppDescBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appDesc_ = value.toStringUtf8();
    }

    public String getAppLatestVersion() {
        return appLatestVersion_;
    }

    public ByteString getAppLatestVersionBytes() {
        return ByteString.copyFromUtf8(appLatestVersion_);
    }

    private void setAppLatestVersion(String value) {
        Objects.requireNonNull(value);
        appLatestVersion_ = value;
    }

    private void clearAppLatestVersion() {
        appLatestVersion_ = getDefaultInstance().getAppLatestVersion();
    }

    private void setAppLatestVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appLatestVersion_ = value.toStringUtf8();
    }

    public String getAppLatestVersionDesc() {
        return appLatestVersionDesc_;
    }

    public ByteString getAppLatestVersionDescBytes() {
        return ByteString.copyFromUtf8(appLatestVersionDesc_);
    }

    private void setAppLatestVersionDesc(String value) {
        Objects.requireNonNull(value);
        appLatestVersionDesc_ = value;
    }

    private void clearAppLatestVersionDesc() {
        appLatestVersionDesc_ = getDefaultInstance().getAppLatestVersionDesc();
    }

    private void setAppLatestVersionDescBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        appLatestVersionDesc_ = value.toStringUtf8();
    }

    public String getApkUrl() {
        return apkUrl_;
    }

    public ByteString getApkUrlBytes() {
        return ByteString.copyFromUtf8(apkUrl_);
    }

    private void setApkUrl(String value) {
        Objects.requireNonNull(value);
        apkUrl_ = value;
    }

    private void clearApkUrl() {
        apkUrl_ = getDefaultInstance().getApkUrl();
    }

    private void setApkUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        apkUrl_ = value.toStringUtf8();
    }

    public String getWxOfficialAccount() {
        return wxOfficialAccount_;
    }

    public ByteString getWxOfficialAccountBytes() {
        return ByteString.copyFromUtf8(wxOfficialAccount_);
    }

    private void setWxOfficialAccount(String value) {
        Objects.requireNonNull(value);
        wxOfficialAccount_ = value;
    }

    private void clearWxOfficialAccount() {
        wxOfficialAccount_ = getDefaultInstance().getWxOfficialAccount();
    }

    private void setWxOfficialAccountBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        wxOfficialAccount_ = value.toStringUtf8();
    }

    public String getQqGroup() {
        return qqGroup_;
    }

    public ByteString getQqGroupBytes() {
        return ByteString.copyFromUtf8(qqGroup_);
    }

    private void setQqGroup(String value) {
        Objects.requireNonNull(value);
        qqGroup_ = value;
    }

    private void clearQqGroup() {
        qqGroup_ = getDefaultInstance().getQqGroup();
    }

    private void setQqGroupBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        qqGroup_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppUpdateInfo();
            }
            case NEW_BUILDER: {
                return new AppUpdateInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "appDesc_",
                        "appLatestVersion_",
                        "appLatestVersionDesc_",
                        "apkUrl_",
                        "wxOfficialAccount_",
                        "qqGroup_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AppUpdateInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AppUpdateInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AppUpdateInfo>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class AppUpdateInfoBuilder extends
            GeneratedMessageLite.Builder<AppUpdateInfo, AppUpdateInfoBuilder> implements
            MessageLiteOrBuilder {
        public AppUpdateInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AppUpdateInfoBuilder setAppDesc(String value) {
            copyOnWrite();
            instance.setAppDesc(value);
            return this;
        }

        public AppUpdateInfoBuilder setAppLatestVersion(String value) {
            copyOnWrite();
            instance.setAppLatestVersion(value);
            return this;
        }

        public AppUpdateInfoBuilder setAppLatestVersionDesc(String value) {
            copyOnWrite();
            instance.setAppLatestVersionDesc(value);
            return this;
        }

        public AppUpdateInfoBuilder setApkUrl(String value) {
            copyOnWrite();
            instance.setApkUrl(value);
            return this;
        }

        public AppUpdateInfoBuilder setWxOfficialAccount(String value) {
            copyOnWrite();
            instance.setWxOfficialAccount(value);
            return this;
        }

        public AppUpdateInfoBuilder setQqGroup(String value) {
            copyOnWrite();
            instance.setQqGroup(value);
            return this;
        }

    }
}
