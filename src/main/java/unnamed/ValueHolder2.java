/*
 * Holds one ViewHolderSource, fixed when the object is built.
 */
package unnamed;

public final class ValueHolder2 extends ValueHolderBase {
    public final ViewHolderSource source;

    public ValueHolder2(ViewHolderSource source) {
        super();
        this.source = source;
    }
}
