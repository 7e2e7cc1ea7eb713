/*
 * Casts the single argument to oz3, passes it to b on the inherited field o cast to rv2, and
 * returns ow4.a.
 */
package unnamed;

public final class CallbackAdapter extends q6 implements xo1 {

   @Override
   public final Object invoke(Object value) {
      oz3 event = (oz3) value;
      ((rv2) this.o).b(event);
      return ow4.a;
   }

   public CallbackAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }
}
