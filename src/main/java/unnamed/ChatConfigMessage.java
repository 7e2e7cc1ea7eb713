/*
 * A protobuf-lite style message with a title, subtitle, byte payload, repeated items and options,
 * an enabled flag and a timestamp. Each setter records that its field is present by setting a bit
 * in bitField0. The default instance is created once and registered in the static block;
 * newBuilder uses it, and so does dynamicMethod, which the message runtime calls to get the
 * default instance, a builder, the schema info or a parser created on first use.
 */
package unnamed;

public final class ChatConfigMessage extends ProtoMessageBase {
   private String title;
   private ByteData payload;
   private String subtitle;
   private ProtoList items;
   private ProtoList options;
   private boolean enabled;
   private long timestamp;
   /**
    * Presence bits: 1 title, 2 payload, 4 subtitle, 8 enabled, 16 timestamp. The repeated fields
    * have no bit.
    */
   private int bitField0;
   private static final ChatConfigMessage DEFAULT_INSTANCE;
   /**
    * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser.
    */
   private static volatile ProtoParser parser;

   static {
      ChatConfigMessage instance = new ChatConfigMessage();
      DEFAULT_INSTANCE = instance;
      ProtoMessageBase.registerDefaultInstance(ChatConfigMessage.class, instance);
   }

   public ChatConfigMessage() {
      this.title = "";
      this.payload = ByteData.EMPTY;
      this.subtitle = "";
      // Both lists start as the shared empty list, so the add methods must make a mutable copy
      // before the first write.
      ProtoList empty = ProtoArrayList.EMPTY;
      this.items = empty;
      this.options = empty;
   }

   public static ChatConfigMessageBuilder newBuilder() {
      return (ChatConfigMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setTitle(String title) {
      // getClass throws NullPointerException for a null argument, before the presence bit is set
      // or the field is changed.
      title.getClass();
      this.bitField0 |= 1;
      this.title = title;
   }

   public final void setPayload(LiteralByteData payload) {
      payload.getClass();
      this.bitField0 |= 2;
      this.payload = payload;
   }

   public final void setSubtitle(String subtitle) {
      subtitle.getClass();
      this.bitField0 |= 4;
      this.subtitle = subtitle;
   }

   public final void addItems(ChatConfigItem item) {
      ProtoList current = this.items;
      // Copy on write: a list that cannot be modified is replaced with a mutable copy, and later
      // adds go to that copy.
      if(!((AbstractProtoList)current).modifiable) {
         this.items = StringBuilderFactory.mutableCopy(current);
      }

      this.items.add(item);
   }

   public final void addOptions(String option) {
      option.getClass();
      ProtoList current = this.options;
      // Same copy on write as addItems, applied after the null check on option.
      if(!((AbstractProtoList)current).modifiable) {
         this.options = StringBuilderFactory.mutableCopy(current);
      }

      this.options.add(option);
   }

   public final void setEnabled(boolean enabled) {
      this.bitField0 |= 8;
      this.enabled = enabled;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField0 |= 16;
      this.timestamp = timestamp;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Request codes are shifted down by one: code 1 returns 1, 3 the schema info, 4 a new
      // message, 5 a builder, 6 the default instance and 7 the parser. Any other code, including
      // 2, throws a NullPointerException.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ChatConfigItem.class, "", "", ""};
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ChatConfigMessage();
         case 4:
            return new ChatConfigMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking: the lock is taken only while no parser exists, and the field
            // is read again inside the lock so only one parser is ever stored.
            ProtoParser current = parser;
            if(current == null) {
               ProtoParser created;
               synchronized(ChatConfigMessage.class) {
                  created = parser;
                  if(created == null) {
                     created = new MessageParser(DEFAULT_INSTANCE);
                     parser = created;
                  }
               }

               return created;
            }

            return current;
         }
         default:
            throw null;
      }
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean hasPayload() {
      return (this.bitField0 & 2) != 0;
   }

   public final ByteData getPayload() {
      return this.payload;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final ProtoList getItemsList() {
      return this.items;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }
}
