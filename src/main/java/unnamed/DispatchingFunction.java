/*
 * One Function1 class serves many unrelated callbacks: the kind fixed at construction picks a
 * switch branch in invoke, which casts the single argument to the type that branch expects and
 * returns the branch's result. Most branches forward to static helpers elsewhere. A few do the
 * work inline, such as rebuilding an offset state from a saved list, turning a file into its
 * canonical path, recovering from a corrupt data store and notifying write observers. Any
 * throwable, checked or not, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.List;

import zendesk.conversationkit.android.internal.EffectMapper;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.faye.FayeClientBuilder;
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment;
import zendesk.ui.android.conversation.articleviewer.ArticleViewerState;
import zendesk.ui.android.conversation.endconversation.EndConversationMenuKt;
import zendesk.ui.android.conversation.file.FileRendering;
import zendesk.ui.android.conversation.file.FileView;
import zendesk.ui.android.conversation.form.FieldRendering;
import zendesk.ui.android.conversation.form.FieldResponseRendering;
import zendesk.ui.android.conversation.form.FieldResponseView;
import zendesk.ui.android.conversation.form.FieldState;
import zendesk.ui.android.conversation.form.FieldView;
import zendesk.ui.android.conversation.form.FormRendering;
import zendesk.ui.android.conversation.form.FormResponseRendering;
import zendesk.ui.android.conversation.form.FormResponseView;
import zendesk.ui.android.conversation.receipt.MessageReceiptRendering;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value falls
     * to the default branch.
     */
    public final int kind;

    public DispatchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Wrapping the whole switch lets checked exceptions, such as the IOException from
        // getCanonicalFile, pass out of invoke, which declares none.
        try {
            switch (this.kind) {
                case 0:
                    // Expects a list whose first element is an Integer and second a Float. A
                    // shorter list throws IndexOutOfBoundsException, a null element throws
                    // NullPointerException through getClass, and other element types throw
                    // ClassCastException. The whole list is also handed to a ListElementProvider
                    // with index 0.
                    List list = (List) argument;
                    Object saver = OffsetState.SAVER;
                    Object first = list.get(0);
                    first.getClass();
                    int intValue = ((Integer) first).intValue();
                    Object second = list.get(1);
                    second.getClass();
                    return new OffsetState(intValue, ((Float) second).floatValue(), new ListElementProvider(list, 0));
                case 1:
                    ConnectionState2 connectionState = (ConnectionState2) argument;
                    LazyValue lazyValue = ConnectionStates.lazyInstance;
                    // Returns Boolean.TRUE whatever connection state is passed.
                    return Boolean.TRUE;
                case 2:
                    // Cases 2 through 20, 22, 24 to 27 and the default case only cast the argument
                    // and delegate.
                    return EffectMapper.f((Conversation) argument);
                case 3:
                    return EffectMapper.F((Conversation) argument);
                case 4:
                    return EffectMapper.y((Conversation) argument);
                case 5:
                    return EffectMapper.c((Conversation) argument);
                case 6:
                    return EndConversationMenuKt.c((EndConversationMenuState) argument);
                case 7:
                    return FayeClientBuilder.a((ClientSettings) argument);
                case 8:
                    return FieldRendering.Email.a((FieldState.Email) argument);
                case 9:
                    return FieldRendering.Email.b((String) argument);
                case 10:
                    return FieldRendering.Email.c((Boolean) argument);
                case 11:
                    return FieldRendering.Select.c((FieldState.Select) argument);
                case 12:
                    return FieldRendering.Select.a((List) argument);
                case 13:
                    return FieldRendering.Select.b((Boolean) argument);
                case 14:
                    return FieldRendering.Text.c((FieldState.Text) argument);
                case 15:
                    return FieldRendering.Text.a((String) argument);
                case 16:
                    return FieldRendering.Text.b((Boolean) argument);
                case 17:
                    return FieldResponseView.a((FieldResponseRendering) argument);
                case 18:
                    return FieldView.g((FieldState.Text) argument);
                case 19:
                    return FieldView.e((MessageReceiptRendering) argument);
                case 20:
                    return FileMessageContainerAdapterDelegate.ViewHolder.j((String) argument);
                case 21:
                    File file = (File) argument;
                    file.getClass();
                    // Canonicalising resolves relative segments and symbolic links, so different
                    // spellings of one location give the same absolute path string; it can throw
                    // IOException.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new CanonicalPath(absolutePath);
                case 22:
                    return FileView.b((FileRendering) argument);
                case 23:
                    CorruptionException exception = (CorruptionException) argument;
                    exception.getClass();
                    // A corrupt stored config is logged as a warning and replaced by
                    // SessionConfigs.EMPTY instead of failing.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    return SessionConfigs.EMPTY;
                case 24:
                    return FormRendering.c((List) argument);
                case 25:
                    return FormRendering.b((List) argument);
                case 26:
                    return FormRendering.a((Boolean) argument);
                case 27:
                    return FormResponseView.a((FormResponseRendering) argument);
                case 28:
                    // Observers are called while holding SnapshotObservers.LOCK, in list order,
                    // with the size read once before the loop.
                    synchronized (SnapshotObservers.LOCK) {
                        List observers = SnapshotObservers.writeObservers;
                        int size = observers.size();
                        for (int index = 0; index < size; index++) {
                            ((Function1) observers.get(index)).invoke(argument);
                        }
                    }
                    return KotlinUnit.INSTANCE;
                default:
                    return GuideArticleViewerBottomSheetFragment.l((ArticleViewerState) argument);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from getCanonicalFile) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as its real type; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
