/*
 * Packs 30 argument-free callbacks into one Function0 type. The constructor stores an integer
 * kind, and invoke switches on it, calls the matching static helper with no arguments and returns
 * its result as an Object. Kinds 0 to 28 have their own branches, while 29 and every other value,
 * negative ones included, go to the default. Instances share nothing but that one int.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.FenixUiKt;
import com.fendedex.fenix.v2.presentation.base.FenixVerificationModuleKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetContentKt;
import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetKt;
import pl.lanrator.ui.components.offer.counter.CounterCircleKt;
import pl.lanrator.ui.components.offer.counter.CounterKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPackageNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPzbAndPackageNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPzbNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.BasketPromotionNotFulfilledAlertKt;
import pl.lanrator.ui.screens.deals.components.details.DealSearchCardKt;
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen;
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListHeaderKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.SuggestionsDropdownMenuKt;
import pl.lanrator.ui.screens.sideMenu.components.SideMenuListItemKt;

public final class NoArgDispatchLambda implements Function0 {

    /**
     * Final and set only in the constructor, so each instance keeps calling the same helper; a
     * different callback needs a new instance.
     */
    public final int kind;


    /**
     * No range check: a mistyped kind is not an error but quietly becomes the default branch's
     * helper.
     */
    public NoArgDispatchLambda(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke() {

        // Nothing is cached here. The helper is called again on every invoke, so any reuse of a
        // returned value, such as kind 0's search query state, has to be arranged by the caller or
        // the helper.
        switch (this.kind) {
            case 0: {
                return PromotionPacketScreen.createSearchQueryState();
            }

            case 1: {
                return ShoppingListHeaderKt.noOpUnitAction();
            }

            case 2: {
                return ShoppingListHeaderKt.noOpAction();
            }

            case 3: {
                return SuggestionsDropdownMenuKt.emptyDismissAction();
            }

            case 4: {
                return SuggestionsDropdownMenuKt.emptySelectAction();
            }

            // Kinds 5 to 10 all route to FenixUiKt, one helper per kind.
            case 5: {
                return FenixUiKt.defaultFenix();
            }

            case 6: {
                return FenixUiKt.fallbackFenixConfig();
            }

            case 7: {
                return FenixUiKt.fallbackFenixEvents();
            }

            case 8: {
                return FenixUiKt.defaultLaunchMode();
            }

            case 9: {
                return FenixUiKt.fallbackFenixNavigator();
            }

            case 10: {
                return FenixUiKt.logBackHandle();
            }

            case 11: {
                return CounterCircleKt.emptyCallbackOne();
            }

            case 12: {
                return CounterCircleKt.emptyCallbackThree();
            }

            case 13: {
                return CounterCircleKt.emptyCallbackFive();
            }

            case 14: {
                return CounterKt.noOpAction();
            }

            case 15: {
                return CounterKt.noOpUnit();
            }

            // Kinds 16, 17 and 18 call methods with the same name, noOpDismiss, but each on a
            // different alert's class, so the kind number is what tells them apart.
            case 16: {
                return ActivatedPackageNotFulfilledBasketAlertKt.noOpDismiss();
            }

            case 17: {
                return ActivatedPzbAndPackageNotFulfilledBasketAlertKt.noOpDismiss();
            }

            case 18: {
                return ActivatedPzbNotFulfilledBasketAlertKt.noOpDismiss();
            }

            case 19: {
                return BasketPromotionNotFulfilledAlertKt.doNothing();
            }

            case 20: {
                return DealSearchCardKt.doNothingUnit();
            }

            case 21: {
                return DealSearchCardKt.doNothing();
            }

            case 22: {
                return SideMenuListItemKt.emptyAction();
            }

            case 23: {
                return FenixVerificationModuleKt.noOpVerificationAction();
            }

            case 24: {
                return FenixVerificationModuleKt.noOpVerificationDismiss();
            }

            // Kinds 25 to 27 do not follow the order of the helper names: 25 calls noOpFirst, 26
            // noOpThird and 27 noOpSecond. Renumbering them would change which helper existing
            // instances run.
            case 25: {
                return DayHitsBottomSheetContentKt.noOpFirst();
            }

            case 26: {
                return DayHitsBottomSheetContentKt.noOpThird();
            }

            case 27: {
                return DayHitsBottomSheetContentKt.noOpSecond();
            }

            case 28: {
                return DayHitsBottomSheetKt.emptyActionOne();
            }

            // Catches kind 29 and anything unmatched and calls emptyActionThree, while kind 28
            // just above calls emptyActionOne.
            default: {
                return DayHitsBottomSheetKt.emptyActionThree();
            }
        }
    }
}
