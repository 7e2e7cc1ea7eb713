/*
 * Runs one of many unrelated zero-argument tasks on a single target object, chosen by the kind
 * fixed at construction. Each case casts the target to the type it expects, so a kind paired with
 * the wrong target throws ClassCastException. Tasks with no result return KotlinUnit.INSTANCE.
 * Every throwable, checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.bratalor.app.MainActivity;
import com.bratalor.app.common.GlobalProfile;
import com.bratalor.app.ui.page.home.ModeViewModel;
import com.bratalor.app.ui.page.mine.LoginViewAction;
import com.bratalor.app.ui.page.mine.LoginViewModel;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import zendesk.conversationkit.android.internal.Effect;
import zendesk.conversationkit.android.internal.EffectMapper;
import zendesk.conversationkit.android.internal.MainEnvironment;
import zendesk.messaging.android.internal.conversationscreen.delegates.MessageLoadMoreAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity;
import zendesk.ui.android.conversation.file.FileView;
import zendesk.ui.android.conversation.form.FormView;
import zendesk.ui.android.conversation.imagerviewer.ImageViewerView;
import zendesk.ui.android.conversation.item.ItemView;

public final class TaskDispatcher implements Producer {
   /**
    * Selects the switch case; values outside 0 to 28 take the default branch.
    */
   public final int kind;
   /**
    * Task input; its required type depends on kind, and the default branch needs a SwitchTask.
    */
   public final Object target;

    public TaskDispatcher(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

    @Override
    public final Object invoke() {
      try {
      switch(this.kind) {
         // Kinds 0, 4, 6, 9, 11, 15 and 19 to 22 only forward the target to a static method of its
         // own class and return that result.
         case 0: {
            Effect.UserAccessRevoked uar = (Effect.UserAccessRevoked) this.target;
            return EffectMapper.m(uar);
         }
         case 1: {
            LazyDelegate d = (LazyDelegate) this.target;
            return d.lazyValue.getValue();
         }
         case 2: {
            LazyProperty d = (LazyProperty) this.target;
            return d.lazyValue.getValue();
         }
         case 3: {
            File file = (File) this.target;
            // Removal from the shared activeSet happens under ScopeHolder.lock, with the file's
            // absolute path as the key.
            synchronized(ScopeHolder.lock) {
               ScopeHolder.activeSet.remove(file.getAbsolutePath());
               return KotlinUnit.INSTANCE;
            }
         }
         case 4: {
            FileView view = (FileView) this.target;
            return FileView.a(view);
         }
         case 5: {
            LatchDependency l = (LatchDependency) this.target;
            // Blocks the calling thread until the latch opens; InterruptedException escapes
            // through the outer catch.
            l.latch.await();
            return KotlinUnit.INSTANCE;
         }
         case 6: {
            FormView f = (FormView) this.target;
            return FormView.g(f);
         }
         case 7: {
            LazyOpenHelper f = (LazyOpenHelper) this.target;
            String name = f.name;
            SQLiteOpenHelper delegate;
            // A named database with useNoBackupDirectory set is placed in the context's no-backup
            // files directory and passed by absolute path. Otherwise the name goes to the helper
            // unchanged, null included.
            if (name != null && f.useNoBackupDirectory) {
                Context context = f.context;
               context.getClass();
               File noBackupFilesDir = context.getNoBackupFilesDir();
               // Throws NullPointerException when the context reports no no-backup directory.
               File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
               context = f.context;
               name = file.getAbsolutePath();
               DatabaseRef ref = new DatabaseRef(2);
               OpenHelperCallback callback = f.callback;
               boolean allowDataLoss = f.allowDataLossOnRecovery;
               delegate = new DatabaseOpenHelper(context, name, ref, callback, allowDataLoss);
            } else {
               Context context = f.context;
               String databaseName = f.name;
               DatabaseRef ref = new DatabaseRef(2);
               OpenHelperCallback callback = f.callback;
               boolean allowDataLoss = f.allowDataLossOnRecovery;
               delegate = new DatabaseOpenHelper(context, databaseName, ref, callback, allowDataLoss);
            }

            // Write-ahead logging is set on the helper before it is returned.
            delegate.setWriteAheadLoggingEnabled(f.writeAheadLoggingEnabled);
            return delegate;
         }
         case 8: {
            GifDecoder r = (GifDecoder) this.target;
            ImageSource imageSource = r.source;
            DecodeOptions options = r.options;
            SourceWrapper delegate = new SourceWrapper(imageSource.source());
            BufferedStream source = new BufferedStream(delegate);
            Movie movie;
            // If decoding throws, the stream is closed through closeFinally with that error and
            // the error is rethrown; on success the stream is closed right after.
            try {
               movie = Movie.decodeStream(source.inputStream());
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  CloseUtils.closeFinally(source, error);
               }
            }

            source.close();
            // A null movie, or one with zero width or height, is rejected as a failed decode.
            if (movie != null && movie.width() > 0 && movie.height() > 0) {
               Bitmap.Config config;
               // Opaque GIFs use RGB_565 when the options allow it. Otherwise the requested config
               // is used, except that HARDWARE becomes ARGB_8888; the SDK check guards the
               // HARDWARE constant, which was added in API 26. Example: opaque, allowRgb565 false
               // and HARDWARE on SDK 30 gives ARGB_8888.
               if (movie.isOpaque() && options.allowRgb565) {
                  config = Bitmap.Config.RGB_565;
               } else {
                  config = options.config;
                  if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
                     config = Bitmap.Config.ARGB_8888;
                  } else {
                     config = options.config;
                  }
               }

               ScaleMode scale = options.scale;
               DecodeParameters parameters = options.parameters;
               GifDrawable drawable = new GifDrawable(movie, config, scale);
               Integer repeatValue = (Integer)parameters.value("coil#repeat_count");
               // A missing repeat count becomes -1; -1 and above are accepted, and anything lower
               // is rejected as an illegal argument.
               int repeatCount = repeatValue != null ? repeatValue : -1;
               if (repeatCount >= -1) {
                  drawable.repeatCount = repeatCount;
                  Producer onStart = (Producer)parameters.value("coil#animation_start_callback");
                  Producer onEnd = (Producer)parameters.value("coil#animation_end_callback");
                  // Start and end callbacks are registered together, and only when at least one of
                  // them is set.
                  if (onStart != null || onEnd != null) {
                     AnimationCallbacks callbacks = new AnimationCallbacks(onStart, onEnd);
                     drawable.callbacks.add(callbacks);
                  }

                  // Without an animated transformation, the drawable is reset to no transformation
                  // and unchanged opacity, redrawn, and returned in a DecodeResult with false.
                  if (parameters.value("coil#animated_transformation") == null) {
                     drawable.animatedTransformation = null;
                     drawable.pixelOpacity = PixelOpacity.UNCHANGED;
                     drawable.transformationApplied = false;
                     drawable.invalidateSelf();
                     return new DecodeResult(drawable, false);
                  }

                  FeatureGuard.unsupported();
                  return null;
               } else {
                  ErrorUtils.illegalArgument(Messages.prepend(repeatCount, "Invalid repeatCount: "));
                  return null;
               }
            } else {
               ErrorUtils.illegalState("Failed to decode GIF.");
               return null;
            }
         }
         case 9: {
            GuideArticleViewerBottomSheetFragment b = (GuideArticleViewerBottomSheetFragment) this.target;
            return GuideArticleViewerBottomSheetFragment.j(b);
         }
         case 10: {
            FrameConnection cxn = (FrameConnection) this.target;
            // A null connection throws NullPointerException.
            if (cxn == null) {
               throw null;
            } else {
               try {
                  // A failed ping write fails the whole connection with PROTOCOL_ERROR as both
                  // codes and passes the IOException along; the task still returns normally.
                  cxn.writer.writePing(2, 0, false);
               } catch (IOException error) {
                  StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
                  cxn.failConnection(code, code, error);
               }

               return KotlinUnit.INSTANCE;
            }
         }
         case 11: {
            ImageViewerView v = (ImageViewerView) this.target;
            return ImageViewerView.d(v);
         }
         case 12: {
            StateOwner owner = (StateOwner) this.target;
            return ColumnLayout.wrapValue(owner.snapshot());
         }
         case 13: {
            ActionModeCallbackWrapper a = (ActionModeCallbackWrapper) this.target;
            Context context = ((View) a.host).getContext();
            // A missing input-method service makes getClass throw NullPointerException before the
            // cast.
            Object service = context.getSystemService("input_method");
            service.getClass();
            return (InputMethodManager)service;
         }
         case 14: {
            InputStateHolder holder = (InputStateHolder) this.target;
            InputState state = holder.state;
            // True unless the state is active and not pending: active and pending gives true,
            // active and idle gives false.
            return !state.isActive() || state.isPending();
         }
         case 15: {
            ItemView v = (ItemView) this.target;
            return ItemView.b(v);
         }
         case 16: {
            Object obj = this.target;
            return ((StateContainer) obj).current().value;
         }
         case 17: {
            ViewInputHost a = (ViewInputHost) this.target;
            View view = a.view;
            // false marks this connection as not a full editor.
            return new BaseInputConnection(view, false);
         }
         case 18: {
            LoginViewModel lvm = (LoginViewModel) this.target;
            lvm.onAction(LoginViewAction.OnShowPassword.INSTANCE);
            return KotlinUnit.INSTANCE;
         }
         case 19:
            return MainEnvironment.a((MainEnvironment)this.target);
         case 20:
            return MessageLoadMoreAdapterDelegate.ViewHolder.c((MessageLoadMoreAdapterDelegate.ViewHolder)this.target);
         case 21:
            return MessageLogView.j((MessageLogView)this.target);
         case 22:
            return MessagingActivity.k((MessagingActivity)this.target);
         case 23: {
            ModeViewModel modeViewModel = (ModeViewModel) this.target;
            // A null model throws NullPointerException. When Clock.instance() holds no main
            // activity, nothing is shown and unit is still returned.
            if (modeViewModel == null) {
               throw null;
            } else {
               GlobalProfile.Companion.getClass();
               MainActivity mainActivity = Clock.instance().mainActivity;
               if (mainActivity != null) {
                  ActivityPrompt.show(mainActivity, new ActivityAction(mainActivity, 6), new EmptyCallback(0), new EmptyCallback(0));
               }

               return KotlinUnit.INSTANCE;
            }
         }
         case 24:
            return (MappedValue) ValueMapper.map(((ValueHolder)this.target).value());
         case 25: {
            final PendingAction action = (PendingAction)this.target;
            action.execute();
            return KotlinUnit.INSTANCE;
         }
         case 26: {
            final EntryStateHolder holder = (EntryStateHolder)this.target;
            final BackStackEntry backStackEntry = holder.entry;
            // The saved-state handle is available only after the entry is created and before it is
            // destroyed; outside that window an illegal-state error is raised.
            if (backStackEntry.created) {
               if (backStackEntry.lifecycle.state == LifecycleState.DESTROYED) {
                  ErrorUtils.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                  return null;
               } else {
                  // The holder is fetched by class from a provider built over the entry's store
                  // and its lazily read default factory.
                  SavedStateHolder stateHolder = (SavedStateHolder)Clock.provider(backStackEntry.store, (ViewModelFactory)backStackEntry.defaultFactory.getValue(), 4).get(KClasses.of(SavedStateHolder.class));
                  return stateHolder.handle;
               }
            } else {
               ErrorUtils.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
               return null;
            }
         }
         case 27: {
            ContentNode node = (ContentNode)this.target;
            return new ContentNodeAdapter(node);
         }
         case 28: {
            PolySerializer serializer = (PolySerializer)this.target;
            // Builds an open polymorphic descriptor with no type-parameter descriptors, then binds
            // it to the serializer's base class.
            DescriptorImpl descriptor = ColumnLayout.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new Descriptor[0], new BuilderAction(21, serializer));
            ClassRef baseClass = serializer.baseClass;
            return new ContextDescriptor(descriptor, baseClass);
         }
         default: {
            // Calls the SwitchTask for a file and accepts it only when the text after the last '.'
            // is preferences_pb: settings.preferences_pb passes and settings.pb fails. The
            // absolute file is returned.
            File file = (File) ((SwitchTask)this.target).invoke();
            String name = file.getName();
            name.getClass();
            if (!StringSearch.afterLast('.', name, "").equals("preferences_pb")) {
               ErrorUtils.illegalStateFor(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
               return null;
            } else {
               File absoluteFile = file.getAbsoluteFile();
               absoluteFile.getClass();
               return absoluteFile;
            }
         }
      }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast unchecked, so the throwable escapes as is; the RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
