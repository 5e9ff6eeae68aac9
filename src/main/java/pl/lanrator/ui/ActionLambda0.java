/*
 * Wraps a Function0 so it can be passed on as another Function0. The constructor stores the
 * wrapped callback with an index, and invoke runs the callback and returns whatever it returns.
 * The switch has a branch for each index from 0 to 28 plus a default, yet every branch makes the
 * same call. So the index has no effect on the outcome, and any int, negative ones included, is
 * accepted.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.screen.password.change.FenixPasswordChangeKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.app.BottomSheetPromotionLadderKtKt;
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
 * Holds no state beyond the two final fields set once in the constructor, so one instance can be
 * invoked any number of times, and each call reruns the wrapped callback.
 */
public final class ActionLambda0 implements Function0 {
    // Selects which lambda body invoke runs
    public final int index;
    /**
     * The wrapped action is not checked for null, so a null here shows up as a
     * NullPointerException on the first invoke rather than at construction.
     */
    public final Function0 callback;

    /**
     * Takes the callback first and the index second, the reverse of the field order; swapping the
     * two arguments at a call site does not compile, since their types differ.
     */
    public ActionLambda0(Function0 function0, int i) {
        this.index = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Whatever value index holds, exactly one branch matches and its result is returned at
        // once, so the callback runs once per invoke.
        switch (i) {
            case 0:
                return this.callback.invoke();
            case 1:
                return this.callback.invoke();
            case 2:
                return this.callback.invoke();
            case 3:
                return this.callback.invoke();
            case 4:
                return this.callback.invoke();
            case 5:
                return this.callback.invoke();
            case 6:
                return this.callback.invoke();
            case 7:
                return this.callback.invoke();
            case 8:
                return this.callback.invoke();
            case 9:
                return this.callback.invoke();
            case 10:
                return this.callback.invoke();
            case 11:
                return this.callback.invoke();
            case 12:
                return this.callback.invoke();
            case 13:
                return this.callback.invoke();
            case 14:
                return this.callback.invoke();
            case 15:
                return this.callback.invoke();
            case 16:
                return this.callback.invoke();
            case 17:
                return this.callback.invoke();
            case 18:
                return this.callback.invoke();
            case 19:
                return this.callback.invoke();
            case 20:
                return this.callback.invoke();
            case 21:
                return this.callback.invoke();
            case 22:
                return this.callback.invoke();
            case 23:
                return this.callback.invoke();
            case 24:
                return this.callback.invoke();
            case 25:
                return this.callback.invoke();
            case 26:
                return this.callback.invoke();
            case 27:
                return this.callback.invoke();
            case 28:
                return this.callback.invoke();
            // Catches index values outside 0 to 28, such as 29 or -1, and behaves just like the
            // numbered cases.
            default:
                return this.callback.invoke();
        }
    }
}
