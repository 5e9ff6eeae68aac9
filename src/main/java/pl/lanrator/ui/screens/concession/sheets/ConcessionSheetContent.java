/*
 * A no-op action for the concession sheets. Every selector, including values outside 0 to 2,
 * returns Unit.INSTANCE with no side effect, so the selector changes nothing observable.
 */
package pl.lanrator.ui.screens.concession.sheets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambdas: ConcessionActiveBottomSheetKt$ConcessionActiveBottomSheet$1,
// ConcessionInActiveBottomSheetKt$ConcessionInActiveBottomSheet$1,
// ConcessionShortActiveBottomSheetKt$ConcessionShortActiveBottomSheet$1,
// NoConcessionBottomSheetKt$NoConcessionBottomSheet$1
public final class ConcessionSheetContent implements Function0 {
    public final int selector;

    public ConcessionSheetContent(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke() {
        // The branches are separate per selector value but identical, so one sheet can be given
        // behaviour without touching the others.
        switch (this.selector) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
