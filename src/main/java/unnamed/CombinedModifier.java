/*
 * Joins two modifiers into a single node whose queries visit left before right: all and foldIn
 * recurse into both sides, equality compares both sides, and then hands further chaining to
 * ModifierChain.combine.
 */
package unnamed;

public final class CombinedModifier implements Modifier {
    public final Modifier left;
    public final Modifier right;

    public CombinedModifier(Modifier modifier, Modifier modifier2) {
        this.left = modifier;
        this.right = modifier2;
    }

    @Override // unnamed.Modifier
    public final boolean all(Function1 function1) {
        // The && stops at the first false, so right is not visited when left fails.
        if (this.left.all(function1) && this.right.all(function1)) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CombinedModifier) {
            CombinedModifier combinedModifier = (CombinedModifier) obj;
            if (CoreUtils.areEqual(this.left, combinedModifier.left) && CoreUtils.areEqual(this.right, combinedModifier.right)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.Modifier
    public final Object foldIn(Object obj, Function2 function2) {
        // The accumulator passes through every element of left, then right.
        return this.right.foldIn(this.left.foldIn(obj, function2), function2);
    }

    public final int hashCode() {
        return (this.right.hashCode() * 31) + this.left.hashCode();
    }

    @Override // unnamed.Modifier
    public final Modifier then(Modifier modifier) {
        return ModifierChain.combine(this, modifier);
    }

    public final String toString() {
        // Folds the elements into one string and wraps it in square brackets.
        return StringBuilderUtils.appendClosing(new StringBuilder("["), (String) foldIn("", ComposeNodeEmitter.toStringFold), ']');
    }
}
