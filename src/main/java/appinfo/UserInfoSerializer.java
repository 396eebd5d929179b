/*
 * Adapts the UserInfo protobuf message to DataStore's Serializer contract. readFrom parses the
 * stream into a message, writeTo encodes the message onto the stream, and the default instance is
 * what getDefaultValue hands back. Every method finishes synchronously and returns its value
 * rather than suspending, so the continuation is never used.
 */
package appinfo;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import app.update.proto.UserInfo;

public final class UserInfoSerializer implements Serializer<UserInfo> {
    /**
     * Single shared instance; no field changes after class load, so it can back any number of
     * calls.
     */
    public static final UserInfoSerializer INSTANCE = new UserInfoSerializer();

    /**
     * Protobuf default instance with every field at its default, resolved once in the static block
     * below.
     */
    public static final UserInfo defaultValue;

    static {
        UserInfo defaultInstance = UserInfo.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        defaultValue = defaultInstance;
    }

    @Override
    public final UserInfo getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(InputStream inputStream, Continuation<? super UserInfo> continuation) {
        try {
            // Gives the checked catch clause below a throw site.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            UserInfo userInfo = UserInfo.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(userInfo, "parseFrom(input)");
            return userInfo;
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as CorruptionException, a type distinct from the plain I/O
            // errors that writeTo lets through.
            throw sneakyThrow(new CorruptionException("Cannot read proto.", e));
        }
    }

    @Override
    public final Object writeTo(UserInfo obj, OutputStream outputStream, Continuation<? super Unit> continuation) {
        try {
            // Encodes the full message; an IOException from the stream passes through sneakyThrow
            // unchanged.
            obj.writeTo(outputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * The Kotlin interface declares no checked exceptions; DataStore still needs these thrown as
     * they are.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
