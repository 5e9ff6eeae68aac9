package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeBottomBarKt;
import pl.lanrator.ui.screens.favorite.bottomSheets.BottomPanelFavoriteEditKt;
import pl.lanrator.ui.screens.shoppingLists.components.ConfirmChangesBarKt;
import pl.lanrator.ui.screens.velviLio.components.SideMenuSettingsTooltipContentKt;

/**
 * Composable lambda taking {@code (Composer, Integer)} for composables that receive a modifier and
 * two callbacks. The {@code caseIndex} selects the composable:
 *
 * <ul>
 *   <li>0 — {@code NewComplaintStepThreeBottomBarKt.recomposeBottomBar(…)}</li>
 *   <li>1 — {@code BottomPanelFavoriteEditKt.restartBottomPanelFavoriteEdit(…)}</li>
 *   <li>2 — {@code ConfirmChangesBarKt.recomposeConfirmChangesBar(…)}</li>
 *   <li>any other — {@code SideMenuSettingsTooltipContentKt.recomposeSideMenuSettingsTooltipContent(…)}</li>
 * </ul>
 */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Picks the target in invoke; 0, 1 and 2 map to fixed targets and every other value, negative
     * ones included, falls through to the tooltip content.
     */
    public final int caseIndex;

    public final Modifier modifier;

    public final Function0 firstCallback;

    public final Function0 secondCallback;

    /**
     * Passed through unchanged as the fourth argument of every target, beside the per-call changed
     * value that invoke receives.
     */
    public final int changedFlags;

    /**
     * Passed through unchanged after changedFlags; this class never reads or alters either flag
     * word.
     */
    public final int defaultFlags;

    /**
     * The case index comes last, after the captured values, so the same argument order serves all
     * four targets.
     */
    public ComposableDispatchLambda(
            Modifier modifier,
            Function0 firstCallback,
            Function0 secondCallback,
            int changedFlags,
            int defaultFlags,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch passes the same captured values in the same order, so the only difference
        // between cases is which composable is called.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                NewComplaintStepThreeBottomBarKt.NewComplaintStepThreeBottomBar(this.modifier, this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                BottomPanelFavoriteEditKt.BottomPanelFavoriteEdit(this.modifier, this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                ConfirmChangesBarKt.ConfirmChangesBar(this.modifier, this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // The default branch also catches any index above 2, so a mistyped index renders the
            // tooltip content instead of failing.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                SideMenuSettingsTooltipContentKt.SideMenuSettingsTooltipContent(this.modifier, this.firstCallback, this.secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
