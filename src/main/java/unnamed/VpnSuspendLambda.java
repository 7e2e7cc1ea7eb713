/*
 * Packs twelve unrelated coroutine bodies into one class, chosen by caseIndex: 0 through 10, with
 * any other value running the last body. invoke builds a fresh instance through create and then
 * runs invokeSuspend on it, so each call works on its own copy of state and argument. The bodies
 * stop a VPN controller and report the error, swap a launched job into an atomic slot, compare
 * entry versions, launch job groups, run blocking work the parent job can interrupt, register a
 * lifecycle observer, copy two asset files, write a pixel size, bridge a suspend producer into a
 * blocking wait, and check preference keys.
 */
package unnamed;

import android.util.Log;

import com.bratalor.app.MainActivity;
import com.bratalor.app.xfly.VPNService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

// Suspend lambda whose body is selected by caseIndex.
public final class VpnSuspendLambda extends ContinuationImpl implements Function2 {
    /**
     * Cases 0, 7 and 9 get this from the constructor. For every other case, create fills it with
     * the receiver passed in, such as a scope, an entry or a preference snapshot.
     */
    public Object state;
    /**
     * Chooses the body in create, invoke and invokeSuspend. Values above 10 all fall to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Captured input of the body; each case casts it to its own expected type.
     */
    public final Object argument;

    /**
     * Used by cases that capture both a state object and an argument up front.
     */
    public VpnSuspendLambda(Object state, Object obj, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.state = state;
        this.argument = obj;
    }

    /**
     * Leaves state null; create assigns it right after construction for the cases that use this
     * constructor.
     */
    public VpnSuspendLambda(Object obj, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = obj;
    }

    /**
     * Copies the captured values into a new instance tied to the given continuation. Cases 0, 7
     * and 9 ignore obj and keep the old state. For every other case obj becomes the new state, so
     * a cast error shows up only when the body later reads it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch(this.caseIndex){
            case 0:
                return new VpnSuspendLambda((VpnController) this.state, (Exception) this.argument, continuation, 0);
            case 1: {
                final VpnSuspendLambda lambda = new VpnSuspendLambda((AtomicFlagHolder) this.argument, continuation, 1);
                lambda.state = obj;
                return lambda;
            }
            case 2: {
                final VpnSuspendLambda l2 = new VpnSuspendLambda((StateEntry) this.argument, continuation, 2);
                l2.state = obj;
                return l2;
            }
            case 3: {
                final VpnSuspendLambda l3 = new VpnSuspendLambda((TaskGroup) this.argument, continuation, 3);
                l3.state = obj;
                return l3;
            }
            case 4: {
                final VpnSuspendLambda l4 = new VpnSuspendLambda((JobGroup) this.argument, continuation, 4);
                l4.state = obj;
                return l4;
            }
            case 5: {
                final VpnSuspendLambda l5 = new VpnSuspendLambda((Producer) this.argument, continuation, 5);
                l5.state = obj;
                return l5;
            }
            case 6: {
                final VpnSuspendLambda l6 = new VpnSuspendLambda((LifecycleBoundScope) this.argument, continuation, 6);
                l6.state = obj;
                return l6;
            }
            case 7:
                return new VpnSuspendLambda((MainActivity) this.state, (String) this.argument, continuation, 7);
            case 8: {
                final VpnSuspendLambda l8 = new VpnSuspendLambda((StubTarget) this.argument, continuation, 8);
                l8.state = obj;
                return l8;
            }
            case 9:
                return new VpnSuspendLambda((Density) this.state, (IntStateHolder) this.argument, continuation, 9);
            case 10: {
                final VpnSuspendLambda l10 = new VpnSuspendLambda((Function2) this.argument, continuation, 10);
                l10.state = obj;
                return l10;
            }
            default: {
                final VpnSuspendLambda l11 = new VpnSuspendLambda((Set) this.argument, continuation, 11);
                l11.state = obj;
                return l11;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final KotlinUnit unit = KotlinUnit.INSTANCE;
        switch(this.caseIndex){
            case 0:
                ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend((Object) unit);
            case 2:
                return ((VpnSuspendLambda) create((StateEntry) obj, (Continuation) obj2)).invokeSuspend((Object) unit);
            case 3:
                ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend((Object) unit);
            case 6:
                ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                throw null;
            case 9:
                ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((VpnSuspendLambda) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend((Object) unit);
            default:
                return ((VpnSuspendLambda) create((PreferenceSnapshot) obj, (Continuation) obj2)).invokeSuspend((Object) unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object op_result) {
        // Every throwable raised inside the switch is rethrown unchecked by sneakyThrow below.
        try {
            final KotlinUnit unit = KotlinUnit.INSTANCE;
            switch (this.caseIndex){
                case 0: {
                    // Rethrows if the resume value is a Kotlin Result failure; with Unit it passes
                    // through.
                    ResultKt.throwOnFailure(op_result);
                    Exception e = (Exception) this.argument;
                    VpnController controller = (VpnController) this.state;
                    VPNService service = controller.service;
                    // The flag is cleared after unregistering so a second stop does not unregister
                    // again, because Android's unregisterReceiver throws IllegalArgumentException
                    // for a receiver that is not registered.
                    if (controller.receiverRegistered) {
                        service.unregisterReceiver(controller.receiver);
                        controller.receiverRegistered = false;
                    }
                    // The engine is stopped before the status turns Stopped, so observers of the
                    // status never see Stopped while the engine is still running.
                    controller.engine.stop();
                    controller.status.update(VpnState.Stopped);
                    String message = e.getMessage();
                    // A NullPointerException with no message is reported by its simple class name,
                    // "NullPointerException".
                    boolean equals = message == null;
                    String simpleName = message;
                    if (equals) {
                        simpleName = e.getClass().getSimpleName();
                    }
                    SharedUtils.showMessage(service, 32, simpleName);
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure(op_result);
                    ScopeHandle coroutineScope = (ScopeHandle) this.state;
                    AtomicFlagHolder atomicFlagHolder = (AtomicFlagHolder) this.argument;
                    // Takes the previous job and empties the slot in one atomic step, then passes
                    // the old reference to the new LaunchBlock.
                    JobRef jobRef = (JobRef) atomicFlagHolder.latestValue.getAndSet(null);
                    AtomicReference atomicReference = atomicFlagHolder.latestValue;
                    StandaloneJob job = CoroutineBuilders.launchDefault(coroutineScope, null, null, new LaunchBlock(jobRef, atomicFlagHolder, null, 17), 3);
                    // Stores the new job only while the slot is empty. If another caller fills the
                    // slot first, the body returns false. If the slot is empty again after a
                    // failed attempt, it retries.
                    while (!atomicReference.compareAndSet(null, job)) {
                        if (atomicReference.get() != null) {
                            return false;
                        }
                    }
                    return true;
                }
                case 2: {
                    ResultKt.throwOnFailure(op_result);
                    StateEntry entry = (StateEntry) this.state;
                    // True when the receiver is not a VersionedEntry or its version is not above
                    // the argument's. Versions 3 against 5 give true, and 7 against 5 give false.
                    return !(!(entry instanceof VersionedEntry) || ((VersionedEntry) entry).version > ((VersionedEntry) ((StateEntry) this.argument)).version);
                }
                case 3: {
                    ScopeHandle scopeThree = (ScopeHandle) this.state;
                    ResultKt.throwOnFailure(op_result);
                    TaskGroup taskGroup = (TaskGroup) this.argument;
                    // Starts three blocks with indexes 0, 1 and 2 in the receiving scope and
                    // returns without waiting for them.
                    CoroutineBuilders.launchDefault(scopeThree, null, null, new GroupTaskBlock(taskGroup, null, 0), 3);
                    CoroutineBuilders.launchDefault(scopeThree, null, null, new GroupTaskBlock(taskGroup, null, 1), 3);
                    CoroutineBuilders.launchDefault(scopeThree, null, null, new GroupTaskBlock(taskGroup, null, 2), 3);
                    return unit;
                }
                case 4: {
                    ScopeHandle coroutineScope4 = (ScopeHandle) this.state;
                    ResultKt.throwOnFailure(op_result);
                    JobGroup jobGroup = (JobGroup) this.argument;
                    // Same pattern as case 3, using a JobGroup and GroupJobBlock.
                    CoroutineBuilders.launchDefault(coroutineScope4, null, null, new GroupJobBlock(jobGroup, null, 0), 3);
                    CoroutineBuilders.launchDefault(coroutineScope4, null, null, new GroupJobBlock(jobGroup, null, 1), 3);
                    CoroutineBuilders.launchDefault(coroutineScope4, null, null, new GroupJobBlock(jobGroup, null, 2), 3);
                    return unit;
                }
                case 5: {
                    ResultKt.throwOnFailure(op_result);
                    final CoroutineContext scopeFive = ((ScopeHandle) this.state).getContext();
                    final Producer argument = (Producer) this.argument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Runs the producer on this thread; cancellation of the job interrupts it.
                        InterruptibleThreadState coroutineDispatcher = new InterruptibleThreadState();
                        // Registers the state object as a completion handler on the scope's job
                        // and keeps the returned handle.
                        coroutineDispatcher.cancelHandle = ComposeMath.invokeOnCompletion(ComposeMath.getJob(scopeFive), true, coroutineDispatcher);
                        AtomicIntegerFieldUpdater updater = InterruptibleThreadState.STATE_UPDATER;
                        // State 0 is confirmed with a compare-and-set and the loop retries if that
                        // fails. States 2 and 3 also go on to run the producer, and any other
                        // value fails through invalidState.
                        while (true) {
                            int value = updater.get(coroutineDispatcher);
                            if (value != 0) {
                                if (value != 2 && value != 3) {
                                    InterruptibleThreadState.invalidState(value);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(coroutineDispatcher, value, 0)) {
                                continue;
                            }
                            try {
                                return argument.invoke();
                            } finally {
                                // Runs whether the producer returns or throws, so the interrupt
                                // handling is undone before control leaves this block.
                                coroutineDispatcher.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException from the producer becomes a
                        // CancellationException whose cause is the original interrupt.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 6: {
                    ResultKt.throwOnFailure(op_result);
                    ScopeHandle coroutineScopeSix = (ScopeHandle) this.state;
                    LifecycleBoundScope observer = (LifecycleBoundScope) this.argument;
                    ObservedLifecycle lifecycle = observer.lifecycle;
                    // Enum compareTo follows declaration order, so the observer is added only at
                    // INITIALIZED or a later state. An earlier state cancels the scope's context
                    // with no cause.
                    if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        ComposeMath.cancel(coroutineScopeSix.getContext(), null);
                    }
                    return unit;
                }
                case 7: {
                    String str = (String) this.argument;
                    MainActivity activity = (MainActivity) this.state;
                    ResultKt.throwOnFailure(op_result);
                    try {
                        // Lists the root of the APK assets; a null listing skips all copying.
                        String[] file_list = activity.getAssets().list("");
                        if (file_list != null) {
                            // Only assets with exactly these two names are copied.
                            String[] files = {
                                    "geoip.dat", "geosite.dat"
                            };
                            ArrayList fileArray = new ArrayList();
                            for (Object strObj : file_list) {
                                if (ArrayUtils.contains(files, (String) strObj)) {
                                    fileArray.add(strObj);
                                }
                            }
                            ArrayList toBeCopied = new ArrayList();
                            for (Object strObj : fileArray) {
                                // Files already in the target directory are kept as they are. If
                                // geoip.dat is present, only geosite.dat is copied.
                                if (!new File(str, (String) strObj).exists()) {
                                    toBeCopied.add(strObj);
                                }
                            }
                            for (Object strObj : toBeCopied) {
                                String str2 = (String) strObj;
                                final File file = new File(str, str2);
                                final InputStream open = activity.getAssets().open(str2);
                                try {
                                    // The inner catch closes the output stream on a copy failure
                                    // and rethrows. The outer catch then closes the input and
                                    // deletes the partial file, so a later run sees it as missing
                                    // and copies it again.
                                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                                    try {
                                        open.getClass();
                                        ResultKt.copyTo(open, fileOutputStream);
                                    } catch (Throwable th) {
                                        ResultKt.closeFinally(fileOutputStream, th);
                                        throw th;
                                    }
                                    fileOutputStream.close();
                                } catch (Throwable outer) {
                                    ResultKt.closeFinally(open, outer);
                                    file.delete();
                                    throw outer;
                                }
                                open.close();

                                Log.i(AppLog.TAG, "Copied from apk assets folder to " + file.getAbsolutePath());
                            }
                        }
                    } catch (Exception e) {
                        // Any Exception from listing or copying is logged here and not rethrown,
                        // so the body still returns Unit, and files copied before the failure stay
                        // in place.
                        Log.e(AppLog.TAG, "asset copy failed", e);
                    }
                    return unit;
                }
                case 8: {
                    ResultKt.throwOnFailure(op_result);
                    ScopeHandle coroutineScopeEight = (ScopeHandle) this.state;
                    throw null;
                }
                case 9: {
                    ResultKt.throwOnFailure(op_result);
                    Density density = (Density) this.state;
                    IntStateHolder intStateDerivative = (IntStateHolder) this.argument;
                    // Converts 0.0 through the Density's roundToPx and writes the result into the
                    // holder's int state.
                    int width = density.roundToPx(0.0f);
                    intStateDerivative.intState.setValue(width);
                    return unit;
                }
                case 10: {
                    ResultKt.throwOnFailure(op_result);
                    final ScopeHandle argument = (ScopeHandle) this.state;
                    // getClass() throws NullPointerException when the context has nothing under
                    // CoroutineName.KEY, and the cast below fails if the element is of another
                    // type.
                    ContextElement context = argument.getContext().get(CoroutineName.KEY);
                    context.getClass();
                    Object value;
                    final DispatcherElement coroutineScope = (DispatcherElement) context;
                    ArrayDeque exchange = ImageResources.newDeferred();
                    ProducerBlock producer = new ProducerBlock(exchange, (Function2) this.argument, null, 21);
                    // The producer starts undispatched, so it runs on this thread up to its first
                    // suspension before the wait below begins.
                    CoroutineBuilders.launch(GlobalScopeHolder.INSTANCE, coroutineScope, StartMode.UNDISPATCHED, producer);
                    // Waits in runBlocking on the same element until the deferred holds a value;
                    // an interrupt restarts the wait. If the producer already finished, the value
                    // is read directly.
                    while (!exchange.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = CoroutineBuilders.runBlocking(coroutineScope, new AwaitBlock(exchange, null, 12));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    value = exchange.getCompleted();
                    return value;
                }
                default: {
                    ResultKt.throwOnFailure(op_result);
                    // Gathers the name of each key in the snapshot.
                    Iterable keys = (Iterable) ((PreferenceSnapshot) this.state).asMap().keySet();
                    ArrayList pathKeys = new ArrayList(CollectionUtils.sizeOrDefault(keys, 10));
                    Iterator it3 = keys.iterator();
                    while (it3.hasNext()) {
                        PreferenceKey next3 = (PreferenceKey) it3.next();
                        pathKeys.add(next3.name);
                    }
                    Set returnSet = KeySets.ALL_KEYS;
                    Object argument12 = this.argument;
                    // The ALL_KEYS set is matched by identity and always yields true.
                    if (argument12 != returnSet) {
                        Iterable iterable = (Iterable) argument12;
                        // Returns true as soon as one requested name is missing from the snapshot.
                        // With keys {a, b}, a request for {a, c} gives true and {a} gives false.
                        // An empty request gives false.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else if (!pathKeys.contains((String) iterator.next())) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    return true;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException from asset access leave invokeSuspend
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
