/*
 * Describes the JSON array type to the serialization framework as a list whose single element
 * descriptor comes from ElementSerializer. Most answers are constants, and the delegate is only
 * null-checked for them. Element index lookups and element descriptors go to the wrapped
 * CollectionDescriptor. Element annotation and optionality queries call the delegate but discard
 * its answer, returning an empty list and false.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements Descriptor {
   public static final JsonArrayDescriptor instance = new JsonArrayDescriptor();
   public static final String serialName = "kotlinx.serialization.json.JsonArray";
   public final CollectionDescriptor delegate;

   public JsonArrayDescriptor() {
      ElementSerializer serializer = ElementSerializer.INSTANCE;
      // A null element descriptor throws here, which fails class initialization, since the static
      // instance is built with this constructor.
      this.delegate = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), 1);
   }

   @Override
   public final String getSerialName() {
      return serialName;
   }

   @Override
   public final boolean isNullable() {
      CollectionDescriptor descriptor = this.delegate;
      descriptor.getClass();
      return false;
   }

   @Override
   public final int getElementIndex(String name) {
      name.getClass();
      return this.delegate.getElementIndex(name);
   }

   @Override
   public final DescriptorKind getKind() {
      CollectionDescriptor descriptor = this.delegate;
      descriptor.getClass();
      return StructureKinds.LIST;
   }

   @Override
   public final int getElementsCount() {
      CollectionDescriptor descriptor = this.delegate;
      descriptor.getClass();
      return 1;
   }

   @Override
   public final String getElementName(int index) {
      CollectionDescriptor descriptor = this.delegate;
      descriptor.getClass();
      // Element names are the decimal index, so index 3 gives "3"; no range check is made here.
      return String.valueOf(index);
   }

   @Override
   public final List getAnnotations() {
      CollectionDescriptor descriptor = this.delegate;
      descriptor.getClass();
      return EmptyItems.INSTANCE;
   }

   @Override
   public final List getElementAnnotations(int index) {
      CollectionDescriptor descriptor = this.delegate;
      // Called so that any exception the delegate raises for the index propagates; its returned
      // list is dropped.
      descriptor.getElementAnnotations(index);
      return EmptyItems.INSTANCE;
   }

   @Override
   public final Descriptor getElementDescriptor(int index) {
      return this.delegate.getElementDescriptor(index);
   }

   @Override
   public final boolean isInline() {
      CollectionDescriptor descriptor = this.delegate;
      descriptor.getClass();
      return false;
   }

   @Override
   public final boolean isElementOptional(int index) {
      CollectionDescriptor descriptor = this.delegate;
      descriptor.isElementOptional(index);
      return false;
   }
}
