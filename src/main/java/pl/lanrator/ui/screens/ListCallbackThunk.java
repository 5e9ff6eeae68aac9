/*
 * Defers a call that pairs a list with a one-argument callback: invoke passes both captured values
 * to the helper chosen by kind and returns that helper's result.
 */
package pl.lanrator.ui.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.inbox.list.topMenu.InboxTopBarKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsImageKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListHeaderKt;

public final class ListCallbackThunk implements Function0 {
    public final int kind;
    public final List items;
    public final Function1 callback;

    /**
     * kind comes last here, and the callback comes before the list.
     */
    public ListCallbackThunk(Function1 function, List list, int kind) {
        this.kind = kind;
        this.callback = function;
        this.items = list;
    }

    /**
     * Fixes kind at 2, the inbox branch, and takes the list before the callback, the opposite
     * order from the other constructor.
     */
    public ListCallbackThunk(List list, Function1 function) {
        this.kind = 2;
        this.items = list;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                List imageItems = items;
                Function1 imageCallback = callback;
                return OfferDetailsImageKt.invokeWithTradeActionName(imageItems, imageCallback);
            case 1:
                List invoices = items;
                Function1 invoicesCallback = callback;
                return PaymentsListHeaderKt.selectAllInvoices(invoices, invoicesCallback);
            // Reached for kind 2 and for any kind other than 0 or 1.
            default:
                List messages = items;
                Function1 messagesCallback = callback;
                return InboxTopBarKt.updateAllSelected(messages, messagesCallback);
        }
    }
}
