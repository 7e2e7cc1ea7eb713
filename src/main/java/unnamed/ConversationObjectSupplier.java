/*
 * Maps an integer index, fixed at construction, to one of the static no-argument calls on
 * conversation model, DTO and UI types, and returns that call's result each time invoke runs. One
 * class therefore stands in for many suppliers, each distinguished only by its index.
 */
package unnamed;

import zendesk.conversationkit.android.internal.rest.model.MessageActionDto;
import zendesk.conversationkit.android.internal.rest.model.MessageDto;
import zendesk.conversationkit.android.internal.rest.model.MessageFieldDto;
import zendesk.conversationkit.android.internal.rest.model.MessageItemDto;
import zendesk.conversationkit.android.model.MessageActionSize;
import zendesk.conversationkit.android.model.MessageActionType;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageItem;
import zendesk.conversationkit.android.model.MessageItemSize;
import zendesk.messaging.android.internal.conversationscreen.MessageContainerFactory;
import zendesk.ui.android.conversation.composer.MessageComposerRendering;

/**
 * Implements Producer; invoke is the only behavior, and the index is the only state.
 */
public final class ConversationObjectSupplier implements Producer {
    /**
     * Selects the call in invoke: values 0 to 28 each pick a distinct case, and every other value,
     * including negatives, falls to the last one.
     */
    public final int index;

    public ConversationObjectSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invocation makes a new static call, and whether the same
        // object comes back twice depends on the called method, not on this supplier.
        switch (index) {
            case 0:
                return MessageActionDto.a();
            case 1:
                return MessageActionSize.a();
            case 2:
                return MessageActionType.a();
            case 3:
                return MessageComposerRendering.Builder.d();
            case 4:
                return MessageContainerFactory.a();
            case 5:
                return MessageContent.a();
            case 6:
                return MessageContent.Carousel.b();
            case 7:
                return MessageContent.Carousel.c();
            case 8:
                return MessageContent.File.b();
            case 9:
                return MessageContent.FileUpload.b();
            case 10:
                return MessageContent.Form.b();
            case 11:
                return MessageContent.FormResponse.b();
            case 12:
                return MessageContent.Image.b();
            case 13:
                return MessageContent.Image.c();
            case 14:
                return MessageContent.Text.c();
            case 15:
                return MessageContent.Text.b();
            case 16:
                return MessageDto.d();
            case 17:
                return MessageDto.b();
            case 18:
                return MessageDto.a();
            case 19:
                return MessageDto.e();
            case 20:
                return MessageDto.c();
            case 21:
                return MessageFieldDto.b();
            case 22:
                return MessageFieldDto.c();
            case 23:
                return MessageFieldDto.a();
            case 24:
                return MessageItem.b();
            case 25:
                return MessageItem.c();
            case 26:
                return MessageItem.a();
            case 27:
                return MessageItemDto.b();
            case 28:
                return MessageItemDto.a();
            // Index 29 and any out-of-range index, such as -1 or 100, land here instead of
            // throwing, so a bad index silently returns this value.
            default:
                return MessageItemSize.a();
        }
    }
}
