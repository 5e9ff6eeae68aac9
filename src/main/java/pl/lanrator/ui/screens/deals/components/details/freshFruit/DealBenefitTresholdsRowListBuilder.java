/*
 * Fills a lazy list with deal threshold items when Compose invokes it with the list's
 * LazyListScope. It passes the captured items, list state, discount, unit, expanded flag and
 * shared expanded state to populateTresholdItems and returns its result.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.deals.MeasureUnit;

public final class DealBenefitTresholdsRowListBuilder implements Function1 {
    public final List items;
    public final LazyListState listState;
    public final double discount;
    public final MeasureUnit unit;
    public final boolean isExpanded;
    /**
     * Held by reference, so anything populateTresholdItems writes into this state outlives a
     * single build of the list.
     */
    public final MutableState expandedState;

    public DealBenefitTresholdsRowListBuilder(List items, LazyListState listState, double discount, MeasureUnit unit,
            boolean isExpanded, MutableState expandedState) {
        this.items = items;
        this.listState = listState;
        this.discount = discount;
        this.unit = unit;
        this.isExpanded = isExpanded;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        MutableState expandedState = this.expandedState;
        // Invoking with anything other than a LazyListScope throws ClassCastException.
        LazyListScope lazyListScope = (LazyListScope) scopeObject;
        return DealBenefitTresholdsRowKt.populateTresholdItems(this.items, this.listState, this.discount, this.unit, this.isExpanded, expandedState, lazyListScope);
    }
}
