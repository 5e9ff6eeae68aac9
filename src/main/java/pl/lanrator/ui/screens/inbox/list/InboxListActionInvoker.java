package pl.lanrator.ui.screens.inbox.list;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two inbox list resets behind a Function0. Selector 0 treats value as a MutableState
 * and sets it to false. Any other selector treats value as the InboxListScreenViewModel and
 * switches edit mode off. Both return Unit.
 */
public final class InboxListActionInvoker implements Function0 {
    public final Object value;
    public final int selector;

    public InboxListActionInvoker(Object obj, int i) {
        this.selector = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((MutableState) this.value).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                ((InboxListScreenViewModel) this.value).setEditMode(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
