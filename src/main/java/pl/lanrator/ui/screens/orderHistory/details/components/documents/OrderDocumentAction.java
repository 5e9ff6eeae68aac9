/*
 * Turns a click on an order history document into a call of the supplied one-argument callback
 * with that document, returning Unit so it fits a no-argument click slot.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.documents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.orderHistory.details.components.documents.OrderHistoryDocumentKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDocument;

public final class OrderDocumentAction implements Function0 {
    // Chooses which click handler this instance runs.
    public final int selector;
    public final Function1 callback;
    public final OrderHistoryDocument document;

    public OrderDocumentAction(Function1 callback, OrderHistoryDocument document, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.document = document;
    }

    @Override
    public final Object invoke() {
        // Whichever selector was given, the outcome is the same call with the captured document,
        // and any value the callback returns is discarded.
        switch (this.selector) {
            case 0:
                callback.invoke(document);
                return Unit.INSTANCE;
            default:
                callback.invoke(document);
                return Unit.INSTANCE;
        }
    }
}
