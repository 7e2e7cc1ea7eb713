/*
 * Immutable holder of one packed int; equality, hash code and string form all come only from
 * packedValue, so two instances with the same value are equal and hash alike.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PointerKeyboardModifiers && this.packedValue == ((PointerKeyboardModifiers)other).packedValue;
   }

   @Override
   public int hashCode() {
      return this.packedValue;
   }

   @Override
   public String toString() {
      return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
   }
}
