/*
 * Parses one message from an input stream into a new instance made from defaultInstance. A schema,
 * looked up by the instance's runtime class, merges the fields and finishes the message; after
 * that the last tag and the required fields are checked.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class MessageParser implements ProtoParser {
   public final ProtoMessageBase defaultInstance;

   static {
      // touch the empty registry and support classes so they get initialized
      ProtoExtensionRegistry emptyRegistry = ProtoExtensionRegistry.EMPTY;
      int supportValue = ProtoSupport.VALUE;
   }

   public MessageParser(ProtoMessageBase defaultInstance) {
      this.defaultInstance = defaultInstance;
   }

   public ProtoMessageBase parseFrom(InputStream input, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
      CodedInputReader codedInput = CodedInputReader.newInstance(input, 4096);
      int marker = ProtoMessageBase.MARKER;
      ProtoMessageBase result = defaultInstance.newInstance(); // create instance
      try {
         ParseSchema schema = SchemaLookup.INSTANCE.schemaFor(result.getClass());
         // Reuses the wrapper already attached to the reader when there is one; only a null
         // wrapper leads to a fresh wrapper around codedInput.
         CodedInputWrapper wrapper = codedInput.wrapper;
         // merge parsed fields into the instance
         schema.mergeFrom(result, wrapper == null ? new CodedInputWrapper(codedInput) : wrapper, extensionRegistry);
         // finalize the parsed message
         schema.finish(result);
      } catch (ProtoParseException e) {
         // A flagged exception is replaced by a new one with the same message and the original as
         // its cause; otherwise it is rethrown unchanged.
         if (e.wrapOnRethrow) {
            throw new ProtoParseException(e.getMessage(), e);
         }
         throw e;
      } catch (IncompleteMessageException e) {
         throw e.asParseException();
      } catch (IOException e) {
         // A parse exception that arrived wrapped inside an I/O error is unwrapped and rethrown as
         // itself.
         if (e.getCause() instanceof ProtoParseException) {
            throw (ProtoParseException) e.getCause();
         }
         throw new ProtoParseException(e.getMessage(), e);
      } catch (RuntimeException e) {
         if (e.getCause() instanceof ProtoParseException) {
            throw (ProtoParseException) e.getCause();
         }
         throw e;
      }

      // Runs only after a successful merge and checks the reader's last tag against 0.
      codedInput.expectLastTag(0);

      // check initialized
      if (!ProtoMessageBase.isInitialized(result, true)) {
         throw new IncompleteMessageException().asParseException();
      }
      return result;
   }
}
