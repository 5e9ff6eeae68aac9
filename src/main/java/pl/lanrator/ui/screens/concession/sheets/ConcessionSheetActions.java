/*
 * Contact action for the concession bottom sheets. Each branch hands the same coroutine scope,
 * sheet state and navigator to a helper for one sheet, chosen by the selector. The helpers get all
 * three, so any sheet work and navigation happen inside them rather than in this class.
 */
package pl.lanrator.ui.screens.concession.sheets;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.navigation.HurtNavigator;

// Kotlin lambdas: ConcessionInActiveBottomSheetKt$ConcessionInActiveBottomSheet$1,
// ConcessionShortActiveBottomSheetKt$ConcessionShortActiveBottomSheet$1,
// NoConcessionBottomSheetKt$NoConcessionBottomSheet$1
// (onContactClick, collapseAndOpenContact)
public final class ConcessionSheetActions implements Function0 {
    public final int selector;
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;
    /**
     * Passed through untouched to whichever helper runs.
     */
    public final HurtNavigator navigator;

    public ConcessionSheetActions(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, HurtNavigator hurtNavigator, int n) {
        this.selector = n;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
        this.navigator = hurtNavigator;
    }

    @Override
    public final Object invoke() {
        // Selector 0 targets the inactive-concession helper and 1 the short-active one; every
        // other value falls to the no-concession helper.
        switch (this.selector) {
            case 0: {
                return ConcessionInActiveBottomSheetKt$ConcessionInActiveBottomSheet$1
                        .onContactClick(this.scope, this.sheetState, this.navigator);
            }
            case 1: {
                return ConcessionShortActiveBottomSheetKt$ConcessionShortActiveBottomSheet$1
                        .collapseAndOpenContact(this.scope, this.sheetState, this.navigator);
            }
        }
        // Default branch. What the contact action does lives in these helpers, so changing it
        // means editing them and not this dispatcher.
        return NoConcessionBottomSheetKt$NoConcessionBottomSheet$1.collapseAndOpenContact(
                this.scope, this.sheetState, this.navigator);
    }
}
