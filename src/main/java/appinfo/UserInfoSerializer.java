package appinfo;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.google.protobuf.InvalidProtocolBufferException;

import core.Unit;

import coroutines.Continuation;

import java.io.InputStream;
import java.io.OutputStream;

import v8.Intrinsics;

import app.update.proto.UserInfo;

/**
 * DataStore serializer for the UserInfo proto. Use the single INSTANCE; it holds no state.
 */
public final class UserInfoSerializer implements Serializer {
    public static final UserInfoSerializer INSTANCE = new UserInfoSerializer();

    public static final UserInfo defaultValue;

    static {
        UserInfo defaultInstance = UserInfo.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        // DataStore hands out this value when no stored data exists yet.
        defaultValue = defaultInstance;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(InputStream inputStream, Continuation continuation) throws CorruptionException {
        try {
            // Gives the checked catch clause below a throw site.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            UserInfo userInfo = UserInfo.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(userInfo, "parseFrom(input)");
            return userInfo;
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes are rethrown as CorruptionException so DataStore treats the stored
            // file as corrupt rather than failing with a raw parse error.
            throw new CorruptionException("Cannot read proto.", e);
        }
    }

    @Override
    public final Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) {
        ((UserInfo) obj).writeTo(outputStream);
        // The write runs to completion before returning, so the continuation goes unused and Unit
        // is the result.
        return Unit.INSTANCE;
    }

}
