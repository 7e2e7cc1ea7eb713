/*
 * Holds an annotation range whose end may still be open and turns it into an AnnotatedRange once
 * the end is known. Integer.MIN_VALUE marks an unset end; equals, hashCode and toString cover
 * item, start, end and tag.
 */
package unnamed;

public final class MutableRange {
    /**
     * Left non-final so the end can be filled in later; Integer.MIN_VALUE means unset.
     */
    public int end;
    public final Object item;
    public final String tag;
    public final int start;

    public MutableRange(RangeItem item, int start, int end, int mask) {
        // Mask bit 4 leaves the end unset and bit 8 gives an empty tag; otherwise the
        // inline-content tag string is used.
        this(start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item, (mask & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public final AnnotatedRange toRange(int end) {
        // A stored end wins over the argument: start 3, no stored end and toRange(7) give a range
        // from 3 to 7. If both ends are unset the call raises.
        if (this.end != Integer.MIN_VALUE) end = this.end;
        if (end == Integer.MIN_VALUE) StateChecks.raise("Item.end should be set first");
        return new AnnotatedRange(this.start, end, this.item, this.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange range = (MutableRange) other;
        if (!NullSafeEquals.areEqual(this.item, range.item)) {
            return false;
        }
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.tag, range.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.item == null) {
            result = 0;
        } else {
            result = this.item.hashCode();
        }
        // A null item contributes 0 before the 31-based combination of start, end and tag.
        return (((((result * 31) + this.start) * 31) + this.end) * 31) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder selectionRegisteredRect = new StringBuilder("MutableRange(item=");
        selectionRegisteredRect.append(this.item);
        selectionRegisteredRect.append(", start=");
        selectionRegisteredRect.append(this.start);
        selectionRegisteredRect.append(", end=");
        selectionRegisteredRect.append(this.end);
        selectionRegisteredRect.append(", tag=");
        return StringBuilderUtils.appendAndBuild(selectionRegisteredRect, this.tag, ')');
    }
}
