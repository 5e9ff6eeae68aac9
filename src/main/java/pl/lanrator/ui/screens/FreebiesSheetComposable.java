/*
 * Re-runs one of two list-based composables when the Compose runtime calls it back with a
 * Composer, reusing the item list, action callback and flag words captured at construction.
 * Selector 0 redraws the freebies bottom sheet content and any other selector redraws the
 * information queue content; both return Unit.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueContentKt;
import pl.lanrator.ui.screens.promotions.components.modal.bottomsheet.PromotionsModalFreebiesBottomSheetKt;

public final class FreebiesSheetComposable implements Function2 {
    // Chooses which composable this instance recomposes.
    public final int selector;
    public final List items;
    public final Function1 onAction;
    /**
     * Both flag words are passed back (changed flags, then defaults) on every recomposition, so they must be the values
     * captured when the composable first ran.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public FreebiesSheetComposable(int changed, int changed1, int selector, List items, Function1 onAction) {
        this.selector = selector;
        this.items = items;
        this.onAction = onAction;
        this.changedFlags = changed;
        this.changedFlags2 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The first flag word has its lowest bit set before updateChangedFlags sees it, so
                // a captured value of 6 goes in as 7. The second word is passed through untouched,
                // and the second argument of invoke is not read.
                PromotionsModalFreebiesBottomSheetKt.PromotionsModalFreebiesBottomSheetContent(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            default:
                InformationQueueContentKt.InformationQueueContent(this.items, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
