/*
 * Captures up to five arguments, a boolean and two int flag words for one of sixteen composables,
 * then calls that composable with them once invoke supplies a Composer, so it can be run again
 * with the same inputs. The constructors differ only in parameter order and types, and each one
 * writes into the generic first to fifth slots. invoke casts each slot back to the type its
 * selector's target expects. The selector is either fixed by a typed constructor (2, 4, 5, 9, 15)
 * or passed in by the caller, and every branch returns Unit.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.threeten.bp.LocalDate;

import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.data.deals.DealBonusInfo;
import pl.lanrator.data.deals.DealDetailHeader;
import pl.lanrator.data.hitsOfTheDay.DayHits;
import pl.lanrator.data.offer.LastOrdered;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.basket.BasketValue;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.components.alerts.DayHitsAlertContentKt;
import pl.lanrator.ui.components.calendar.CalendarChooserKt;
import pl.lanrator.ui.components.offer.OfferColors;
import pl.lanrator.ui.components.offer.RecentlyOrderedKt;
import pl.lanrator.ui.components.offer.SaleUnitsKt;
import pl.lanrator.ui.screens.basket.components.header.BasketStepsKt;
import pl.lanrator.ui.screens.basket.data.BasketStep;
import pl.lanrator.ui.screens.clientBudget.components.ClientBudgetHeaderKt;
import pl.lanrator.ui.screens.clientBudget.components.ClientBudgetType;
import pl.lanrator.ui.screens.coupons.components.CouponParameters;
import pl.lanrator.ui.screens.coupons.components.CouponRebateInformationKt;
import pl.lanrator.ui.screens.coupons.components.CouponStatus;
import pl.lanrator.ui.screens.coupons.components.CuoponButtonKt;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealFreshFruitDetailsHeaderKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryButtonSectionKt;
import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsHeaderKt;
import pl.lanrator.ui.screens.occasions.list.components.OccasionsListCheckBoxKt;
import pl.lanrator.ui.screens.offer.components.ToolTipHitsOfTheDayKt;
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalHeaderKt;
import pl.lanrator.ui.screens.velviLio.components.SideMenuSettingsTooltipKt;
import pl.lanrator.ui.screens.velviLio.details.components.RowWithDataAndQRCodeKt;

/**
 * Parameterized Composable function wrapper that delegates to a composable kernel
 * via a selector integer and a set of captured parameters.
 * Encodes multiple composable function signatures in a single class.
 */
public final class MultiComposableWrapper implements Function2 {
    /**
     * Values 0 to 14 have explicit cases; anything else, 15 included, reaches the default
     * RowWithDataAndQRCode branch.
     */
    public final int selector;
    /**
     * Usually the Modifier, but a LocalDate for selector 10, a List for 13, and in the default
     * branch the String that is passed second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Its position in the call varies by target: third argument for selectors 0 and 1, fourth for
     * 11 and 14, fifth for 5, 6, 7, 9 and 12, and sixth for the rest.
     */
    public final boolean mirror;
    /**
     * intArgA is the changed flags (passed on with the force bit, after the Composer) and intArgB
     * the defaults mask (which RowWithDataAndQRCode doesn't take).
     */
    public final int intArgA;
    /**
     * Never run through updateChangedFlags in any branch.
     */
    public final int intArgB;
    /**
     * Holds a lambda for most selectors, but a Long for 2, a TextStyle for 5 and 8, and a
     * BasketType for 9, which is why the slot is typed Object.
     */
    public final Object fifth;

    // Selector supplied by the caller
    public MultiComposableWrapper(Modifier modifier, Object second, Object third, Object fourth, boolean mirror, Function fifth, int intArgA, int intArgB, int selector) {
        this.selector = selector;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.mirror = mirror;
        this.fifth = fifth;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    // Selector supplied by the caller
    public MultiComposableWrapper(Modifier modifier, Object second, Object third, boolean mirror, Function0 fourth, Function3 fifth, int intArgA, int intArgB, int selector) {
        this.selector = selector;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.mirror = mirror;
        this.fourth = fourth;
        this.fifth = fifth;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    // Selector supplied by the caller
    public MultiComposableWrapper(Modifier modifier, Object second, boolean mirror, Object third, Object fourth, Function fifth, int intArgA, int intArgB, int selector) {
        this.selector = selector;
        this.first = modifier;
        this.second = second;
        this.mirror = mirror;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    // Selector 5: DayHitsAlertContentKt.DayHitsAlertContent
    public MultiComposableWrapper(Modifier modifier, Function0 third, Function0 fourth, String second, boolean mirror, TextStyle fifth, int intArgA, int intArgB) {
        this.selector = 5;
        this.first = modifier;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.mirror = mirror;
        this.fifth = fifth;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    // Selector 4: ClientBudgetHeaderKt.ClientBudgetHeader
    public MultiComposableWrapper(Modifier modifier, Contractor third, String second, ClientBudgetType fourth, Function0 fifth, boolean mirror, int intArgA, int intArgB) {
        this.selector = 4;
        this.first = modifier;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.mirror = mirror;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    // Selector 9: SaleUnitsKt.SaleUnits
    public MultiComposableWrapper(Modifier modifier, OfferColors third, Offer fourth, BasketType fifth, boolean mirror, String second, int intArgA, int intArgB) {
        this.selector = 9;
        this.first = modifier;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.mirror = mirror;
        this.second = second;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    // Selector 2: CouponRebateInformationKt.CouponRebateInformation
    public MultiComposableWrapper(Modifier modifier, CouponStatus third, Double fourth, String second, Long fifth, boolean mirror, int intArgA, int intArgB) {
        this.selector = 2;
        this.first = modifier;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.mirror = mirror;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    // Selector supplied by the caller
    public MultiComposableWrapper(Object first, Object second, Object third, Object fourth, Object fifth, boolean mirror, int intArgA, int intArgB, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.mirror = mirror;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    // Selector 15: RowWithDataAndQRCodeKt.RowWithDataAndQRCode
    public MultiComposableWrapper(String second, String first, Painter third, String fourth, Function0 fifth, boolean mirror, int intArgA, int intArgB) {
        this.selector = 15;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.mirror = mirror;
        this.intArgA = intArgA;
        this.intArgB = intArgB;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        // arg0 is the Composer and arg1 is ignored. Each branch ORs bit 1 into intArgA before
        // calling updateChangedFlags, so 0b100 becomes 0b101. A slot whose value does not fit the
        // cast for the chosen selector throws ClassCastException only at this point.
        switch (selector) {
            case 0:
                DocumentDetailsHeaderKt.DocumentDetailsHeader((Modifier) first, (String) second, mirror, (MutableState) third, (MutableState) fourth, (Function1) fifth, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 1:
                PromotionsModalHeaderKt.PromotionsModalHeader((Modifier) first, (Offer) second, mirror, (LastOrdered) third, (List) fourth, (Function0) fifth, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 2:
                // third (CouponStatus) is passed before second (String), matching how the
                // selector-2 constructor stores them.
                CouponRebateInformationKt.CouponRebateInformation((Modifier) first, (CouponStatus) third, (Double) fourth, (String) second, (Long) fifth, mirror, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 3:
                CuoponButtonKt.CouponButton((Modifier) first, (CouponStatus) second, (Double) third, (CouponParameters) fourth, (Function0) fifth, mirror, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 4:
                ClientBudgetHeaderKt.ClientBudgetHeader((Modifier) first, (Contractor) third, (String) second, (ClientBudgetType) fourth, (Function0) fifth, mirror, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 5:
                DayHitsAlertContentKt.DayHitsAlertContent((Modifier) first, (Function0) third, (Function0) fourth, (String) second, mirror, (TextStyle) fifth, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 6:
                OccasionsListCheckBoxKt.OccasionsListCheckBox((Modifier) first, (String) second, (Double) third, (Double) fourth, mirror, (Function1) fifth, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 7:
                DeliveryButtonSectionKt.DeliveryButtonSection((Modifier) first, (String) second, (String) third, (String) fourth, mirror, (Function0) fifth, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 8:
                RecentlyOrderedKt.RecentlyOrdered((Modifier) first, (OfferColors) second, (LastOrdered) third, (SpanStyle) fourth, (TextStyle) fifth, mirror, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 9:
                SaleUnitsKt.SaleUnits((Modifier) first, (OfferColors) third, (Offer) fourth, (BasketType) fifth, mirror, (String) second, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 10:
                // first is a LocalDate here, not a Modifier; all four leading slots are cast to
                // LocalDate.
                CalendarChooserKt.CalendarChooser((LocalDate) first, (LocalDate) second, (LocalDate) third, (LocalDate) fourth, (Function1) fifth, mirror, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 11:
                ToolTipHitsOfTheDayKt.TooltipDayHits((Modifier) first, (Offer) second, (DayHits) third, mirror, (Function0) fourth, (Function3) fifth, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 12:
                DealFreshFruitDetailsHeaderKt.DealFreshFruitDetailsHeader((Modifier) first, (DealDetailHeader) second, (DealBonusInfo) third, (HeaderScrollState) fourth, mirror, (Function1) fifth, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 13:
                BasketStepsKt.BasketSteps((List) first, (BasketStep) second, (BasketValue) third, (BasketValue) fourth, (Function1) fifth, mirror, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            case 14:
                SideMenuSettingsTooltipKt.SideMenuSettingsTooltip((Modifier) first, (Function0) second, (Function0) third, mirror, (Function0) fourth, (Function3) fifth, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1), intArgB);
                return Unit.INSTANCE;
            // Reached by 15 and by any number outside 0 to 14.
            default:
                RowWithDataAndQRCodeKt.RowWithDataAndQRCode((String) second, (String) first, (Painter) third, (String) fourth, (Function0) fifth, mirror, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(intArgA | 1));
                return Unit.INSTANCE;
        }
    }
}
