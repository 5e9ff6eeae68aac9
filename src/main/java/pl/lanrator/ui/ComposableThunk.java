/*
 * Holds six object slots and two ints for one of seven composable targets, and forwards them when
 * invoked with a Composer and a boxed int. Four constructors fix kind to 3, 4, 5 or 6 and spread
 * their arguments over the slots. A general constructor takes every slot plus the kind, and it is
 * the only way to reach kinds 0, 1 and 2. invoke switches on kind, casts each slot to the type its
 * target expects and reorders the slots into that target's parameter order. Any kind outside 0 to
 * 5 runs the default target.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.design.HurtEmptyViewKt;
import pl.lanrator.ui.components.design.HurtEmptyViewOptions;
import pl.lanrator.ui.screens.basket.components.bottomSheet.NoInternetBottomSheetKt;
import pl.lanrator.ui.screens.deals.components.details.DealSearchCardKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsImageKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.BenefitSectionCardKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.BenefitType;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated.PromotionDataWithProgressKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.SuggestionsDropdownMenuKt;

// Composer callback that re-runs one of several composables, selected by kind.
public final class ComposableThunk implements Function2 {

    /**
     * Picks the invoke branch. Values 0 to 5 each have a case, and every other value, 6 included,
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Object slots whose types vary by kind. There is no fourth slot, and branches read the slots
     * in differing orders; for example, branch 3 reads first, sixth, fifth, seventh, second,
     * third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Handed to every target unchanged as the two ints just before the Composer; this class never
     * reads them.
     */
    public final int firstFlags;
    public final int secondFlags;

    /**
     * Fixes kind to 5. The action lands in sixth and the three Integers in third, fifth and
     * seventh. Branch 5 reads sixth before them, so the target gets modifier, sheet state and
     * action, then the Integers in the order passed here.
     */
    public ComposableThunk(
        Modifier modifier,
        BottomSheetState bottomSheetState,
        Function1 action,
        Integer firstValue,
        Integer secondValue,
        Integer thirdValue,
        int firstFlags,
        int secondFlags
    ) {
        this.kind = 5;
        this.first = modifier;
        this.second = bottomSheetState;
        this.sixth = action;
        this.third = firstValue;
        this.fifth = secondValue;
        this.seventh = thirdValue;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes kind to 3. The arguments go to first, sixth, fifth, seventh, second and third in
     * parameter order. Branch 3 reads the slots in that same sequence, so the dropdown target sees
     * them in the order given.
     */
    public ComposableThunk(
        TextFieldValue textFieldValue,
        Function1 firstHandler,
        Function0 firstAction,
        List items,
        Function1 secondHandler,
        Function0 secondAction,
        int firstFlags,
        int secondFlags
    ) {
        this.kind = 3;
        this.first = textFieldValue;
        this.sixth = firstHandler;
        this.fifth = firstAction;
        this.seventh = items;
        this.second = secondHandler;
        this.third = secondAction;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes kind to 4. Branch 4 reads first, second, third, sixth, fifth, seventh, which is the
     * order the arguments are stored here, so the handler and both actions keep their positions.
     */
    public ComposableThunk(
        Modifier modifier,
        Integer value,
        TextFieldValue textFieldValue,
        Function1 handler,
        Function0 firstAction,
        Function0 secondAction,
        int firstFlags,
        int secondFlags
    ) {
        this.kind = 4;
        this.first = modifier;
        this.second = value;
        this.third = textFieldValue;
        this.sixth = handler;
        this.fifth = firstAction;
        this.seventh = secondAction;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes kind to 6, which has no case and so reaches the default branch. That branch reads
     * first, second, third, seventh, fifth, sixth, giving back the texts and the action in the
     * order passed.
     */
    public ComposableThunk(
        Modifier modifier,
        HurtEmptyViewOptions hurtEmptyViewOptions,
        String firstText,
        String secondText,
        Function0 action,
        String thirdText,
        int firstFlags,
        int secondFlags
    ) {
        this.kind = 6;
        this.first = modifier;
        this.second = hurtEmptyViewOptions;
        this.third = firstText;
        this.seventh = secondText;
        this.fifth = action;
        this.sixth = thirdText;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * General constructor. Callers must supply values in field order first, second, third, fifth,
     * seventh, sixth.
     */
    public ComposableThunk(
        Object first,
        Object second,
        Object third,
        Object fifth,
        Object seventh,
        Object sixth,
        int firstFlags,
        int secondFlags,
        int kind
    ) {
        // Stores kind as given. Branch 1 needs a String, four Doubles and a BenefitType in the
        // slots listed above. Branch 0 needs a CoroutineScope, an Offer, a BasketType, a
        // Function0, a List and a Function1. Any mismatch shows up only when invoke casts.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Casts the first argument to Composer and unboxes the second from Integer, so a null second
     * argument throws NullPointerException. The target's return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return OfferDetailsImageKt.updateOfferDetailsImage(
                    (CoroutineScope) this.first,
                    (Offer) this.second,
                    (BasketType) this.third,
                    (Function0) this.fifth,
                    (List) this.seventh,
                    (Function1) this.sixth,
                    this.firstFlags,
                    this.secondFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 1:
                return BenefitSectionCardKt.recomposeBenefitsSectionCard(
                    (String) this.first,
                    (Double) this.second,
                    (Double) this.third,
                    (Double) this.fifth,
                    (Double) this.seventh,
                    (BenefitType) this.sixth,
                    this.firstFlags,
                    this.secondFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 2:
                return PromotionDataWithProgressKt.promotionDataWithProgressContent(
                    (Color) this.first,
                    (Double) this.second,
                    (Double) this.third,
                    (Integer) this.fifth,
                    (Integer) this.seventh,
                    (PromotionWithBonusStatus) this.sixth,
                    this.firstFlags,
                    this.secondFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 3:
                return SuggestionsDropdownMenuKt.recomposeSuggestionsDropdownMenu(
                    (TextFieldValue) this.first,
                    (Function1) this.sixth,
                    (Function0) this.fifth,
                    (List) this.seventh,
                    (Function1) this.second,
                    (Function0) this.third,
                    this.firstFlags,
                    this.secondFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 4:
                return DealSearchCardKt.redrawDealSearchCard(
                    (Modifier) this.first,
                    (Integer) this.second,
                    (TextFieldValue) this.third,
                    (Function1) this.sixth,
                    (Function0) this.fifth,
                    (Function0) this.seventh,
                    this.firstFlags,
                    this.secondFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 5:
                return NoInternetBottomSheetKt.restartNoInternetBottomSheet(
                    (Modifier) this.first,
                    (BottomSheetState) this.second,
                    (Function1) this.sixth,
                    (Integer) this.third,
                    (Integer) this.fifth,
                    (Integer) this.seventh,
                    this.firstFlags,
                    this.secondFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            default:
                return HurtEmptyViewKt.recomposeHurtEmptyView(
                    (Modifier) this.first,
                    (HurtEmptyViewOptions) this.second,
                    (String) this.third,
                    (String) this.seventh,
                    (Function0) this.fifth,
                    (String) this.sixth,
                    this.firstFlags,
                    this.secondFlags,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
        }
    }
}
