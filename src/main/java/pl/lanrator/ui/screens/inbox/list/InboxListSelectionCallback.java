package pl.lanrator.ui.screens.inbox.list;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Applies a message selection to an incoming InboxState against a captured list. Selector 0
 * delegates to selectAllMessages$1.applySelection and any other selector to
 * selectMessage$1.applySelection. Both get the same captured ArrayList and the incoming state, and
 * their result is returned as is.
 */
public final class InboxListSelectionCallback implements Function1 {
    public final ArrayList messages;
    public final int selector;

    public InboxListSelectionCallback(ArrayList arrayList, int i) {
        this.selector = i;
        this.messages = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return InboxListScreenViewModel$selectAllMessages$1.applySelection(this.messages, (InboxState) obj);
            default:
                return InboxListScreenViewModel$selectMessage$1.applySelection(this.messages, (InboxState) obj);
        }
    }
}
