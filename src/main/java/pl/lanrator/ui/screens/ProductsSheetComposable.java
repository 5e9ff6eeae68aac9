/*
 * Restarts either the products bottom sheet content or the dashboard trading actions box content
 * with a stored count and item list. invoke casts its first argument to a Composer, sets bit 0 of
 * first and passes it through updateChangedFlags, forwards second unchanged, and returns Unit.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheetContentKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTradingActionsBoxKt;

// Recomposition entry point; variant selects the composable being restarted.
public final class ProductsSheetComposable implements Function2 {
    /**
     * 0 picks the products sheet content; any other value picks the dashboard box content.
     */
    public final int variant;
    /**
     * This is a boxed Integer, so it can be null; both branches forward it as is.
     */
    public final Integer count;
    public final List items;
    public final int first;
    public final int second;

    public ProductsSheetComposable(Integer count, List items, int first, int second, int variant) {
        this.variant = variant;
        this.count = count;
        this.items = items;
        this.first = first;
        this.second = second;
    }

    /**
     * Unboxing changedArg throws if it is null or not an Integer, even though neither call uses
     * the result.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    ProductsBottomSheetContentKt.ProductsBottomSheetContent(count, items, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer)composerArg;
                    int intValue = ((Integer) changedArg).intValue();
                    DashboardTradingActionsBoxKt.DashboardTradingActionsBoxContent(count, items, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                    return Unit.INSTANCE;
                }
        }
    }
}
