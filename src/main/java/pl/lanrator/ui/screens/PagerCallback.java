/*
 * Runs one of four pager height calculations, choosing by variant and passing the same three
 * stored values to each. The chosen function's result is returned as is.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.complaints.box.components.ComplaintPagerKt;
import pl.lanrator.ui.screens.contact.components.pager.ContactPagerKt;
import pl.lanrator.ui.screens.dashboard.cutoffHour.CutoffHourBoxKt;
import pl.lanrator.ui.screens.offer.components.search.recomendation.SearchRecomendationPagerKt;

// Callback shared by several pagers; variant selects which pager's handler runs.
public final class PagerCallback implements Function0 {
    /**
     * Values 0, 1 and 2 pick the contact, cutoff hour and complaint pagers. Any other value falls
     * to the search recommendation pager, which uses a differently named function.
     */
    public final int variant;
    public final List items;
    public final MutableState state;
    public final MutableState selection;

    public PagerCallback(List items, MutableState state, MutableState selection, int variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
        this.selection = selection;
    }

    /**
     * The list and both MutableState objects are passed by reference, so the called function sees
     * their values at call time, not at construction.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ContactPagerKt.pagerHeightModifier(items, state, selection);
            case 1:
                return CutoffHourBoxKt.pagerHeightModifier(items, state, selection);
            case 2:
                return ComplaintPagerKt.pagerHeightModifier(items, state, selection);
            default:
                return SearchRecomendationPagerKt.pagerTargetHeightModifier(items, state, selection);
        }
    }
}
