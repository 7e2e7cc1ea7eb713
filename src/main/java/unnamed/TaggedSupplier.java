/*
 * A single Producer whose invoke result depends on tag. Tags 0 to 9, 14 to 24 and 28 forward to
 * static factory calls. Tags 10 to 13 return fixed values or new objects, 25 and 26 look up hidden
 * SQLite methods by reflection, and 27 creates a GlobalProfile. Any other tag handles a click that
 * opens the Zendesk messaging screen. Because the tag is fixed at construction, one class serves
 * as many separate suppliers.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.bratalor.app.MainActivity;
import com.bratalor.app.MyApp;
import com.bratalor.app.common.GlobalProfile;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import zendesk.android.Zendesk;
import zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.CtsRequestDto;
import zendesk.android.internal.proactivemessaging.model.Expression;
import zendesk.conversationkit.android.internal.rest.model.ConversationsResponseDto;
import zendesk.conversationkit.android.internal.rest.model.CreateConversationRequestDto;
import zendesk.conversationkit.android.model.ConversationsPagination;
import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.FieldType;
import zendesk.faye.internal.HandshakeRequest;
import zendesk.messaging.android.DefaultMessagingFactory;
import zendesk.ui.android.conversation.file.FileRendering;
import zendesk.ui.android.conversation.form.FieldRendering;

public final class TaggedSupplier implements Producer {
    /**
     * Any value outside 0 to 28 reaches the default branch.
     */
    public final int tag;

    public TaggedSupplier(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Stays null in the reflective branches when a lookup fails.
        Object obj = null;
        switch (this.tag) {
            case 0:
                return ConversationsPagination.a();
            case 1:
                return ConversationsResponseDto.b();
            case 2:
                return ConversationsResponseDto.a();
            case 3:
                return CreateConversationRequestDto.b();
            case 4:
                return CreateConversationRequestDto.c();
            case 5:
                return CreateConversationRequestDto.a();
            case 6:
                return CreateConversationRequestDto.d();
            case 7:
                return CtsRequestDto.a();
            case 8:
                return DefaultMessagingFactory.b();
            case 9:
                return DefaultMessagingFactory.a();
            case 10:
                // Reading the constant makes sure its holder class is initialized.
                float defaultSize = SizeDefaults.DEFAULT;
                return Boolean.TRUE;
            case 11:
                // Each call makes a new Handler on the main looper, so work posted to it runs on
                // the UI thread.
                return new Handler(Looper.getMainLooper());
            case 12:
                // Reading the field makes sure its holder class is initialized.
                ContextElement contextElement = ContextElements.DEFAULT;
                return EmptyValue.INSTANCE;
            case 13:
                // Each call makes a new state that starts at 0.
                return new FloatState(0.0f);
            case 14:
                return Expression.ExpressionClass.a();
            case 15:
                return Field.b();
            case 16:
                return Field.a();
            case 17:
                return Field.Email.c();
            case 18:
                return Field.Select.c();
            case 19:
                return Field.Select.e();
            case 20:
                return Field.Select.d();
            case 21:
                return Field.Text.c();
            case 22:
                return FieldRendering.Select.d();
            case 23:
                return FieldType.a();
            case 24:
                return FileRendering.Builder.a();
            case 25:
                // Hidden SQLiteDatabase method, looked up reflectively; null when unavailable.
                try {
                    AccessibleObject threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    threadSession.setAccessible(true);
                    // The value is kept only after setAccessible succeeds; a missing method or any
                    // other Throwable yields null.
                    obj = threadSession;
                } catch (Throwable unused) {
                }
                return obj;
            case 26:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session class.
                try {
                    // Reading the array makes sure FrameworkDatabase is initialized before its
                    // method field is used.
                    String[] conflictValues = FrameworkDatabase.CONFLICT_VALUES;
                    // The session type is the return type of getThreadSession, so beginTransaction
                    // is looked up on that class; a null method or any Throwable yields null.
                    Method method = (Method) FrameworkDatabase.getThreadSessionMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            obj = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable unused2) {
                }
                return obj;
            case 27:
                return new GlobalProfile();
            case 28:
                return HandshakeRequest.a();
            default:
                KotlinUnit kotlinUnit2 = KotlinUnit.INSTANCE;
                // Throws NullPointerException if profileHolder is null.
                GlobalProfile.profileHolder.getClass();
                MainActivity mainActivity2 = Clock.getInstance().mainActivity;
                MyApp app = MyApp.instance;
                boolean z = MyApp.initialized;
                Throwable th = MyApp.initError;
                String message = th != null ? th.getMessage() : null;
                // Logs the readiness flag, the init error message and the activity on every click,
                // whichever path follows.
                Log.i("Zendesk", "Open click: ready=" + z + ", initError=" + message + ", act=" + mainActivity2);
                // No activity shows a short toast on the application context; an activity with
                // initialization not finished shows a long toast with either the waiting text or
                // the init error; otherwise messaging opens.
                if (mainActivity2 == null) {
                    // This Context is used for the toast; getClass fails fast if it is null.
                    Object obj2 = MyApp.fifthLazy.getValue();
                    obj2.getClass();
                    Toast.makeText((Context) obj2, "Activity 未就绪", 0).show();
                } else if (!MyApp.initialized) {
                    Throwable th2 = MyApp.initError;
                    String str = "客服系统正在初始化，请稍后再试";
                    // The toast shows the error's message, or its simple class name when the
                    // message is null.
                    if (th2 != null) {
                        String message2 = th2.getMessage();
                        if (message2 == null) {
                            message2 = th2.getClass().getSimpleName();
                        }
                        str = "客服初始化失败: " + message2;
                    }
                    Toast.makeText(mainActivity2, str, 1).show();
                } else {
                    Object result;
                    // Exceptions from showMessaging are captured as a ResultFailure, so the click
                    // handler itself does not throw.
                    try {
                        Zendesk.Companion.getInstance().getMessaging().showMessaging(mainActivity2);
                        result = kotlinUnit2;
                    } catch (Throwable th3) {
                        result = new ResultFailure(th3);
                    }
                    // Null on success; on failure the error is logged with its stack trace and
                    // shown in a long toast.
                    Throwable failure = ResultSupport.exceptionOrNull(result);
                    if (failure != null) {
                        Log.e("Zendesk", "showMessaging failed", failure);
                        String message3 = failure.getMessage();
                        if (message3 == null) {
                            message3 = failure.getClass().getSimpleName();
                        }
                        Toast.makeText(mainActivity2, "打开客服失败: " + message3, 1).show();
                    }
                }
                return kotlinUnit2;
        }
    }
}
