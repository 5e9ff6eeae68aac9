/*
 * Holds up to three objects, two booleans and two ints for one of eight composable targets, and
 * forwards them when invoked with a Composer and a boxed int. Every constructor fills the same
 * eight fields. Some constructors fix kind to a value from 2 to 5, and others take it from the
 * caller. invoke switches on kind to pick the target and casts the object fields to that target's
 * parameter types. Arguments do not always land in slots in constructor order, so each invoke
 * branch and its constructor must agree on which field holds what.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.contractor.Contractor;
import pl.lanrator.data.search.Suggestion;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.ui.components.design.HurtFavoriteToggleKt;
import pl.lanrator.ui.screens.complaints.list.ComplaintsFilter;
import pl.lanrator.ui.screens.complaints.list.components.ComplaintsListBottomBarKt;
import pl.lanrator.ui.screens.offer.components.search.suggestion.SearchSuggestionItemKt;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsRowNutritionalValuesKt;
import pl.lanrator.ui.screens.orderHistory.components.OrderEditButtonsKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelDialogKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsMaxCountKt;
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorListCardKt;

// Composer callback that re-runs one of several composables, selected by kind.
public final class ComposableDispatcher2 implements Function2 {

    /**
     * The three object slots hold values whose real types depend on kind, and invoke casts them
     * per branch. For example, first is a Contractor for kind 4, a Function0 for kind 3 and a
     * Modifier for the other kinds.
     */
    public final Object first;
    public final Object second;
    /**
     * The flags reach each target in the positions its branch gives. For kind 2 they are the
     * second and fifth arguments; for kind 3 they are the first and second.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * These ints are forwarded unchanged in every branch as the two int arguments just before the
     * Composer. This class never reads or alters them.
     */
    public final int firstInt;
    public final int secondInt;
    public final Object third;
    /**
     * Chooses the invoke branch. Values 0 to 6 each name a target, and every other value, such as
     * 7 or a negative number, reaches the default target.
     */
    public final int kind;

    /**
     * Takes kind from the caller and maps the arguments to first, second, firstFlag, secondFlag
     * and third in order. Branch 6 and the default branch read third as a Function1 and cast
     * second to Suggestion or BasketType. The values passed must fit the casts of the chosen kind,
     * or invoke throws ClassCastException.
     */
    public ComposableDispatcher2(
        Modifier modifier,
        Serializable destinationParams,
        boolean isMainScreen,
        boolean isRestorable,
        Function1 afterBack,
        int firstInt,
        int secondInt,
        int kind
    ) {
        this.kind = kind;
        this.first = modifier;
        this.second = destinationParams;
        this.firstFlag = isMainScreen;
        this.secondFlag = isRestorable;
        this.third = afterBack;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind to 2. The Double goes into third and the String into second, the reverse of
     * parameter order. Branch 2 passes third before second, so the target receives modifier, flag,
     * amount, label and flag in the order given here.
     */
    public ComposableDispatcher2(
        Modifier modifier,
        boolean firstFlag,
        Double amount,
        String label,
        boolean secondFlag,
        int firstInt,
        int secondInt
    ) {
        this.kind = 2;
        this.first = modifier;
        this.firstFlag = firstFlag;
        this.third = amount;
        this.second = label;
        this.secondFlag = secondFlag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind to 3 and puts the three Function0 values in first, second and third. Branch 3
     * passes both flags ahead of them, which matches this constructor's parameter order.
     */
    public ComposableDispatcher2(
        boolean firstFlag,
        boolean secondFlag,
        Function0 onDismissRequest,
        Function0 onConfirmation,
        Function0 additionalAction,
        int firstInt,
        int secondInt
    ) {
        this.kind = 3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = onDismissRequest;
        this.second = onConfirmation;
        this.third = additionalAction;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * The two untyped slots let one constructor serve several kinds. Branch 1 casts second and
     * third to Function0, while branch 0 casts them to String and List. Nothing here checks that
     * kind and the stored values agree.
     */
    public ComposableDispatcher2(
        Modifier modifier,
        Object pressedType,
        Object onCartPressed,
        boolean isOrderActive,
        boolean isOfferUnavailable,
        int firstInt,
        int secondInt,
        int kind
    ) {
        this.kind = kind;
        this.first = modifier;
        this.second = pressedType;
        this.third = onCartPressed;
        this.firstFlag = isOrderActive;
        this.secondFlag = isOfferUnavailable;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind to 4. The Contractor goes into first, and branch 4 is the only branch that casts
     * first to Contractor.
     */
    public ComposableDispatcher2(
        Contractor contractor,
        boolean firstFlag,
        Function0 firstAction,
        Function0 secondAction,
        boolean secondFlag,
        int firstInt,
        int secondInt
    ) {
        this.kind = 4;
        this.first = contractor;
        this.firstFlag = firstFlag;
        this.second = firstAction;
        this.third = secondAction;
        this.secondFlag = secondFlag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes kind to 5. The filter is kept in second and the action in third, and branch 5 reads
     * them back in that order after the two flags.
     */
    public ComposableDispatcher2(
        Modifier modifier,
        boolean firstFlag,
        boolean secondFlag,
        ComplaintsFilter filter,
        Function0 action,
        int firstInt,
        int secondInt
    ) {
        this.kind = 5;
        this.first = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = filter;
        this.third = action;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Called with the Composer as the first argument and a boxed int as the second. The int is
     * unboxed, so a null second argument throws NullPointerException. Each branch returns the
     * target's own result unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return OfferDetailsRowNutritionalValuesKt.recomposeNutritionalValues(
                    (Modifier) this.first,
                    (String) this.second,
                    (List) this.third,
                    this.firstFlag,
                    this.secondFlag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 1:
                return OrderEditButtonsKt.restartOrderEditButtons(
                    (Modifier) this.first,
                    (Function0) this.second,
                    (Function0) this.third,
                    this.firstFlag,
                    this.secondFlag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 2:
                return PromotionDetailsMaxCountKt.invokeMaxCount(
                    (Modifier) this.first,
                    this.firstFlag,
                    (Double) this.third,
                    (String) this.second,
                    this.secondFlag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 3:
                return OrderCancelDialogKt.recomposeOrderCancelDialog(
                    this.firstFlag,
                    this.secondFlag,
                    (Function0) this.first,
                    (Function0) this.second,
                    (Function0) this.third,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 4:
                return CurrentContractorListCardKt.recomposeCard(
                    (Contractor) this.first,
                    this.firstFlag,
                    (Function0) this.second,
                    (Function0) this.third,
                    this.secondFlag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 5:
                return ComplaintsListBottomBarKt.rerenderBottomBar(
                    (Modifier) this.first,
                    this.firstFlag,
                    this.secondFlag,
                    (ComplaintsFilter) this.second,
                    (Function0) this.third,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 6:
                return SearchSuggestionItemKt.updateSearchSuggestionItem(
                    (Modifier) this.first,
                    (Suggestion) this.second,
                    this.firstFlag,
                    this.secondFlag,
                    (Function1) this.third,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            // Any kind not matched above lands here, so a constructor given an unexpected kind
            // still builds a favorite-toggle call, with second cast to BasketType and third to
            // Function1.
            default:
                return HurtFavoriteToggleKt.recomposeHurtFavoriteToggle(
                    (Modifier) this.first,
                    (BasketType) this.second,
                    this.firstFlag,
                    this.secondFlag,
                    (Function1) this.third,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
        }
    }
}
