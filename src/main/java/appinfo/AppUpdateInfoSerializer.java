/*
 * Lets an androidx DataStore persist the AppUpdateInfo protobuf message: getDefaultValue supplies
 * the message's default instance, readFrom parses bytes from the stream, and writeTo encodes the
 * message back onto the stream. Each suspend method returns its result at once instead of
 * suspending, and the continuation goes unused. A parse failure comes out as a CorruptionException
 * and a write failure as the original IOException, both thrown without a checked declaration.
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

import app.update.proto.AppUpdateInfo;

public final class AppUpdateInfoSerializer implements Serializer<AppUpdateInfo> {
    /**
     * Shared instance; the class holds no per-call state, so one object can serve every read and
     * write.
     */
    public static final AppUpdateInfoSerializer INSTANCE = new AppUpdateInfoSerializer();

    /**
     * Fetched once when the class loads, from the protobuf default instance, in which every field
     * holds its default.
     */
    public static final AppUpdateInfo defaultValue;

    static {
        AppUpdateInfo defaultInstance = AppUpdateInfo.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        defaultValue = defaultInstance;
    }

    @Override
    public final AppUpdateInfo getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object readFrom(InputStream inputStream, Continuation<? super AppUpdateInfo> continuation) {
        try {
            // Gives the checked catch clause below a throw site.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Reads the rest of the stream as one message; an empty stream parses to a message
            // with all fields at their defaults.
            AppUpdateInfo appUpdateInfo = AppUpdateInfo.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "parseFrom(input)");
            return appUpdateInfo;
        } catch (InvalidProtocolBufferException e) {
            // The parse error is kept as the cause, so the original failure stays visible in the
            // stack trace.
            throw sneakyThrow(new CorruptionException("Cannot read proto.", e));
        }
    }

    @Override
    public final Object writeTo(AppUpdateInfo obj, OutputStream outputStream, Continuation<? super Unit> continuation) {
        try {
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
