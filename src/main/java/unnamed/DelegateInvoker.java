/*
 * A two-argument function whose branch is chosen by kind, and every branch uses the same wrapped
 * delegate. Kind 0 renders the delegate's content inside a composition, using a copy of the body
 * text style. Kind 1 and the default branch pass two strings on to view-holder helpers. Kind 2
 * saves a list produced by the delegate, checking each non-null item with the scope's checker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate;
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate;

public final class DelegateInvoker implements ComposeFunction2 {
   public final int kind;
   public final ComposeFunction2 delegate;

   public DelegateInvoker(int kind, ComposeFunction2 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      ComposeFunction2 delegate = this.delegate;
      switch(kind) {
         case 0: {
            UiComposer composer = (UiComposer)first;
            int changed = (Integer)second;
            // When changed is 2, shouldRender is false and the force bit is 0, so shouldExecute
            // may skip the group. Any other value of the low two bits asks for rendering.
            boolean shouldRender = (changed & 3) != 2;
            int forceFlag = changed & 1;
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            if(composerImpl.shouldExecute(forceFlag, shouldRender)) {
               TextStyleProvider.provide(
                  TextStyles.copy(((AppTypography)composerImpl.consume(TypographyLocals.current)).bodyStyle, 0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447),
                  delegate,
                  composerImpl,
                  0
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return KotlinUnit.INSTANCE;
         }
         case 1:
            return ImageMessageContainerAdapterDelegate.ViewHolder.l(delegate, (String)first, (String)second);
         case 2: {
            SaveScope scope = (SaveScope)first;
            List items = (List)delegate.invoke(scope, second);
            int size = items.size();

            for(int index = 0; index < size; ++index) {
               Object item = items.get(index);
               if(item != null) {
                  SaveableChecker checker = scope.checker;
                  // With no checker every item passes. An item the checker rejects raises an
                  // IllegalArgumentException that names its index.
                  if(checker != null && !checker.canBeSaved(item)) {
                     String message = "item at index " + index + " can't be saved: " + item;
                     throw new IllegalArgumentException(message.toString());
                  }
               }
            }

            // An empty list is saved as null. Any other list is saved as a new ArrayList copy of
            // the delegate's list.
            return !items.isEmpty() ? new ArrayList<>(items) : null;
         }
         default:
            return TextMessageContainerAdapterDelegate.ViewHolder.b(delegate, (String)first, (String)second);
      }
   }
}
