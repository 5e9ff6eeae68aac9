/*
 * Holds one captured value plus two flag integers and, when invoked, forwards them with the
 * Composer and an Integer to one of eight top-level composable helpers picked by the mode. Unlike
 * the screen dispatcher, every branch passes both invocation arguments through and returns
 * whatever its helper returns instead of Unit.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.screen.ups.FenixUpsArgs;
import com.fendedex.fenix.v2.presentation.screen.ups.FenixUpsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.deals.DealDetailStatus;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTradingActionsBoxKt;
import pl.lanrator.ui.screens.deals.components.details.DealDetailsTagKt;
import pl.lanrator.ui.screens.debug.DebugTabActionsKt;
import pl.lanrator.ui.screens.debug.DebugTabEventsKt;
import pl.lanrator.ui.screens.debug.DebugTabQueriesViewModel;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionValidityAndCalendarKt;
import pl.lanrator.ui.screens.scanner.components.ScannerProductNotFoundKt;
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionItemBox;
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionListItemBoxKt;

public final class SlotContentDispatcher implements Function2 {
    public final int mode;
    /**
     * Its type depends on the mode, ranging from a MutableState in mode 0 and a List in mode 2 to
     * a boxed Long in mode 4 and a boxed Integer in mode 5.
     */
    public final Object target;
    /**
     * Both flag words are passed on unchanged, with no bit set or normalised here, so the helper
     * receives exactly what the constructor got.
     */
    public final int composeFlags;
    public final int composeFlagsExtra;

    public SlotContentDispatcher(Object target, int flags, int flags2, int mode) {
        this.mode = mode;
        this.target = target;
        this.composeFlags = flags;
        this.composeFlagsExtra = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values 0 to 6 have their own branch and any other mode goes to the deal tag helper; p2
        // must be an Integer or the cast throws.
        return switch (mode) {
            case 0 -> ScannerProductNotFoundKt.rebuildScannerProductNotFound((MutableState) target, composeFlags, composeFlagsExtra, (Composer) p1, (Integer) p2);
            case 1 -> DebugTabActionsKt.debugTabActionsUpdate((DebugTabQueriesViewModel) target, composeFlags, composeFlagsExtra, (Composer) p1, (Integer) p2);
            case 2 -> DebugTabEventsKt.renderDebugTabEvents((List) target, composeFlags, composeFlagsExtra, (Composer) p1, (Integer) p2);
            case 3 -> TradingActionListItemBoxKt.recomposeBoxContent((TradingActionItemBox) target, composeFlags, composeFlagsExtra, (Composer) p1, (Integer) p2);
            case 4 -> PromotionValidityAndCalendarKt.scopeUpdate((Long) target, composeFlags, composeFlagsExtra, (Composer) p1, (Integer) p2);
            case 5 -> DashboardTradingActionsBoxKt.renderDashboardTradingActionsBox((Integer) target, composeFlags, composeFlagsExtra, (Composer) p1, (Integer) p2);
            case 6 -> FenixUpsScreenKt.recomposeFenixUpsScreen((FenixUpsArgs) target, composeFlags, composeFlagsExtra, (Composer) p1, (Integer) p2);
            default -> DealDetailsTagKt.restartDealDetailsTag((DealDetailStatus) target, composeFlags, composeFlagsExtra, (Composer) p1, (Integer) p2);
        };
    }
}
