/*
 * Wraps several screen composables as a Composer-and-int callback that repeats one call with the
 * same captured inputs. Constructors capture five objects, two booleans and two int bitmasks.
 * invoke switches on $returning, casts the objects back to the types its target needs, calls it
 * and returns Unit in every branch. Before each call the first bitmask gets its lowest bit set and
 * goes through RecomposeScopeImplKt.updateChangedFlags, while the second is forwarded unchanged.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.basket.summary.OrderDeliverySummary;
import pl.lanrator.data.deals.DealBonusInfo;
import pl.lanrator.data.deals.DealDetailHeader;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.order.saved.SavedOrderPosition;
import pl.lanrator.domain.basket.ICountConfig;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.components.HurtHeaderWithNumberKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.offer.OfferComponents;
import pl.lanrator.ui.components.offer.OfferUIDetails;
import pl.lanrator.ui.screens.basket.summary.components.SummaryBottomSheetKt;
import pl.lanrator.ui.screens.coupons.components.CouponStatus;
import pl.lanrator.ui.screens.coupons.components.CouponsProductPagerKt;
import pl.lanrator.ui.screens.dashboard.box.components.DashboardBoxProductLayoutKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType;
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshDetailsHeaderKt;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterItemFullDetails;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterLayoutKt;
import pl.lanrator.ui.screens.orderHistory.components.OrderModeIcon;
import pl.lanrator.ui.screens.orderHistory.details.saved.components.OrderSavedOfferKt;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderHeaderKt;

/**
 * Kinds 0 through 6 each have a case; any other value, including the 7 set by the DealDetailHeader
 * constructor, reaches the fresh-details header call after the switch.
 */
public final class DealSummaryLayoutLambda
implements Function2 {
    /**
     * Fixed to 0, 6, 2 or 7 by four constructors and taken from the last argument in the other
     * two.
     */
    public final int $returning;
    /**
     * Despite its name, this holds a BottomSheetState for kind 1 and an Offer for kind 5, which is
     * why it is typed Object.
     */
    public final Object $modifier;
    /**
     * The other object slots also change meaning per kind: $topContent is an Arrangement.Vertical
     * for kind 0, a List for kind 2, a String for kind 3 and a Function1 for kind 6.
     */
    public final Object $topContent;
    public final Object $dealInfoSummary;
    public final Object $detailsFull;
    public final Object $detailsFull2;
    /**
     * Each case passes the two booleans wherever its target expects them; for kind 7 a
     * HeaderScrollState sits between them.
     */
    public final boolean $expandedDefault;
    public final boolean $withPromoCondition;
    /**
     * invoke ORs $changed with 1 and passes the result through updateChangedFlags, while $changed1
     * is always forwarded unchanged as the last argument.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Kind 0 only; the three full-details objects keep their order in $dealInfoSummary,
     * $detailsFull and $detailsFull2, as case 0 reads them.
     */
    public DealSummaryLayoutLambda(Modifier modifier, Arrangement.Vertical vertical, DealSummaryFooterItemFullDetails dealSummaryFooterItemFullDetails, DealSummaryFooterItemFullDetails dealSummaryFooterItemFullDetails2, DealSummaryFooterItemFullDetails dealSummaryFooterItemFullDetails3, boolean bl, boolean bl2, int n, int n2) {
        this.$returning = 0;
        this.$modifier = modifier;
        this.$topContent = vertical;
        this.$dealInfoSummary = dealSummaryFooterItemFullDetails;
        this.$detailsFull = dealSummaryFooterItemFullDetails2;
        this.$detailsFull2 = dealSummaryFooterItemFullDetails3;
        this.$expandedDefault = bl;
        this.$withPromoCondition = bl2;
        this.$changed = n;
        this.$changed1 = n2;
    }

    /**
     * Kind 6 only; the Function1 lands in $topContent and the icon in $detailsFull2 to match case
     * 6.
     */
    public DealSummaryLayoutLambda(Modifier modifier, boolean bl, boolean bl2, Function1 function1, String string, String string2, OrderModeIcon orderModeIcon, int n, int n2) {
        this.$returning = 6;
        this.$modifier = modifier;
        this.$expandedDefault = bl;
        this.$withPromoCondition = bl2;
        this.$topContent = function1;
        this.$dealInfoSummary = string;
        this.$detailsFull = string2;
        this.$detailsFull2 = orderModeIcon;
        this.$changed = n;
        this.$changed1 = n2;
    }

    /**
     * The kind comes from n3. The Function1 always lands in $detailsFull, which cases 3 and 4 cast
     * to Function1, so this argument order fits those kinds.
     */
    public DealSummaryLayoutLambda(Modifier modifier, Object object, Object object2, boolean bl, boolean bl2, Function1 function1, Object object3, int n, int n2, int n3) {
        this.$returning = n3;
        this.$modifier = modifier;
        this.$topContent = object;
        this.$dealInfoSummary = object2;
        this.$expandedDefault = bl;
        this.$withPromoCondition = bl2;
        this.$detailsFull = function1;
        this.$detailsFull2 = object3;
        this.$changed = n;
        this.$changed1 = n2;
    }

    /**
     * Kind 2 only; the Integer goes to $dealInfoSummary, the slot case 2 casts to Integer between
     * the two booleans.
     */
    public DealSummaryLayoutLambda(Modifier modifier, List list, boolean bl, Integer n, boolean bl2, CouponStatus couponStatus, String string, int n2, int n3) {
        this.$returning = 2;
        this.$modifier = modifier;
        this.$topContent = list;
        this.$expandedDefault = bl;
        this.$dealInfoSummary = n;
        this.$withPromoCondition = bl2;
        this.$detailsFull = couponStatus;
        this.$detailsFull2 = string;
        this.$changed = n2;
        this.$changed1 = n3;
    }

    /**
     * Kind 7; because no case 7 exists, these instances are served by the code after the switch,
     * which reads exactly this slot layout.
     */
    public DealSummaryLayoutLambda(Modifier modifier, DealDetailHeader dealDetailHeader, DealBonusInfo dealBonusInfo, boolean bl, HeaderScrollState headerScrollState, boolean bl2, Function1 function1, int n, int n2) {
        this.$returning = 7;
        this.$modifier = modifier;
        this.$topContent = dealDetailHeader;
        this.$dealInfoSummary = dealBonusInfo;
        this.$expandedDefault = bl;
        this.$detailsFull = headerScrollState;
        this.$withPromoCondition = bl2;
        this.$detailsFull2 = function1;
        this.$changed = n;
        this.$changed1 = n2;
    }

    /**
     * The kind comes from n3. The trailing Function lands in $detailsFull2, which case 1 casts to
     * Function1 and case 5 to Function0, and the first parameter is untyped because those cases
     * read a BottomSheetState or an Offer from it.
     */
    public DealSummaryLayoutLambda(Object object, Object object2, boolean bl, boolean bl2, Object object3, Object object4, Function function, int n, int n2, int n3) {
        this.$returning = n3;
        this.$modifier = object;
        this.$topContent = object2;
        this.$expandedDefault = bl;
        this.$withPromoCondition = bl2;
        this.$dealInfoSummary = object3;
        this.$detailsFull = object4;
        this.$detailsFull2 = function;
        this.$changed = n;
        this.$changed1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$returning) {
            case 0: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Example: a stored $changed of 6 (binary 110) becomes 7 (binary 111) after the
                // OR, so the low bit is always set on this path whatever mask was captured.
                DealSummaryFooterLayoutKt.DealSummaryFooterLayout((Modifier)this.$modifier, (Arrangement.Vertical)this.$topContent, (DealSummaryFooterItemFullDetails)this.$dealInfoSummary, (DealSummaryFooterItemFullDetails)this.$detailsFull, (DealSummaryFooterItemFullDetails)this.$detailsFull2, this.$expandedDefault, this.$withPromoCondition, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                // invoke reports Unit whatever the target call produces, and every case behaves
                // this way.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Three function objects reach this target: Function0 values from $dealInfoSummary
                // and $detailsFull, and a Function1 from $detailsFull2.
                SummaryBottomSheetKt.SummaryBottomSheet((BottomSheetState)this.$modifier, (OrderDeliverySummary)this.$topContent, this.$expandedDefault, this.$withPromoCondition, (Function0)this.$dealInfoSummary, (Function0)this.$detailsFull, (Function1)this.$detailsFull2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                CouponsProductPagerKt.CouponsProductPager((Modifier)this.$modifier, (List)this.$topContent, this.$expandedDefault, (Integer)this.$dealInfoSummary, this.$withPromoCondition, (CouponStatus)this.$detailsFull, (String)this.$detailsFull2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                HurtHeaderWithNumberKt.HurtHeaderWithNumber((Modifier)this.$modifier, (String)this.$topContent, (Integer)this.$dealInfoSummary, this.$expandedDefault, this.$withPromoCondition, (Function1)this.$detailsFull, (Function3)this.$detailsFull2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                OrderSavedOfferKt.OrderSavedOffer((Modifier)this.$modifier, (SavedOrderPosition)this.$topContent, (Offer)this.$dealInfoSummary, this.$expandedDefault, this.$withPromoCondition, (Function1)this.$detailsFull, (OfferComponents)this.$detailsFull2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // The two booleans come right after the count config and before the box type from
                // $dealInfoSummary, unlike kind 0, where they follow all the objects.
                DashboardBoxProductLayoutKt.DashboardBoxProductLayout((Offer)this.$modifier, (ICountConfig)this.$topContent, this.$expandedDefault, this.$withPromoCondition, (ProductBoxType)this.$dealInfoSummary, (OfferUIDetails)this.$detailsFull, (Function0)this.$detailsFull2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Only here do the booleans directly follow the first slot, ahead of every other
                // object, mirroring the kind-6 constructor.
                OrderHeaderKt.OrderHeader((Modifier)this.$modifier, this.$expandedDefault, this.$withPromoCondition, (Function1)this.$topContent, (String)this.$dealInfoSummary, (String)this.$detailsFull, (OrderModeIcon)this.$detailsFull2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 6 arrives here: the constructor-fixed 7, and also, for instance, a
        // 9 passed through n3 to a generic constructor.
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // The HeaderScrollState sits between the two booleans, matching the kind-7 constructor's
        // parameter order.
        DealFreshDetailsHeaderKt.DealFreshDetailsHeader((Modifier)this.$modifier, (DealDetailHeader)this.$topContent, (DealBonusInfo)this.$dealInfoSummary, this.$expandedDefault, (HeaderScrollState)this.$detailsFull, this.$withPromoCondition, (Function1)this.$detailsFull2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
