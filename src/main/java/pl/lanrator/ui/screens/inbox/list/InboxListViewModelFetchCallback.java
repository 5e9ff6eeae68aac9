package pl.lanrator.ui.screens.inbox.list;

import kotlin.jvm.functions.Function1;

/**
 * Reduces an InboxState by setting only the loader flag. Selector 0 returns a copy with
 * showDataLoader true, and any other selector returns a copy with it false. Total count, both edit
 * settings, the checkbox flag and the messages carry over unchanged.
 */
public final class InboxListViewModelFetchCallback implements Function1 {
    public final int selector;

    public InboxListViewModelFetchCallback(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The state is cast before the switch, so a non-InboxState argument fails for either
        // selector.
        int i = this.selector;
        InboxState inboxState = (InboxState) obj;
        switch (i) {
            case 0:
                return inboxState.copy(true, inboxState.getTotalCount(), inboxState.getShowTopBarEditSettings(), inboxState.getShowBottomBarEditSettings(), inboxState.getEnableCheckboxesForMessages(), inboxState.getInboxMessages());
            default:
                return inboxState.copy(false, inboxState.getTotalCount(), inboxState.getShowTopBarEditSettings(), inboxState.getShowBottomBarEditSettings(), inboxState.getEnableCheckboxesForMessages(), inboxState.getInboxMessages());
        }
    }
}
