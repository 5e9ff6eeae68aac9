/*
 * Fills a LazyListScope with the invoice list by passing the three held states and the scope to
 * buildInvoiceList, and returns that call's result.
 */
package pl.lanrator.ui.screens.payments.details;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class PaymentsDetailsLazyLambda implements Function1 {
    public final MutableState expandedState;
    public final MutableState selectedState;
    public final State totalState;

    public PaymentsDetailsLazyLambda(MutableState expandedState, MutableState selectedState, State totalState) {
        this.expandedState = expandedState;
        // The constructor takes expanded, selected, total, but buildInvoiceList takes expanded,
        // total, selected and then the scope, so keep each order when editing either call.
        this.totalState = totalState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object arg) {
        MutableState selectedState = this.selectedState;
        LazyListScope lazyScope = (LazyListScope) arg;
        return PaymentsDetailsScreen$Content$4.buildInvoiceList(this.expandedState, this.totalState, selectedState, lazyScope);
    }
}
