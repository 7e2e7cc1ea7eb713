/*
 * Calls one of two ItemGroupView callbacks with a captured item and view. Kind 0 treats the
 * argument as an ItemState and calls b, and any other kind treats it as an ItemRendering and calls
 * c.
 */
package unnamed;

import zendesk.ui.android.conversation.item.Item;
import zendesk.ui.android.conversation.item.ItemGroupView;
import zendesk.ui.android.conversation.item.ItemRendering;
import zendesk.ui.android.conversation.item.ItemState;

public final class ItemGroupCallback implements ComposeFunction {

    public final int kind;
    public final Item item;
    public final ItemGroupView view;

    public ItemGroupCallback(Item item, ItemGroupView itemGroupView, int i) {
        this.kind = i;
        this.item = item;
        this.view = itemGroupView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must match the kind, or the cast throws ClassCastException.
                return ItemGroupView.b(this.item, this.view, (ItemState) obj);
            default:
                return ItemGroupView.c(this.item, this.view, (ItemRendering) obj);
        }
    }
}
