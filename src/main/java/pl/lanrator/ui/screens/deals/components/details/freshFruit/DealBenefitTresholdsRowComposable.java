/*
 * Redraws a deal benefit thresholds row for a given header when Compose invokes it with a Composer
 * and a changed integer. All captured values go unchanged to renderDealBenefitTresholdsByHeader:
 * modifier, highlight, discount, header, expanded flag, click handler, background color, padding,
 * header and body content, sheet state and three flag words. That call's return value is returned
 * directly.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.deals.DealDetailHeader;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class DealBenefitTresholdsRowComposable implements Function2 {
    public final Modifier modifier;
    public final HighlightTreshold highlight;
    public final double discount;
    public final DealDetailHeader header;
    public final boolean isExpanded;
    public final Function1 onClick;
    public final long backgroundColor;
    public final PaddingValues contentPadding;
    public final Function2 headerContent;
    public final Function2 bodyContent;
    public final BottomSheetState sheetState;
    /**
     * These three flag words are passed on as stored, with no bit set and no updateChangedFlags
     * call here; any adjustment is left to the render function.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public DealBenefitTresholdsRowComposable(Modifier modifier, HighlightTreshold highlight, double discount,
            DealDetailHeader header, boolean isExpanded, Function1 onClick, long backgroundColor,
            PaddingValues contentPadding, Function2 headerContent, Function2 bodyContent, BottomSheetState sheetState,
            int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.highlight = highlight;
        this.discount = discount;
        this.header = header;
        this.isExpanded = isExpanded;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentPadding = contentPadding;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.sheetState = sheetState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int integer = (Integer) changedObject;
        // The runtime's changed integer is passed as the final argument, separate from the three
        // stored flag words.
        return DealBenefitTresholdsRowKt.renderDealBenefitTresholdsByHeader(this.modifier, this.highlight, this.discount, this.header, this.isExpanded, this.onClick, this.backgroundColor, this.contentPadding, this.headerContent, this.bodyContent, this.sheetState, this.changedFlags, this.changedFlags2, this.defaultFlags, composer, integer);
    }
}
