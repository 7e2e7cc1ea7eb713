/*
 * Caches one message schema per message class in a concurrent map. On a miss, the schema is built
 * from the message info supplied by the factory's info source.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final SchemaFactory registry = new SchemaFactory(3);

    public final MessageSchemaApi getOrCreate(Class messageType) {
        ConcurrentHashMap cache = this.cache;
        Object cached = cache.get(messageType);
        if (cached == null) {
            SchemaFactory factory = this.registry;
            UnknownFieldSchema unknownFields = UnknownFieldSchemas.LITE;
            if (!GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                int platform = PlatformInfo.VERSION;
            }
            SchemaInfo info = ((MessageInfoSource) factory.infoSource).messageInfoFor(messageType);
            MessageSchemaApi schema;
            // Without flag bit 2 a regular schema is built; with it, a message-set schema wraps
            // the default instance.
            if ((info.flags & 2) != 2) {
                int platform = PlatformInfo.VERSION;
                int newInstanceMode = NewInstanceSchemas.MODE;
                int listMode = ListFieldSchemas.MODE;
                UnknownFieldSchema unknownSchema = UnknownFieldSchemas.LITE;
                // Extensions are attached unless syntaxOrdinal() returns 2, in which case null is
                // passed.
                Clock extensions = info.syntaxOrdinal() - 1 != 1 ? ExtensionSchemas.LITE : null;
                int mapMode = MapFieldSchemas.MODE;
                schema = MessageSchemaImpl.create(info, unknownSchema, extensions);
            } else {
                int platform = PlatformInfo.VERSION;
                UnknownFieldSchema unknownSchema = UnknownFieldSchemas.LITE;
                Clock extensions = ExtensionSchemas.LITE;
                MessageDefault defaultInstance = info.defaultInstance;
                schema = new MessageSetSchemaImpl(unknownSchema, defaultInstance);
            }
            // putIfAbsent settles races: if another thread stored a schema first, that one is
            // returned and this one is dropped, so callers share one instance per class.
            MessageSchemaApi existing = (MessageSchemaApi) cache.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        return (MessageSchemaApi) cached;
    }
}
