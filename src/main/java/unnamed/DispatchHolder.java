/*
 * Wraps one delegate object chosen by kind and forwards many unrelated interface calls to it. Each
 * constructor sets kind and builds, copies or stores the delegate. Most methods cast delegate to
 * the one type they need, so calling a method that does not match the constructor used fails with
 * a ClassCastException. Some methods keep state in the delegate across calls: buildSnapshot
 * updates a per-pointer map, and setStatus and setStatusFromCode fill the consent map that
 * toString encodes for kind 29.
 */
package unnamed;

import android.graphics.Region;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;

import com.google.android.material.behavior.SwipeDismissBehavior;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class DispatchHolder implements DisposableRequest, NetworkInterfaceIterator, DismissCommand, NamedEntryFactory, ChildBoundsCallback, HandlerAttachable, SuccessListener, IndexedFloatSpecs, FlingPerformer, DispatchFeature, DispatchBinding {
    /**
     * toString reads this to decide whether to encode the consent map.
     */
    public final int kind;
    /**
     * Typed only as Object; each method relies on the constructor having stored the type it casts
     * to.
     */
    public Object delegate;

    // Creates the delegate object that belongs to the given kind.
    public DispatchHolder(int kind1) {
        kind = kind1;
        switch (kind1) {
            case 5:
                delegate = new LongKeyedMap(null);
                return;
            case 9:
                delegate = new LinkedHashSet<>();
                return;
            case 10:
                delegate = new Region();
                return;
            case 19:
                // Kind 19 leaves delegate null.
                return;
            case 21:
                delegate = new PointerVelocityTracker();
                return;
            case 29:
                delegate = new EnumMap<>(ConsentType.class);
                return;
            default:
                // Every kind not listed gets a ManagedValuesStore, entered here unless it is
                // already abandoned; a store that already reports isEntered raises instead.
                ManagedValuesStore store = new ManagedValuesStore();
                this.delegate = store;
                if (!store.isAbandoned) {
                    if (store.isEntered) {
                        ComposeRuntimeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.isEntered = true;
                }
        }
    }

    @Override
    public void release() {
        // Disposes the view's request manager only while this holder is still its current
        // disposable, so a replaced holder leaves the newer request alone.
        if (isDetached()) {
            return;
        }
        ImageUtils.requestManagerFor((View) delegate).dispose();
    }

    @Override
    public boolean isDetached() {
        ViewRequestManager manager = ImageUtils.requestManagerFor((View) delegate);
        // The holder counts as detached once any other disposable has replaced it in the manager;
        // the check runs under the manager's lock.
        synchronized (manager) {
            return this != manager.currentDisposable;
        }
    }

    public long clampVelocity(long velocity) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) delegate;
        // Both components of the maximum velocity must be greater than zero; a zero, negative or
        // NaN component raises. Each axis tracker then computes its velocity with its own maximum,
        // and the two results are packed into one long.
        if (!(VelocityValues.getX(velocity) > 0.0f) || !(VelocityValues.getY(velocity) > 0.0f)) {
            ArgumentErrors.raise("maximumVelocity should be a positive value. You specified=" + VelocityValues.format(velocity));
        }
        long packed = VelocityPacking.pack(((AxisVelocityTracker) tracker.xTracker).calculateVelocity(VelocityValues.getX(velocity)), ((AxisVelocityTracker) tracker.yTracker).calculateVelocity(VelocityValues.getY(velocity)));
        return packed;
    }

    @Override
    public void attach(AttachedHandler handler) {
        ((HandlerHost) delegate).attach(handler);
    }

    @Override
    public boolean swipeOut(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) delegate;
        // Returns false without moving the view when behavior.v() is false.
        if (!behavior.v()) {
            return false;
        }
        // Layout direction 1 is right-to-left. Mode 0 in right-to-left or mode 1 in left-to-right
        // moves the view left by its width; otherwise it moves right, so a 300-pixel view in mode
        // 0, left-to-right, shifts by +300.
        int direction = view.getLayoutDirection() == 1 ? 1 : 0;
        int mode = behavior.d;
        int dx;
        if ((mode == 0 && direction != 0) || (mode == 1 && direction == 0)) {
            dx = -view.getWidth();
        } else {
            dx = view.getWidth();
        }
        WeakHashMap animators = ViewSupport.animatorMap;
        // Moves the view a full width sideways and hides it, tells the behavior's dismiss listener,
        // then reports the swipe as handled.
        view.offsetLeftAndRight(dx);
        view.setAlpha(0.0f);
        if (behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
        return true;
    }

    @Override
    public int getTopWithMargin(View view) {
        ItemLayoutParams lp = (ItemLayoutParams) view.getLayoutParams();
        // Decorated top minus the top margin, so the value covers item decorations and the space
        // above the view.
        return ((androidx.recyclerview.widget.f) delegate).getDecoratedTop(view) - lp.topMargin;
    }

    @Override
    public NamedEntry createFor(String type) {
        // getClass() throws NullPointerException for a null type; the string is not used further,
        // and the entry wraps the source's current value.
        type.getClass();
        SourceEntry result = new SourceEntry(((EntrySource) delegate).current());
        return result;
    }

    @Override
    public FloatSpec get(int index) {
        // Returns the same spring spec for every index.
        return (SpringFloatSpec) delegate;
    }

    public DiskSnapshot lookupEntry() {
        CacheEditor editor = (CacheEditor) delegate;
        LruDiskCache cache = (LruDiskCache) editor.cache;
        CacheSnapshot entry;
        // Completing the edit and reading the key share one lock on the cache, so no other
        // synchronized cache access runs between them; a missing entry yields null.
        synchronized (cache) {
            editor.complete(true);
            entry = cache.get(((CacheEntry) editor.entry).key);
        }
        return entry != null ? new DiskSnapshot(entry) : null;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator) delegate).hasNext();
    }

    public synchronized void unregister(ChangeListener listener) {
        // A null listener throws here through getClass() before the set is touched.
        listener.getClass();
        ((LinkedHashSet) delegate).remove(listener);
    }

    @Override
    public int topPadding() {
        return ((androidx.recyclerview.widget.f) delegate).getPaddingTop();
    }

    public void notifyVisibility(View view, int virtualId, boolean isVisible) {
        // Below API 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) delegate).notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    @Override
    public int availableHeight() {
        androidx.recyclerview.widget.f layoutManager = (androidx.recyclerview.widget.f) delegate;
        // Height minus bottom padding, e.g. height 800 and padding 24 give 776.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    /**
     * Pairs each pointer in the batch with what this holder's map remembered from the previous
     * batch and returns the new changes with the batch.
     */
    public PointerEventFrame buildSnapshot(PointerEventBatch entry, PositionMapper traceStats) {
        List stats = (List) entry.pointers;
        LongKeyedMap previous = (LongKeyedMap) delegate;
        LongKeyedMap snapshot = new LongKeyedMap(stats.size());
        int count = stats.size();
        for (int i = 0; i < count; i++) {
            PointerEventData raw = (PointerEventData) stats.get(i);
            long frameId = raw.id;
            PointerSnapshot prev = (PointerSnapshot) previous.get(frameId);
            long jankCount;
            boolean jankStats;
            long maxDuration;
            // A pointer seen for the first time uses its own uptime and position as previous
            // values and counts as previously up; a known one takes the stored uptime and down
            // flag, and its stored screen position mapped to local coordinates.
            if (prev == null) {
                jankStats = false;
                jankCount = raw.uptime;
                maxDuration = raw.position;
            } else {
                jankCount = prev.uptime;
                jankStats = prev.down;
                maxDuration = traceStats.screenToLocal(prev.positionOnScreen);
            }
            snapshot.put(raw.id, new PointerChange(raw.id, raw.uptime, raw.position, raw.down, raw.pressure, jankCount, maxDuration, jankStats, raw.type, raw.historical, raw.scrollDelta, raw.originalEventPosition));
            // Only pointers that are still down are remembered for the next event.
            if (raw.down) {
                previous.put(frameId, new PointerSnapshot(raw.uptime, raw.positionOnScreen, raw.down));
            } else {
                previous.remove(frameId);
            }
        }
        PointerEventFrame snapshotWrapper = new PointerEventFrame(snapshot, entry);
        return snapshotWrapper;
    }

    public void enableAlgorithmicDarkening() {
        ((WebSettingsBoundaryInterface) delegate).setAlgorithmicDarkeningAllowed(true);
    }

    @Override
    public NetworkInterface next() {
        NetworkInterface networkInterface = (NetworkInterface) ((Iterator) delegate).next();
        return networkInterface;
    }

    public void forceDarkMode() {
        ((WebSettingsBoundaryInterface) delegate).setForceDark(2);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is ignored; only the pending operation's owner target is completed.
        Void unused = (Void) result;
        ((OperationOwner) ((PendingOperation) delegate).owner).target.complete();
    }

    @Override
    public View getChildView(int index) {
        View result = ((androidx.recyclerview.widget.f) delegate).getChildAt(index);
        return result;
    }

    public void setStatusFromCode(ConsentType spec, int code) {
        ConsentSource status;
        // Codes map to sources: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION, and any
        // other code UNSET; the result overwrites any earlier status for spec.
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        status = code != 30
                                ? ConsentSource.UNSET
                                : ConsentSource.INITIALIZATION;
                    } else {
                        status = ConsentSource.API;
                    }
                } else {
                    status = ConsentSource.MANIFEST;
                }
            } else {
                status = ConsentSource.API;
            }
        } else {
            status = ConsentSource.TCF;
        }
        ((EnumMap) delegate).put(spec, status);
    }

    @Override
    public int getBottomWithMargin(View view) {
        ItemLayoutParams lp = (ItemLayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.f) delegate).getDecoratedBottom(view) + lp.bottomMargin;
    }

    @Override
    public Object fling(DragScope initialVelocity, Float anchorSize, Float initialValue, ComposeFunction block, CoroutineFrame completion) {
        // anchorSize supplies the magnitude and initialValue only the sign: anchorSize -300 with
        // initialValue 5 passes 300 as the signed velocity and -300 after it; initialValue 0 gives
        // 0.
        float velocityMagnitude = anchorSize.floatValue();
        float direction = initialValue.floatValue();
        FloatAnimState decay = CompositionKey.animationState(0.0f, direction, 28);
        float absVelocity = Math.abs(velocityMagnitude);
        Object result = PaddingModifiers.animateDecay(initialVelocity, Math.signum(direction) * absVelocity, velocityMagnitude, decay, (DecaySpec) delegate, block, completion);
        // A suspension marker goes straight back to the caller; a finished result is cast to
        // AnimResult.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimResult) result;
    }

    public void setStatus(ConsentType spec, ConsentSource status) {
        ((EnumMap) delegate).put(spec, status);
    }

    @Override
    public String toString() {
        // Only kind 29 encodes the consent map; every other kind uses Object's default text.
        if (kind != 29) {
            return super.toString();
        }
        // Starts with "1" and appends one status code per ConsentType in declaration order, using
        // UNSET's code for types with no entry.
        StringBuilder sb = new StringBuilder("1");
        ConsentType[] specs = ConsentType.values();
        int length = specs.length;
        int count = 0;
        while (count < length) {
            ConsentType spec = specs[count];
            ConsentSource status = (ConsentSource) ((EnumMap) delegate).get(spec);
            if (status == null) {
                status = ConsentSource.UNSET;
            }
            sb.append(status.code);
            count++;
        }
        return sb.toString();
    }

    public void writeTo(int fieldNumber, Object message, ProtoSchema schema) throws IOException {
        ProtoOutput output = (ProtoOutput) delegate;
        ProtoMessage msg = (ProtoMessage) message;
        // Tag with wire type 2 (length-delimited), then the message size, then the body written by
        // the schema through this holder; the size must come before the body so a reader knows
        // where the field ends.
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(msg.serializedSize(schema));
        schema.writeTo(msg, this);
    }

    public DispatchHolder(DispatchTarget dispatch, DispatchOptions credential) {
        // credential is not stored.
        kind = 25;
        this.delegate = dispatch;
    }

    public DispatchHolder(CallbackScheduler dispatcher, PendingOperation operation) {
        kind = 27;
        this.delegate = operation;
        // dispatcher is only null-checked, not kept.
        Objects.requireNonNull(dispatcher);
    }

    public DispatchHolder(ProtoOutput fieldNumber) {
        kind = 28;
        this.delegate = fieldNumber;
        // Links the output back to this holder.
        fieldNumber.wrapper = this;
    }

    public DispatchHolder(EnumMap map) {
        kind = 29;
        // Entries are copied into a new map, so later puts and removals on either map leave the
        // other as it was.
        EnumMap copy = new EnumMap<>(ConsentType.class);
        this.delegate = copy;
        copy.putAll(map);
    }

    public DispatchHolder(DelegateOwner owner) {
        kind = 11;
        // A null owner throws here through getClass().
        owner.getClass();
        this.delegate = owner;
    }

    public DispatchHolder(EntrySource config) {
        kind = 15;
        config.getClass();
        this.delegate = config;
    }

    public DispatchHolder(Density density) {
        kind = 14;
        float friction = ScrollDefaults.friction;
        FlingPhysics param = new FlingPhysics(0);
        param.friction = friction;
        float densityValue = density.getDensity();
        float decelerationRate = FlingConstants.decelerationRate;
        // The coefficient scales linearly with density: density 2 gives 2 × 386.0878 × 160 × 0.84
        // ≈ 103780.
        float metersPerInch = densityValue * 386.0878f * 160.0f * 0.84f;
        param.physicalCoefficient = metersPerInch;
        this.delegate = param;
    }

    public DispatchHolder(View view) {
        kind = 13;
        // API 30 and later use KeyboardControllerApi30; older versions use DelegatingAdapter.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardControllerApi30 wrapper = new KeyboardControllerApi30(view);
            wrapper.view = view;
            this.delegate = wrapper;
        } else {
            this.delegate = new DelegatingAdapter(view);
        }
    }

    public DispatchHolder(int root, Object delegate2) {
        // Accepts any delegate under any kind without checking that they fit together.
        kind = root;
        this.delegate = delegate2;
    }

    // Copies the given values into a growable buffer.
    public DispatchHolder(long[] data) {
        kind = 12;
        GrowableLongArray queue;
        // A null array gives an empty buffer of capacity 16.
        if (data != null) {
            long[] copy = Arrays.copyOf(data, data.length);
            GrowableLongArray q = new GrowableLongArray(copy.length);
            int idx = q.size;
            // Values are inserted at the buffer's current size; a negative size raises.
            if (idx >= 0) {
                if (copy.length != 0) {
                    int required = idx + copy.length;
                    long[] backing = q.content;
                    // Grows to the larger of the needed length and 1.5 times the old capacity,
                    // e.g. capacity 4 needing 7 grows to max(7, 6) = 7.
                    if (backing.length < required) {
                        q.content = Arrays.copyOf(backing, Math.max(required, (backing.length * 3) / 2));
                    }
                    long[] target = q.content;
                    int end = q.size;
                    if (idx != end) {
                        ArraysUtil.copyInto(target, target, copy.length + idx, idx, end);
                    }
                    ArraysUtil.copyInto(copy, target, idx, 0, copy.length);
                    q.size += copy.length;
                }
                queue = q;
            } else {
                note.raise("");
                throw null;
            }
        } else {
            queue = new GrowableLongArray(16);
        }
        this.delegate = queue;
    }

    public DispatchHolder(Iterator source) {
        // hasNext and next forward to this iterator, and next casts each element to
        // NetworkInterface.
        kind = 4;
        source.getClass();
        this.delegate = source;
    }

    public DispatchHolder(float start, float end) {
        kind = 20;
        // get returns this spring spec for every index.
        this.delegate = new SpringFloatSpec(start, end, 0.01f);
    }
}
