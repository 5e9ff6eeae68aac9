/*
 * Replays the promotions modal dialogs composable as a Function2 that receives a composer and a
 * changed value. The constructor stores the shown dialog, a dismiss callback, bonus items and
 * details, two flag ints and a variant number. Every branch of invoke (0, 1 and the default) makes
 * the same call with the same stored values, so the variant picks only a branch, not different
 * output, and each branch returns Unit.
 */
package pl.lanrator.ui.screens.promotions.modal;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems;
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalDialogsKt;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalShownDialog;

public final class PromotionsModalContent implements Function2 {
    // Selects which of the modal dialogs is recomposed.
    public final int variant;
    public final PromotionsModalShownDialog dialog;
    public final Function1 onDismiss;
    public final PromotionWithBonusItems items;
    public final PromotionWithBonusDetails details;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The variant comes last, after the two flag ints, so swapping these three ints silently
     * changes the recompose flags rather than failing.
     */
    public PromotionsModalContent(PromotionsModalShownDialog promotionsModalShownDialog, Function1 onDismiss, PromotionWithBonusItems promotionWithBonusItems, PromotionWithBonusDetails promotionWithBonusDetails, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.dialog = promotionsModalShownDialog;
        this.onDismiss = onDismiss;
        this.items = promotionWithBonusItems;
        this.details = promotionWithBonusDetails;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer promotionsModalComposable = (Composer) composerObject;
                Object changed = changedObject;
                PromotionWithBonusDetails promotionWithBonusDetails = this.details;
                // Sets the lowest bit of changedFlags before updateChangedFlags; a stored 6
                // becomes 7. defaultFlags passes through unchanged, and the stored details go as
                // the fourth argument.
                PromotionsModalDialogsKt.PromotionsModalDialogs(this.dialog, this.onDismiss, this.items, promotionWithBonusDetails, promotionsModalComposable, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                // Identical call to variant 0: the same dialog, callback, items, details and flag
                // handling.
                PromotionsModalDialogsKt.PromotionsModalDialogs(this.dialog, this.onDismiss, this.items, this.details, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                // Reached by any variant other than 0 or 1, and still draws the same dialogs with
                // the same values.
                PromotionsModalDialogsKt.PromotionsModalDialogs(this.dialog, this.onDismiss, this.items, this.details, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
