/*
 * Re-invokes one of two deal-summary footer item composables with the inputs captured at
 * construction: a $returning of 0 calls DealSummaryFooterItemToStart, and any other value calls
 * DealSummaryFooterItem. Both calls receive the modifier, the three detail objects and the
 * Composer. They also get the stored $itemIndex with its low bit set and passed through
 * updateChangedFlags, plus $itemsCount unchanged, and invoke always returns Unit.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterItemDetails;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterItemKt;

public final class DealSummaryFooterItemLambda
implements Function2 {
    public final int $returning;
    public final Modifier $modifier;
    public final DealSummaryFooterItemDetails $detailsShort;
    public final DealSummaryFooterItemDetails $detailsFull;
    public final DealSummaryFooterItemDetails $detailsPromoCondition;
    /**
     * $itemIndex is used only as the changed bitmask, so a stored 4 becomes 5 before
     * updateChangedFlags; $itemsCount is forwarded as the final int.
     */
    public final int $itemIndex;
    public final int $itemsCount;

    public DealSummaryFooterItemLambda(Modifier modifier, DealSummaryFooterItemDetails dealSummaryFooterItemDetails, DealSummaryFooterItemDetails dealSummaryFooterItemDetails2, DealSummaryFooterItemDetails dealSummaryFooterItemDetails3, int n, int n2, int n3) {
        this.$returning = n3;
        this.$modifier = modifier;
        this.$detailsShort = dealSummaryFooterItemDetails;
        this.$detailsFull = dealSummaryFooterItemDetails2;
        this.$detailsPromoCondition = dealSummaryFooterItemDetails3;
        this.$itemIndex = n;
        this.$itemsCount = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 has a case; 1, -1 or any other value takes the DealSummaryFooterItem call below.
        switch (this.$returning) {
            case 0: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                DealSummaryFooterItemKt.DealSummaryFooterItemToStart(this.$modifier, this.$detailsShort, this.$detailsFull, this.$detailsPromoCondition, composer, RecomposeScopeImplKt.updateChangedFlags(this.$itemIndex | 1), this.$itemsCount);
        return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        DealSummaryFooterItemKt.DealSummaryFooterItem(this.$modifier, this.$detailsShort, this.$detailsFull, this.$detailsPromoCondition, composer, RecomposeScopeImplKt.updateChangedFlags(this.$itemIndex | 1), this.$itemsCount);
        return Unit.INSTANCE;
    }
}
