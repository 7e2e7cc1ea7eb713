/*
 * A deferred action whose behavior is chosen by kind, with four untyped operands that invoke()
 * casts back. Kind 0 forwards to the image message view holder, kind 1 retargets an infinite
 * animation state, and any other kind moves a running WorkSpec to a foreground service and posts
 * its notification. Operands are stored exactly as given, so each caller must supply the types its
 * branch casts to, or invoke() throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import zendesk.conversationkit.android.model.MessageContent;
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.model.MessageLogEntry;

public final class LambdaAction implements Producer {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The image goes into fourth and the second compose function into third, so case 0 can pass
     * them back in the order the view holder expects.
     */
    public LambdaAction(final MessageLogEntry.ImageMessageContainer imageMessageContainer,
                         final ComposeFunction composeFunction,
                         final MessageContent.Image image,
                         final ComposeFunction composeFunction2) {
        this.kind = 0;
        this.first = imageMessageContainer;
        this.second = composeFunction;
        this.fourth = image;
        this.third = composeFunction2;
    }

    @Override
    public Object invoke() {
        // Only 0 and 1 have their own cases, so every other kind runs the foreground-work branch.
        switch (kind) {
            case 0 ->{
                return ImageMessageContainerAdapterDelegate.ViewHolder.f((MessageLogEntry.ImageMessageContainer) first, (ComposeFunction) second, (MessageContent.Image) fourth, (ComposeFunction) third);
            }
            case 1 -> {
                final Number number = (Number) first;
                final InfiniteAnimationState animationState = (InfiniteAnimationState) second;
                final Number number2 = (Number) third;
                final InfiniteSpec spec = (InfiniteSpec) fourth;
                // Retargeting happens only when the start or end value changed, judged by
                // Number.equals, so Integer 1 and Float 1.0 count as different. A change replaces
                // the animation, raises the transition's refresh flag, and marks the state as
                // unfinished with a restart pending.
                if (!number.equals(animationState.initialValue) || !number2.equals(animationState.targetValue)) {
                    animationState.initialValue = number;
                    animationState.targetValue = number2;
                    animationState.animation = new TargetAnimation(spec, animationState.converter, number, number2, null);
                    animationState.transition.refreshFlag.setValue(Boolean.TRUE);
                    animationState.finished = false;
                    animationState.restartPending = true;
                }
                return KotlinUnit.INSTANCE;
            }
            default -> {
                final ForegroundUpdater updater = (ForegroundUpdater) this.first;
                final UUID id = (UUID) this.second;
                final ForegroundDetails foregroundInfo = (ForegroundDetails) this.third;
                final Context context = (Context) this.fourth;
                String workSpecId = id.toString();
                WorkSpec workSpec = updater.workSpecDao.getWorkSpec(workSpecId);
                // A missing or already finished WorkSpec cannot be moved to the foreground, so
                // this case is reported through stateError and no intent is sent.
                if (workSpec == null || workSpec.state.isFinished()) {
                    ErrorUtils.stateError(
                            "Calls to setForegroundAsync() must complete before a ListenableWorker signals "
                                    + "completion of work by returning an instance of Result.");
                } else {
                    WorkProcessor processor = updater.processor;
                    // The processor lock guards pendingWorkers, the wake lock and
                    // foregroundWorkers, which are read and changed together here.
                    synchronized (processor.lock) {
                        WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        // Removing the worker from the pending map means it is promoted only once.
                        // If it is not pending, no start intent is sent, but the notify intent
                        // below still goes out.
                        WorkRunner workerWrapper = (WorkRunner) processor.pendingWorkers.remove(workSpecId);
                        if (workerWrapper != null) {
                            // A single wake lock is created lazily and acquired the first time any
                            // worker moves to the foreground, and it is then reused for later
                            // workers.
                            if (processor.wakeLock == null) {
                                PowerManager.WakeLock wakeLock =
                                        WakeLocks.newWakeLock(processor.context);
                                processor.wakeLock = wakeLock;
                                wakeLock.acquire();
                            }
                            processor.foregroundWorkers.put(workSpecId, workerWrapper);
                            Intent startIntent =
                                    ForegroundIntents.createStartIntent(processor.context, WorkIds.generationalIdOf(workerWrapper.workSpec), foregroundInfo);
                            Context applicationContext = processor.context;
                            // From API 26, a service meant to run in the foreground must be
                            // started with startForegroundService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextUtils.startForegroundService(applicationContext, startIntent);
                            } else {
                                applicationContext.startService(startIntent);
                            }
                        }
                    }
                    // The notify intent carries the notification, its id, the service type and the
                    // generational work id, so the foreground service can post or update it for
                    // this work.
                    GenerationalWorkId workGenerationalId = WorkIds.generationalIdOf(workSpec);
                    String notifyAction = ForegroundIntents.notifyAction;
                    Intent intent =
                            new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", workGenerationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", workGenerationalId.generation);
                    context.startService(intent);
                }
                return null;
            }
        }
    }

    /**
     * A general constructor in which the kind is given explicitly and the operands are stored in
     * argument order, unlike the kind-0 constructor.
     */
    public LambdaAction(Object a0, Object a1, Object a2, Object a3, int extraInt) {
        this.kind = extraInt;
        this.first = a0;
        this.second = a1;
        this.third = a2;
        this.fourth = a3;
    }
}
