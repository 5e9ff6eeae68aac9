package app.compose.lambdas2;

import com.fendedex.fenix.v2.presentation.screen.password.change.FenixPasswordChangeKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.app.BottomSheetPromotionLadderKt;
import pl.lanrator.ui.components.navigation.BottomBarKt;
import pl.lanrator.ui.components.navigation.SimpleButtonBottomBarKt;
import pl.lanrator.ui.components.offer.CounterContainerKt;
import pl.lanrator.ui.components.offer.ImageContainerKt;
import pl.lanrator.ui.components.offer.OfferTitleContainerKt;
import pl.lanrator.ui.components.offer.PriceInputReduceBudgetIconsKt;
import pl.lanrator.ui.screens.dashboard.box.components.DashboardBoxHeaderKt;
import pl.lanrator.ui.screens.dashboard.cutoffHour.components.CutoffHourElementKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardHeaderBoxKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.ProductsQualifiedToDeliveryKt;
import pl.lanrator.ui.screens.favorite.components.FavoriteCancelChangesDialogKt;
import pl.lanrator.ui.screens.favorite.components.FavoriteDeleteDialogKt;
import pl.lanrator.ui.screens.favorite.components.FavoriteSaveChangesDialogKt;
import pl.lanrator.ui.screens.occasions.products.components.OccasionsProductPriceDialogKt;
import pl.lanrator.ui.screens.orderHistory.list.components.SavedOrderItemKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActiveCheckTheProductsKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative.ConditionsAreNotMatchedDialogKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative.PromotionIsNotActivatedDialogKt;
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorListCardKt;

/**
 * One Function0 class shared by many no-argument click and dismiss lambdas; each instance captures
 * a single callback and a fixed selector.
 */
public final class ActionLambda0 implements Function0 {
    // Selects which lambda body invoke runs
    public final int index;
    public final Function0 callback;

    /**
     * Note the argument order: callback first, selector second, unlike PromotionDialogContent
     * where the selector comes last.
     */
    public ActionLambda0(Function0 function0, int i) {
        this.index = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Every branch hands the same captured callback to a different helper, so the index alone
        // decides which screen's handler runs.
        int i = this.index;
        switch (i) {
            case 0:
                return PromotionIsActiveCheckTheProductsKt.onCheckProductsClick(this.callback);
            case 1:
                return FenixPasswordChangeKt.onBackClick(this.callback);
            case 2:
                return BottomSheetPromotionLadderKt.onDismissSheet(this.callback);
            case 3:
                return DashboardBoxHeaderKt.onHeaderClick(this.callback);
            case 4:
                return FavoriteCancelChangesDialogKt.onConfirmCancel(this.callback);
            case 5:
                return FavoriteDeleteDialogKt.onConfirmDelete(this.callback);
            case 6:
                return FavoriteSaveChangesDialogKt.onConfirmSave(this.callback);
            case 7:
                return SavedOrderItemKt.onItemClick(this.callback);
            case 8:
                return ConditionsAreNotMatchedDialogKt.onDismissDialog(this.callback);
            case 9:
                return PromotionIsNotActivatedDialogKt.onDismissDialog(this.callback);
            // Cases 10 and 11 both go to CutoffHourElementKt and differ only in which handler is
            // called; the same holds for 14 and 15, 18 to 20, and 24 onward.
            case 10:
                return CutoffHourElementKt.onInfoClick(this.callback);
            case 11:
                return CutoffHourElementKt.onElementClick(this.callback);
            case 12:
                return ProductsQualifiedToDeliveryKt.onShowProductsClick(this.callback);
            case 13:
                return OccasionsProductPriceDialogKt.onDismissDialog(this.callback);
            case 14:
                return CurrentContractorListCardKt.onCardClick(this.callback);
            case 15:
                return CurrentContractorListCardKt.onChangeClick(this.callback);
            case 16:
                return BottomBarKt.onItemSelected(this.callback);
            case 17:
                return SimpleButtonBottomBarKt.onButtonClick(this.callback);
            case 18:
                return DashboardHeaderBoxKt.onSearchClick(this.callback);
            case 19:
                return DashboardHeaderBoxKt.onNotificationsClick(this.callback);
            case 20:
                return DashboardHeaderBoxKt.onProfileClick(this.callback);
            case 21:
                return CounterContainerKt.onIncrementClick(this.callback);
            case 22:
                return ImageContainerKt.onImageClick(this.callback);
            case 23:
                return OfferTitleContainerKt.onTitleClick(this.callback);
            case 24:
                return PriceInputReduceBudgetIconsKt.onPriceInputClick(this.callback);
            case 25:
                return PriceInputReduceBudgetIconsKt.onReduceClick(this.callback);
            case 26:
                return PriceInputReduceBudgetIconsKt.onBudgetClick(this.callback);
            case 27:
                return PriceInputReduceBudgetIconsKt.onInfoIconClick(this.callback);
            case 28:
                return PriceInputReduceBudgetIconsKt.onDeleteIconClick(this.callback);
            // Index 29 and every value outside 0..28, including negatives, fall through to
            // onIconClick.
            default:
                return PriceInputReduceBudgetIconsKt.onIconClick(this.callback);
        }
    }
}
