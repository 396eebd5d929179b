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
public final class UserInfo extends
        GeneratedMessageLite<UserInfo, UserInfo.UserInfoBuilder> implements
        MessageLiteOrBuilder {
    public static final int CITY_FIELD_NUMBER = 1;
    public static final int COUNTRY_FIELD_NUMBER = 2;
    public static final int NICKNAME_FIELD_NUMBER = 3;
    public static final int USERAVATAR_FIELD_NUMBER = 4;
    public static final int SEX_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 6;

    public static final int RESTRICTIONCOUNT_FIELD_NUMBER = 7;
    public static final int TOKEN_EXPIRE_TIME_FIELD_NUMBER = 8;
    public static final int APPRESTRICTION_FIELD_NUMBER = 9;
    private static volatile Parser<UserInfo> PARSER;
    private static final UserInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UserInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                UserInfo.class, DEFAULT_INSTANCE);
    }

    private String city_;
    private String country_;
    private String nickname_;
    private String userAvatar_;
    private int sex_;
    private String token_;

    private int restrictionCount_;
    private long tokenExpireTime_;
    private int appRestriction_;

    private UserInfo() {
        city_ = "";
        country_ = "";
        nickname_ = "";
        userAvatar_ = "";
        token_ = "";

    }

    public static UserInfoBuilder newBuilder(UserInfo prototype) {
        return (UserInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserInfoBuilder newBuilder() {
        return (UserInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserInfo parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getCity() {
        return city_;
    }

    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(city_);
    }

    private void setCity(String value) {
        Objects.requireNonNull(value);
        city_ = value;
    }

    private void clearCity() {
        city_ = getDefaultInstance().getCity();
    }

    private void setCityBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        city_ = value.toStringUtf8();
    }

    public String getCountry() {
        return country_;
    }

    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(country_);
    }

    private void setCountry(String value) {
        Objects.requireNonNull(value);
        country_ = value;
    }

    private void clearCountry() {
        country_ = getDefaultInstance().getCountry();
    }

    private void setCountryBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        country_ = value.toStringUtf8();
    }

    public String getNickname() {
        return nickname_;
    }

    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(nickname_);
    }

    private void setNickname(String value) {
        Objects.requireNonNull(value);
        nickname_ = value;
    }

    private void clearNickname() {
        nickname_ = getDefaultInstance().getNickname();
    }

    private void setNicknameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nickname_ = value.toStringUtf8();
    }

    public String getUserAvatar() {
        return userAvatar_;
    }

    public ByteString getUserAvatarBytes() {
        return ByteString.copyFromUtf8(userAvatar_);
    }

    private void setUserAvatar(String value) {
        Objects.requireNonNull(value);
        userAvatar_ = value;
    }

    private void clearUserAvatar() {
        userAvatar_ = getDefaultInstance().getUserAvatar();
    }

    private void setUserAvatarBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userAvatar_ = value.toStringUtf8();
    }

    public int getSex() {
        return sex_;
    }

    private void setSex(int value) {

        sex_ = value;
    }

    private void clearSex() {

        sex_ = 0;
    }

    public String getToken() {
        return token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }

    private void setToken(String value) {
        Objects.requireNonNull(value);
        token_ = value;
    }

    private void clearToken() {
        token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();
    }


    public int getRestrictionCount() {
        return restrictionCount_;
    }


    private void setRestrictionCount(int value) {

        restrictionCount_ = value;
    }



    private void clearRestrictionCount() {

        restrictionCount_ = 0;
    }


    public long getTokenExpireTime() {
        return tokenExpireTime_;
    }


    private void setTokenExpireTime(long value) {

        tokenExpireTime_ = value;
    }


    private void clearTokenExpireTime() {

        tokenExpireTime_ = 0;
    }


    public int getAppRestriction() {
        return appRestriction_;
    }


    private void setAppRestriction(int value) {

        appRestriction_ = value;
    }



    private void clearAppRestriction() {

        appRestriction_ = 0;
    }





    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfo();
            }
            case NEW_BUILDER: {
                return new UserInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "city_",
                        "country_",
                        "nickname_",
                        "userAvatar_",
                        "sex_",
                        "token_",
                        "restrictionCount_",
                        "tokenExpireTime_",
                        "appRestriction_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0208"
                        + "\u0007\u0004\b\u0002\t\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserInfo>(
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

    public static final class UserInfoBuilder extends
            GeneratedMessageLite.Builder<UserInfo, UserInfoBuilder> implements
            MessageLiteOrBuilder {
        public UserInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public UserInfoBuilder setCity(String value) {
            copyOnWrite();
            instance.setCity(value);
            return this;
        }

        public UserInfoBuilder setCountry(String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        public UserInfoBuilder setNickname(String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        public UserInfoBuilder setUserAvatar(String value) {
            copyOnWrite();
            instance.setUserAvatar(value);
            return this;
        }

        public UserInfoBuilder setSex(int value) {
            copyOnWrite();
            instance.setSex(value);
            return this;
        }

        public UserInfoBuilder setToken(String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        public UserInfoBuilder setRestrictionCount(int value) {
            copyOnWrite();
            instance.setRestrictionCount(value);
            return this;
        }

        public UserInfoBuilder setAppRestriction(int value) {
            copyOnWrite();
            instance.setAppRestriction(value);
            return this;
        }

    }
}
