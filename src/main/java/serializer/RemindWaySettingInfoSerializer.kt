/*
 * Reads and writes a TypeCodeMessage proto for a DataStore, which uses the default instance when
 * no stored data exists yet.
 */
package serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.proto.TypeCodeMessage
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object RemindWaySettingInfoSerializer : Serializer<TypeCodeMessage> {
    override val defaultValue: TypeCodeMessage = TypeCodeMessage.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): TypeCodeMessage {
        try {
            return TypeCodeMessage.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // CorruptionException lets a DataStore corruption handler, if one is set, replace the
            // unreadable bytes; otherwise the read fails.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: TypeCodeMessage, output: OutputStream) = t.writeTo(output)
}
