package app.wrappers;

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
     * Picks the target in invoke. Some constructors fix it and others take it from the caller, who
     * must match it to the field layout the chosen case casts.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Handed to every target as a plain boolean; where it sits in the argument list depends on the
     * case.
     */
    public final boolean mirror;
    /**
     * intArgA and intArgB are passed through unchanged just before the Composer.
     */
    public final int intArgA;
    public final int intArgB;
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

    // Selector 5: DayHitsAlertContentKt.renderDayHitsAlertContent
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

    // Selector 4: ClientBudgetHeaderKt.updateClientBudgetHeader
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

    // Selector 9: SaleUnitsKt.updateSaleUnits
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

    // Selector 2: CouponRebateInformationKt.updateCouponRebateInformation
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

    // Selector 15: RowWithDataAndQRCodeKt.replayRowWithDataAndQRCode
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
        // Every cast is unchecked until invoke; a selector that does not match the stored layout
        // throws ClassCastException here, not at construction.
        switch (selector) {
            case 0:
                return DocumentDetailsHeaderKt.callDocumentDetailsHeader((Modifier) first, (String) second, mirror, (MutableState) third, (MutableState) fourth, (Function1) fifth, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 1:
                return PromotionsModalHeaderKt.recomposePromotionsModalHeader((Modifier) first, (Offer) second, mirror, (LastOrdered) third, (List) fourth, (Function0) fifth, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 2:
                return CouponRebateInformationKt.updateCouponRebateInformation((Modifier) first, (CouponStatus) third, (Double) fourth, (String) second, (Long) fifth, mirror, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 3:
                return CuoponButtonKt.updateCouponButton((Modifier) first, (CouponStatus) second, (Double) third, (CouponParameters) fourth, (Function0) fifth, mirror, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 4:
                return ClientBudgetHeaderKt.updateClientBudgetHeader((Modifier) first, (Contractor) third, (String) second, (ClientBudgetType) fourth, (Function0) fifth, mirror, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 5:
                return DayHitsAlertContentKt.renderDayHitsAlertContent((Modifier) first, (Function0) third, (Function0) fourth, (String) second, mirror, (TextStyle) fifth, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 6:
                return OccasionsListCheckBoxKt.recomposeOccasionsListCheckBox((Modifier) first, (String) second, (Double) third, (Double) fourth, mirror, (Function1) fifth, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 7:
                return DeliveryButtonSectionKt.invokeDeliveryButtonSection((Modifier) first, (String) second, (String) third, (String) fourth, mirror, (Function0) fifth, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 8:
                return RecentlyOrderedKt.updateRecentlyOrdered((Modifier) first, (OfferColors) second, (LastOrdered) third, (SpanStyle) fourth, (TextStyle) fifth, mirror, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 9:
                return SaleUnitsKt.updateSaleUnits((Modifier) first, (OfferColors) third, (Offer) fourth, (BasketType) fifth, mirror, (String) second, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 10:
                return CalendarChooserKt.calendarChooser((LocalDate) first, (LocalDate) second, (LocalDate) third, (LocalDate) fourth, (Function1) fifth, mirror, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 11:
                return ToolTipHitsOfTheDayKt.callTooltipDayHits((Modifier) first, (Offer) second, (DayHits) third, mirror, (Function0) fourth, (Function3) fifth, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 12:
                return DealFreshFruitDetailsHeaderKt.invokeDealFreshFruitDetailsHeader((Modifier) first, (DealDetailHeader) second, (DealBonusInfo) third, (HeaderScrollState) fourth, mirror, (Function1) fifth, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 13:
                return BasketStepsKt.recomposeBasketSteps((List) first, (BasketStep) second, (BasketValue) third, (BasketValue) fourth, (Function1) fifth, mirror, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            case 14:
                return SideMenuSettingsTooltipKt.recomposeSideMenuSettingsTooltip((Modifier) first, (Function0) second, (Function0) third, mirror, (Function0) fourth, (Function3) fifth, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
            // Every selector outside 0 to 14 lands here, not just 15.
            default:
                return RowWithDataAndQRCodeKt.replayRowWithDataAndQRCode((String) second, (String) first, (Painter) third, (String) fourth, (Function0) fifth, mirror, intArgA, intArgB, (Composer) arg0, ((Integer) arg1).intValue());
        }
    }
}
