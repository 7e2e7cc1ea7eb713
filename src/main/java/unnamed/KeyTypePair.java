/*
 * Holds a key function, a type function and a Defaults object, and exposes only the two functions
 * through the KeyTypeProvider getters.
 */
package unnamed;

public final class KeyTypePair implements KeyTypeProvider {
    public final Defaults defaults;
    public final SingleArgFunction key;
    public final SingleArgFunction type;

    public KeyTypePair(SingleArgFunction key, SingleArgFunction type, Defaults defaults) {
        this.key = key;
        this.type = type;
        this.defaults = defaults;
    }

    @Override
    public final SingleArgFunction getKey() {
        return this.key;
    }

    @Override
    public final SingleArgFunction getType() {
        return this.type;
    }
}
