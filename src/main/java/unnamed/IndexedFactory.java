/*
 * Zero-argument factory that returns a new IndexedEntry for its fixed index on every invoke.
 */
package unnamed;

public final class IndexedFactory extends BaseLambda implements Producer {
   public final int index;

    public IndexedFactory(int index) {
      super(0);
      this.index = index;
   }

    @Override
    public final Object invoke() {
      return new IndexedEntry(this.index);
   }
}
