/*
 * A Producer that returns a default object chosen by the integer kind fixed at construction. Each
 * invoke() call runs exactly one branch, and most branches forward to a static factory on a
 * rendering builder, DTO or model class. A few branches return a constant, and one throws instead
 * of returning.
 */
package unnamed;

import zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.CampaignPathDto;
import zendesk.android.internal.proactivemessaging.model.Campaign;
import zendesk.android.internal.proactivemessaging.model.Condition;
import zendesk.conversationkit.android.internal.rest.model.ConversationDto;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.guidekit.android.internal.rest.model.BrandsDto;
import zendesk.ui.android.common.button.ButtonRendering;
import zendesk.ui.android.common.buttonbanner.ButtonBannerRendering;
import zendesk.ui.android.common.connectionbanner.ConnectionBannerRendering;
import zendesk.ui.android.conversation.bottomsheet.BottomSheetRendering;
import zendesk.ui.android.conversations.cell.ConversationCellState;
import zendesk.ui.android.conversations.cell.ConversationCellView;

/**
 * Supplies the default value for the call site selected by {@code kind}.
 */
public final class DefaultProvider implements Producer {
    public final int kind;
    public DefaultProvider(final int kind) {
        this.kind = kind;
    }
    @Override public Object invoke() {
        // Kinds 0 to 28 each have their own case, and the default branch serves kind 29 as well as
        // any other value, including negative ones.
        switch (kind) {
            case 0: return BottomSheetRendering.Builder.b();
            case 1: return BottomSheetRendering.Builder.a();
            case 2: return BrandsDto.a();
            case 3: return ButtonBannerRendering.Builder.a();
            case 4: return ButtonBannerRendering.Builder.b();
            case 5: return ButtonRendering.Builder.a();
            case 6: return Campaign.a();
            case 7: return CampaignPathDto.a();
            case 8: return StyleDefaults.create(-1, 0L, 0L);
            // The static local is read before returning, so the owning class is initialized, but
            // the value returned is always Boolean.TRUE.
            case 9: { LocalKey local = StyleDefaults.local; return Boolean.TRUE; }
            case 10: return ColorDefaults.create(0xfff, 0L, 0L, 0L);
            // This kind yields null as its default after touching the local key.
            case 11: { LocalKey local = OptionalLocals.local; return null; }
            // This kind has no default: it logs an error and then throws CodedException(5), so
            // invoke() never returns for it.
            case 12: LogUtils.reportError("Unexpected call to default provider"); throw new CodedException(5);
            case 13: return Condition.a();
            case 14: return ConnectionBannerRendering.Builder.a();
            // This kind returns a boxed 1.0F scale after reading the static local.
            case 15: { StaticLocal local = ScaleLocals.local; return 1.0F; }
            case 16: return Conversation.f();
            case 17: return Conversation.h();
            case 18: return Conversation.e();
            case 19: return Conversation.d();
            case 20: return Conversation.c();
            case 21: return Conversation.g();
            case 22: return Conversation.b();
            case 23: return Conversation.a();
            case 24: return ConversationCellState.a();
            case 25: return ConversationCellView.i();
            case 26: return ConversationDto.c();
            case 27: return ConversationDto.a();
            case 28: return ConversationDto.d();
            default: return ConversationDto.b();
        }
    }
}
