/*
 * Acts as both a state registry and a state holder: registry calls go to a StateRegistryImpl whose
 * save check wraps the parent registry, and state calls go to the delegate holder. performSave
 * first clears the delegate's state for each key selected in the cache slots, then saves.
 * provideState adds skipping and a per-key disposable effect around the delegate's call.
 */
package unnamed;

import java.util.Map;

public final class MemoizedProvider implements StateRegistry, StateHolder {
    public final StateHolder delegateProvider;
    public final StateRegistryImpl delegateMap;
    public final SlotSet cacheSlots;

    public MemoizedProvider(StateRegistry parentRegistry, Map initialValues, StateHolder delegateHolder) {
        RegistryLambda canSave = new RegistryLambda(6, parentRegistry);
        CompositionLocalRef localRegistry = RegistryLocals.LOCAL_REGISTRY;
        this.delegateMap = new StateRegistryImpl(initialValues, canSave);
        this.delegateProvider = delegateHolder;
        SlotSet emptySlots = SlotSets.EMPTY;
        this.cacheSlots = new SlotSet();
    }

    @Override
    public final ProviderEntry registerProvider(String id, ValueProvider definitionProvider) {
        return this.delegateMap.registerProvider(id, definitionProvider);
    }

    @Override
    public final boolean canBeSaved(Object factory) {
        return this.delegateMap.canBeSaved(factory);
    }

    @Override
    public final Map performSave() {
        SlotSet slotSet = this.cacheSlots;
        Object[] elements = slotSet.elements;
        long[] metadata = slotSet.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // Metadata holds one long per group of eight slots, and a group that fails the
                // mask test is passed over. Inside a group, a byte below 128 selects element i * 8
                // + j.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // count is 8 for every index before the last and 7 at i == length. For
                    // example, two longs of metadata give length 0, so 7 bytes of group 0 are read
                    // and then the loop ends.
                    int count = 8 - ((~(i - length)) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((255 & group) < 128) {
                            this.delegateProvider.removeState(elements[(i << 3) + j]);
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.delegateMap.performSave();
    }

    @Override
    public final Object consumeRestored(String id) {
        return this.delegateMap.consumeRestored(id);
    }

    @Override
    public final void provideState(Object key, ComposableBlock value, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-858296452);
        // Unless the caller preset them, key, value and this each get two bits (2/4, 16/32 and
        // 128/256), and the higher bit of each pair means changed.
        int dirty = (changed & 6) == 0 ? (impl.changed(key) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= impl.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(this) ? 256 : 128;
        }
        // With changed 0 and nothing changed, dirty is 146 and dirty & 147 equals 146, so the body
        // may be skipped. If only the value changed, dirty is 162 and the masked value is 130, so
        // the body runs.
        if (!impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            impl.skipToGroupEnd();
        } else {
            this.delegateProvider.provideState(key, value, impl, dirty & 126);
            boolean keyChanged = impl.changed(this) | impl.changed(key);
            Object remembered = impl.rememberedValue();
            // The effect lambda is rebuilt when this holder or the key changed, or when nothing
            // has been remembered yet.
            if (keyChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new KeyedLambda(25, this, key);
                impl.updateRememberedValue(remembered);
            }
            EffectRunner.runDisposable(key, (ComposeFunction) remembered, impl);
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart block reruns with the caller's original changed flags, not the computed
            // dirty value.
            restartScope.updateBlock = new RestartLambda(this, key, value, changed, 10);
        }
    }

    @Override
    public final void removeState(Object key) {
        this.delegateProvider.removeState(key);
    }
}
