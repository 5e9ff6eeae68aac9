/*
 * Wraps a stored one-argument callback as a zero-argument action that passes it the captured
 * complaint type's name and returns whatever the callback returns.
 */
package pl.lanrator.ui.screens.documents.list.sheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.complaints.ComplaintTypeItem;

public final class ComplaintTypeAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ComplaintTypeItem item;

    public ComplaintTypeAction(Function1 function1, ComplaintTypeItem complaintTypeItem, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = complaintTypeItem;
    }

    @Override
    public final Object invoke() {
            // Both branches replace a null name with an empty string, so the callback always
            // receives a non-null String whatever kind holds.
            switch (kind) {
                case 0:
                    return callback.invoke(item.getName() != null ? item.getName() : "");
                default:
                    return callback.invoke(item.getName() != null ? item.getName() : "");
            }
    }
}
