/*
 * A mutable value holder with a name. When a new value is set and both the owner and the owner's
 * listener exist, it first reports the value and its name to that listener.
 */
package unnamed;

public final class NamedValueHolder extends MutableValueHolder {
   public String name;
   public ValueRegistry owner;

   public NamedValueHolder(ValueRegistry owner, String name, Object value) {
      super(value);
      this.name = name;
      this.owner = owner;
   }

   @Override
   public final void setValue(Object value) {
      ValueRegistry owner = this.owner;
      if (owner != null) {
         ValueListener listener = owner.listener;
         if (listener != null) {
            listener.onValueChanged(value, this.name);
         }
      }

      // The listener runs before the value is stored, so while it runs the holder still returns
      // the previous value.
      super.setValue(value);
   }

   public NamedValueHolder() {
   }
}
