/*
 * Kotlin's no-argument Function0 counterpart of the one-argument dispatcher: invoke runs one of
 * thirty static calls, picked by the index fixed at construction. Since there is no argument,
 * nothing is cast, and the index alone decides which debug tab, order-history, promotion,
 * scanner-dialog, password, location or permission call runs. The handler's return value is passed
 * back unchanged.
 */
package pl.lanrator.ui;

import coil.ImageLoader;

import com.fendedex.fenix.v1.presentation.password.change.FenixChangePasswordPage;
import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixSelectLocationKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.base.permission.PermissionServiceKt;
import pl.lanrator.ui.screens.debug.DebugScreen;
import pl.lanrator.ui.screens.estimatorFresh.components.EstimatorFreshUnitKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.BottomPanelAddBasketListKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.BottomPanelEditModeKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryButtonsActions;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPositionKt;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryProductTopContentKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.PromotionRequirementsCompletedKt;
import pl.lanrator.ui.screens.scanner.dialogs.WeightedProductAlreadyInBasketDialogKt;

/**
 * No-argument lambda bodies, selected by index.
 */
public final class ScreenDispatch0 implements Function0 {

    /**
     * Fixed per instance. Values 0 to 28 choose a case, and everything else, negatives included,
     * goes to the default.
     */
    public final int index;

    /**
     * The index is not validated, so a wrong value quietly runs the permission request in the
     * default branch.
     */
    public ScreenDispatch0(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        // The index order is the contract between this class and the code that creates instances.
        // Reordering cases would change which callback each existing index triggers.
        switch (this.index) {
            case 0:
                // Indexes 0 to 5 return the debug tabs in the order actions, queries, deeplinks,
                // database, events and mock, so index 2 always yields the deeplinks tab.
                return DebugScreen.Tabs.actionsTab();
            case 1:
                return DebugScreen.Tabs.queriesTab();
            case 2:
                return DebugScreen.Tabs.deeplinksTab();
            case 3:
                return DebugScreen.Tabs.databaseTab();
            case 4:
                return DebugScreen.Tabs.eventsTab();
            case 5:
                return DebugScreen.Tabs.mockTab();
            case 6:
                return EstimatorFreshUnitKt.onUnitClick();
            case 7:
                return BottomPanelAddBasketListKt.onAddToBasket();
            case 8:
                return BottomPanelAddBasketListKt.onAddToList();
            case 9:
                return BottomPanelEditModeKt.onSave();
            case 10:
                return BottomPanelEditModeKt.onCancel();
            case 11:
                return OrderHistoryButtonsActions.onPrimaryClick();
            case 12:
                return OrderHistoryButtonsActions.onSecondaryClick();
            case 13:
                // Indexes 13 to 17 are the five order-position callbacks, each a separate static
                // call with no shared argument.
                return OrderHistoryOrderPositionKt.onIncrease();
            case 14:
                return OrderHistoryOrderPositionKt.onDecrease();
            case 15:
                return OrderHistoryOrderPositionKt.onRemove();
            case 16:
                return OrderHistoryOrderPositionKt.onDetails();
            case 17:
                return OrderHistoryOrderPositionKt.onReplace();
            case 18:
                return OrderHistoryProductTopContentKt.onExpand();
            case 19:
                return OrderHistoryProductTopContentKt.onCollapse();
            case 20:
                return PromotionRequirementsCompletedKt.onShowDetails();
            case 21:
                return PromotionRequirementsCompletedKt.onHideDetails();
            case 22:
                // Indexes 22 to 25 cover the weighted-product dialog's replace, add, cancel and
                // dismiss actions, in that order.
                return WeightedProductAlreadyInBasketDialogKt.onReplaceClick();
            case 23:
                return WeightedProductAlreadyInBasketDialogKt.onAddClick();
            case 24:
                return WeightedProductAlreadyInBasketDialogKt.onCancelClick();
            case 25:
                return WeightedProductAlreadyInBasketDialogKt.onDismissRequest();
            case 26:
                return ImageLoader.Builder.a();
            case 27:
                return FenixChangePasswordPage.onSubmit();
            case 28:
                return FenixSelectLocationKt.onDismiss();
            default:
                // Reached by index 29 and by any value not listed above.
                return PermissionServiceKt.requestPermission();
        }
    }
}
