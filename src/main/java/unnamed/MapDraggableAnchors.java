/*
 * Maps anchor keys to float positions. closestAnchor picks a key by direction from a given
 * position, and positionOf reads a position back. Equality, hashing and text come from the map
 * alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    // Picks the anchor with the smallest non-negative distance in the given direction.
    public final Object closestAnchor(float f, boolean z) {
        float abs;
        Map.Entry entry;
        // An empty map yields null. A map with one entry returns its key without checking
        // direction.
        Iterator it = this.anchors.entrySet().iterator();
        if (!it.hasNext()) {
            entry = null;
        } else {
            Object next = it.next();
            if (it.hasNext()) {
                float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                if (z) {
                    // With z true the distance is the anchor position minus f, so only anchors at
                    // or beyond f compete; with z false only anchors at or before f compete.
                    // Negative distances become infinity.
                    abs = floatValue - f;
                } else {
                    abs = f - floatValue;
                }
                if (abs < 0.0f) {
                    abs = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next2 = it.next();
                    float floatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float abs2 = z ? floatValue2 - f : f - floatValue2;
                    if (abs2 < 0.0f) {
                        abs2 = Float.POSITIVE_INFINITY;
                    }
                    // The strict comparison keeps the earlier entry on ties, so if every anchor
                    // lies on the wrong side, the first in iteration order wins. For anchors at 0,
                    // 100 and 200 with f = 120, z true picks 200 (distance 80) and z false picks
                    // 100 (distance 20).
                    if (Float.compare(abs, abs2) > 0) {
                        next = next2;
                        abs = abs2;
                    }
                } while (it.hasNext());
            }
            entry = (Map.Entry) next;
        }
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final float positionOf(Object obj) {
        Float f = (Float) this.anchors.get(obj);
        // A missing key, or one mapped to null, gives NaN rather than throwing.
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDraggableAnchors)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.anchors, ((MapDraggableAnchors) obj).anchors);
    }

    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
