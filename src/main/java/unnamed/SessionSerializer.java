/*
 * Serializer that stores session data as UTF-8 JSON text. Reading decodes the whole stream with
 * the default Json instance, and writing encodes the data and writes the bytes in one call. The
 * default value wraps a session that the factory creates from a null argument.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class SessionSerializer implements Serializer {
    public final SessionFactory factory;

    public SessionSerializer(SessionFactory factory) {
        factory.getClass();
        this.factory = factory;
    }

    @Override
    public final Object createDefaultValue() {
        return new SessionData(this.factory.create(null), null, null);
    }

    @Override
    public final Object readFrom(FileInputStream fileInputStream) {
        try {
            try {
                return (SessionData) Json.DEFAULT.decodeFromString((SerialStrategy) SessionData.Companion.serializer(), new String(ResultKt.readBytes(fileInputStream), Charsets.UTF_8));
            } catch (Exception e) {
                // Any read or decode failure becomes a CorruptionException that carries the
                // original cause.
                throw new CorruptionException("Cannot parse session data", e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void writeTo(Object obj, OutputHolder outputHolder) {
        try {
            // The object must be SessionData, or the cast throws. The stream in the output holder
            // must be a FileOutputStream.
            byte[] bytes = Json.DEFAULT.encodeToString((SerialStrategy) SessionData.Companion.serializer(), (SessionData) obj).getBytes(Charsets.UTF_8);
            bytes.getClass();
            ((FileOutputStream) outputHolder.stream).write(bytes);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
