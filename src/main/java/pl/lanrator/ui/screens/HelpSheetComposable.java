/*
 * Restarts one of six bottom sheets, each of which takes only a BottomSheetState. invoke casts its
 * first argument to a Composer and picks the sheet by variant. It then passes the stored
 * sheetState and the stored flags, adjusted by updateChangedFlags, and returns Unit.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.TimeLimitBottomSheetKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.ShortagesBottomSheetKt;
import pl.lanrator.ui.screens.estimatorFresh.components.EstimatorHelpSheetKt;
import pl.lanrator.ui.screens.logisticMinimum.bottomSheets.LogisticMinimumHelpBottomSheetKt;
import pl.lanrator.ui.screens.payments.box.sheets.BlockingPriceBottomSheetKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusBottomSheetKt;

// Recomposition entry point for the help bottom sheets; variant selects the sheet.
public final class HelpSheetComposable implements Function2 {
    /**
     * Values 0 to 4 select a specific sheet; every other value, including negatives, shows the
     * blocking price sheet.
     */
    public final int variant;
    public final BottomSheetState sheetState;
    /**
     * These are the changed flags captured at construction. invoke sets bit 0 before handing them
     * to updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;

    public HelpSheetComposable(BottomSheetState sheetState, int flags, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.flags = flags;
    }

    /**
     * changedArg is unboxed, so it must be a non-null Integer, but each call receives the stored
     * flags rather than that value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    TimeLimitBottomSheetKt.TimeLimitBottomSheet(sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    LogisticMinimumHelpBottomSheetKt.LogisticMinimumHelpBottomSheet(sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    EstimatorHelpSheetKt.EstimatorHelpSheet(sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    PromotionWithBonusBottomSheetKt.PromotionWithBonusBottomSheet(sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    ShortagesBottomSheetKt.ShortagesBottomSheet(sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            // The default branch handles variant 5 and any other value not matched above.
            default:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    BlockingPriceBottomSheetKt.BlockingPriceBottomSheet(sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
