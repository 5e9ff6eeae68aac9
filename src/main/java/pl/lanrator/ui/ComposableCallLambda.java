/*
 * Adapts a stored set of arguments to Compose's two-argument (Composer, Integer) function shape,
 * so that one of sixteen target functions can be called later with them. A constructor captures a
 * Modifier, four untyped arguments, two int flag words and caseIndex. invoke then switches on
 * caseIndex, casts the four untyped fields to the types the chosen target declares, and forwards
 * them with both stored flag words plus the Composer and changed value it receives. Nothing is
 * checked at construction, so firstArg to fourthArg must already hold values matching the target
 * that caseIndex picks. The fields are final, and invoke returns the target's result unchanged.
 */
package pl.lanrator.ui;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import cafe.adriel.voyager.navigator.Navigator;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixSelectLocationKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.threeten.bp.format.DateTimeFormatter;

import pl.lanrator.data.complaints.ComplaintDetailsProduct;
import pl.lanrator.data.delivery.Delivery;
import pl.lanrator.data.documents.Document;
import pl.lanrator.data.documents.DocumentWithComplaintReasons;
import pl.lanrator.data.hitsOfTheDay.DayHits;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.base.voyager.SlideOrientation;
import pl.lanrator.ui.base.voyager.SlideTransitionKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.offer.counter.CounterOptions;
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette;
import pl.lanrator.ui.components.promotionLadder.NoConnectionComponentKt;
import pl.lanrator.ui.components.promotionLadder.NoConnectionComponentType;
import pl.lanrator.ui.screens.basket.components.BasketNotCompletedBottomSheetKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentTypes;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsProductKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.ComplaintStep3Section;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeLayoutKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductAddedKt;
import pl.lanrator.ui.screens.coupons.components.CouponAmountInCartKt;
import pl.lanrator.ui.screens.coupons.components.CouponParameters;
import pl.lanrator.ui.screens.coupons.components.CouponStatus;
import pl.lanrator.ui.screens.dashboard.cutoffHour.components.CutoffHourElementKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaSectionHeaderKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.CutOffDataKt;
import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxCommuniqueKt;
import pl.lanrator.ui.screens.offer.components.tooltipComponents.HitTooltipContentKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsCustomTagKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsStatus;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsType;
import pl.lanrator.ui.screens.settings.components.SettingsAlertCounterKt;
import pl.lanrator.ui.screens.settings.model.SettingsItem;

/**
 * Composable lambda taking {@code (Composer, Integer)} for composables that receive a modifier and
 * four further arguments. The {@code caseIndex} selects the composable:
 *
 * <ul>
 *   <li>0 — {@code NewComplaintStepThreeLayoutKt.recomposeNewComplaintStepThreeLayout(…)}</li>
 *   <li>1 — {@code NewComplaintProductAddedKt.recomposeProductAdded(…)}</li>
 *   <li>2 — {@code DocumentDetailsKt.recomposeDocumentDetails(…)}</li>
 *   <li>3 — {@code PromotionDetailsCustomTagKt.recomposeCustomTag(…)}</li>
 *   <li>4 — {@code NoConnectionComponentKt.callNoConnectionComponent(…)}</li>
 *   <li>5 — {@code CouponAmountInCartKt.updateCouponAmountInCart(…)}</li>
 *   <li>6 — {@code FenixSelectLocationKt.renderFenixSelectLocation(…)}</li>
 *   <li>7 — {@code SlideTransitionKt.recomposeSlideTransition(…)}</li>
 *   <li>8 — {@code DeliveryEtaSectionHeaderKt.updateSectionHeader(…)}</li>
 *   <li>9 — {@code OccasionsBoxCommuniqueKt.composeOccasionsBox(…)}</li>
 *   <li>10 — {@code SettingsAlertCounterKt.updateSettingsAlertCounter(…)}</li>
 *   <li>11 — {@code CutoffHourElementKt.recomposeCutoffHourElement(…)}</li>
 *   <li>12 — {@code CutOffDataKt.invokeCutOffData(…)}</li>
 *   <li>13 — {@code ComplaintDetailsProductKt.renderComplaintDetailsProduct(…)}</li>
 *   <li>14 — {@code BasketNotCompletedBottomSheetKt.recomposeBasketNotCompletedBottomSheet(…)}</li>
 *   <li>any other — {@code HitTooltipContentKt.recomposeTooltipContent(…)}</li>
 * </ul>
 */
public final class ComposableCallLambda implements Function2 {
    /**
     * Selects the target in invoke. The values 0 to 14 each pick one call, and any other value,
     * negative or above 14, falls through to the tooltip content call. The two typed constructors
     * fix it at 13 and 7.
     */
    public final int caseIndex;

    /**
     * Passed to every target. In case 7 it is the second argument, after the Navigator; in every
     * other case it is the first.
     */
    public final Modifier modifier;

    /**
     * First of four untyped slots whose type is fixed only by caseIndex. For example, it is cast
     * to a List in cases 1 and 6 and to a Navigator in case 7. Every cast targets a reference
     * type, so a stored null passes the cast and reaches the target.
     */
    public final Object firstArg;

    /**
     * Case 13 reads this slot as the trailing Boolean, so it is stored second but passed last of
     * the four.
     */
    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Case 8 casts this slot to Function2, case 7 to Function4 and several other cases to
     * Function0. The stored object must implement the exact interface of its case, or the cast
     * throws ClassCastException.
     */
    public final Object fourthArg;

    /**
     * Forwarded unchanged as the target's first int argument. It is separate from the changed
     * value that the caller hands to invoke.
     */
    public final int changedFlags;

    /**
     * Forwarded unchanged as the second int argument. It is fixed at construction, so repeated
     * invokes on one instance pass the same pair of stored flags.
     */
    public final int defaultFlags;

    /**
     * General constructor, usable for any case. It stores the arguments as given, so the caller
     * choosing caseIndex must put values of the matching types in the matching slots; otherwise
     * invoke fails with a ClassCastException at the first mismatched cast.
     */
    public ComposableCallLambda(
            Modifier modifier,
            Object firstArg,
            Object secondArg,
            Object thirdArg,
            Object fourthArg,
            int changedFlags,
            int defaultFlags,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Typed constructor for case 13. Its parameters follow the call order in invoke (product, two
     * Function1 callbacks, then the Boolean), while the Boolean is kept in secondArg. A caller can
     * therefore pass arguments in call order with compile-time types.
     */
    public ComposableCallLambda(Modifier modifier, ComplaintDetailsProduct firstArg, Function1 thirdArg, Function1 fourthArg, Boolean secondArg, int changedFlags, int defaultFlags) {
        this.caseIndex = 13;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Typed constructor for case 7. It takes the Navigator first, as the slide-transition call
     * does, so invoke can pass it back ahead of the modifier.
     */
    public ComposableCallLambda(Navigator firstArg, Modifier modifier, SlideOrientation secondArg, FiniteAnimationSpec thirdArg, Function4 fourthArg, int changedFlags, int defaultFlags) {
        this.caseIndex = 7;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Function2 hands both arguments over as Objects. changedArg is unboxed with intValue in every
     * branch, so a null there throws NullPointerException before any target runs, and a
     * non-Composer first argument fails its cast in the same way.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // For example, an instance built with the Navigator constructor has caseIndex 7 and
        // reaches the slide transition. One built with caseIndex 20 through the general
        // constructor reaches the default branch.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Case 0 expects a ComplaintStep3Section in both firstArg and secondArg, and
                // one-argument callbacks in the last two slots.
                return NewComplaintStepThreeLayoutKt.recomposeNewComplaintStepThreeLayout(
                        this.modifier,
                        (ComplaintStep3Section) this.firstArg,
                        (ComplaintStep3Section) this.secondArg,
                        (Function1) this.thirdArg,
                        (Function1) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Case 1 expects a List first and a no-argument callback in secondArg, unlike the
                // one-argument callbacks in the last two slots.
                return NewComplaintProductAddedKt.recomposeProductAdded(
                        this.modifier,
                        (List) this.firstArg,
                        (Function0) this.secondArg,
                        (Function1) this.thirdArg,
                        (Function1) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Case 2 expects a Document and its complaint-reason counterpart, then two
                // MutableState holders.
                return DocumentDetailsKt.recomposeDocumentDetails(
                        this.modifier,
                        (Document) this.firstArg,
                        (DocumentWithComplaintReasons) this.secondArg,
                        (MutableState) this.thirdArg,
                        (MutableState) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // fourthArg is cast to the boxed Integer, so a null stored there passes the cast.
                // Whether the target accepts null is up to that target.
                return PromotionDetailsCustomTagKt.recomposeCustomTag(
                        this.modifier,
                        (PromotionDetailsSettings$PromotionDetailsStatus) this.firstArg,
                        (PromotionDetailsSettings$PromotionDetailsType) this.secondArg,
                        (RoundedCornerShape) this.thirdArg,
                        (Integer) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Case 4 expects two Strings, then an Integer and the component type, in that
                // order.
                return NoConnectionComponentKt.callNoConnectionComponent(
                        this.modifier,
                        (String) this.firstArg,
                        (String) this.secondArg,
                        (Integer) this.thirdArg,
                        (NoConnectionComponentType) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Case 5 puts the Integer first and a String last, so the slot order differs from
                // case 4 even though similar types are involved. Each slot is positional, not
                // matched by type.
                return CouponAmountInCartKt.updateCouponAmountInCart(
                        this.modifier,
                        (Integer) this.firstArg,
                        (CouponParameters) this.secondArg,
                        (CouponStatus) this.thirdArg,
                        (String) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                return FenixSelectLocationKt.renderFenixSelectLocation(
                        this.modifier,
                        (List) this.firstArg,
                        (MutableState) this.secondArg,
                        (Function1) this.thirdArg,
                        (Function0) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // This is the only branch where the modifier is not the first argument; the
                // Navigator from firstArg precedes it.
                return SlideTransitionKt.recomposeSlideTransition(
                        (Navigator) this.firstArg,
                        this.modifier,
                        (SlideOrientation) this.secondArg,
                        (FiniteAnimationSpec) this.thirdArg,
                        (Function4) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // fourthArg must be a two-argument function here, the same interface this class
                // implements.
                return DeliveryEtaSectionHeaderKt.updateSectionHeader(
                        this.modifier,
                        (String) this.firstArg,
                        (String) this.secondArg,
                        (MutableState) this.thirdArg,
                        (Function2) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // The two middle slots are cast to the boxed Double. A stored Integer would
                // therefore throw ClassCastException instead of being widened, so callers must box
                // these values as doubles.
                return OccasionsBoxCommuniqueKt.composeOccasionsBox(
                        this.modifier,
                        (String) this.firstArg,
                        (Double) this.secondArg,
                        (Double) this.thirdArg,
                        (Function0) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                return SettingsAlertCounterKt.updateSettingsAlertCounter(
                        this.modifier,
                        (CounterViewColorPalette) this.firstArg,
                        (CounterOptions) this.secondArg,
                        (SettingsItem.AlertSelector) this.thirdArg,
                        (Function0) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Case 11 starts with a no-argument callback in firstArg, followed by a Double,
                // the assortment type and an Integer.
                return CutoffHourElementKt.recomposeCutoffHourElement(
                        this.modifier,
                        (Function0) this.firstArg,
                        (Double) this.secondArg,
                        (AssortmentTypes) this.thirdArg,
                        (Integer) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Case 12 expects two separate DateTimeFormatter instances from the threetenbp
                // library in the middle slots.
                return CutOffDataKt.invokeCutOffData(
                        this.modifier,
                        (Delivery) this.firstArg,
                        (DateTimeFormatter) this.secondArg,
                        (DateTimeFormatter) this.thirdArg,
                        (Function0) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // The Boolean kept in secondArg is passed last, after thirdArg and fourthArg,
                // matching the parameter order of the case-13 constructor.
                return ComplaintDetailsProductKt.renderComplaintDetailsProduct(
                        this.modifier,
                        (ComplaintDetailsProduct) this.firstArg,
                        (Function1) this.thirdArg,
                        (Function1) this.fourthArg,
                        (Boolean) this.secondArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Case 14 expects the sheet state, a List and two no-argument callbacks.
                return BasketNotCompletedBottomSheetKt.recomposeBasketNotCompletedBottomSheet(
                        this.modifier,
                        (BottomSheetState) this.firstArg,
                        (List) this.secondArg,
                        (Function0) this.thirdArg,
                        (Function0) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();

                // Reached by every caseIndex outside 0 to 14. firstArg is cast to the boxed Long,
                // and thirdArg and fourthArg to the offer and the day's hits.
                return HitTooltipContentKt.recomposeTooltipContent(
                        this.modifier,
                        (Long) this.firstArg,
                        (Function0) this.secondArg,
                        (Offer) this.thirdArg,
                        (DayHits) this.fourthArg,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed
                );
            }
        }
    }
}
