/*
 * Turns one-argument callbacks from the payments list into calls on a captured target. Variant 0
 * forwards a selection set to the view model, and any other variant stores the given invoice in a
 * Compose state.
 */
package pl.lanrator.ui.screens.payments.list;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.concession.Invoice;

public final class PaymentsListContentLambda implements Function1 {
    public final int variant;
    public final Object target;

    /**
     * The target's type must match the variant, or the cast in invoke throws ClassCastException.
     */
    public PaymentsListContentLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((PaymentsListViewModel) this.target).onSelectionChanged((Set) obj);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue((Invoice) obj);
                return Unit.INSTANCE;
        }
    }
}
