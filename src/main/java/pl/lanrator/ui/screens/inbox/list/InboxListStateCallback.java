package pl.lanrator.ui.screens.inbox.list;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Two Function1 uses share this class. Selector 0 takes a Boolean and forwards it to the view
 * model's selectAllMessages. Any other selector maps an InboxState to a new one with the captured
 * list appended.
 */
public final class InboxListStateCallback implements Function1 {
    public final Object target;
    public final int selector;

    public InboxListStateCallback(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                ((InboxListScreenViewModel) this.target).selectAllMessages(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                InboxState state = (InboxState) obj;
                // Every other field is copied unchanged. CollectionsKt.plus builds a new list, so
                // messages [a, b] with target [c] give [a, b, c], and the old state's list stays
                // as it was.
                return state.copy(state.getShowDataLoader(), state.getTotalCount(), state.getShowTopBarEditSettings(), state.getShowBottomBarEditSettings(), state.getEnableCheckboxesForMessages(), CollectionsKt.plus(state.getInboxMessages(), (List) this.target));
        }
    }
}
