/*
 * Adapts stored arguments to a one-argument function, so that LazyListScope content builders, a
 * phone-number change handler and a navigation exit check can be supplied wherever a Function1 is
 * expected. A constructor stores seven untyped values plus caseIndex. invoke switches on
 * caseIndex, casts its single argument to the type that branch expects, and forwards the seven
 * stored values followed by that argument. The field names do not describe what each case stores:
 * the slot named listState holds a PhoneNumberUtil in case 1 and a Boolean in case 4, so the case
 * alone decides the types.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixCountriesFetcher;
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInputUIKt;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.finance.Blockade;
import pl.lanrator.ui.components.filters.FiltersLayoutState;
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior;
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent;
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState;
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldBehavior;
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldContent;
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldState;
import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.ComplaintStep3Section;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.NewComplaintStepThreeLayoutKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListContentKt;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen;
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsViewModel;

/**
 * Single-argument lambda shared by several screens. Most cases build {@link LazyListScope} content;
 * the {@code caseIndex} selects the target:
 *
 * <ul>
 *   <li>0 — {@code NewComplaintStepThreeLayoutKt.buildLazyColumnContent(…)}</li>
 *   <li>1 — {@code FenixPhoneInputUIKt.onPhoneNumberChange(…)} with a {@link TextFieldValue}</li>
 *   <li>2 — {@code FilterSearchableListContent.buildListContent(…)}</li>
 *   <li>3 — {@code FilterTextFieldContent.buildListContent(…)}</li>
 *   <li>4 — {@code PaymentsListContentKt.buildInvoiceItems(…)}</li>
 *   <li>any other — {@code PromotionWithBonusDetailsScreen.isExitAllowed(…)} with a navigation context</li>
 * </ul>
 */
public final class LazyListContentLambda implements Function1 {
    /**
     * Chooses the branch in invoke. The values 0 to 4 have their own cases; every other value,
     * including the 5 set by the view-model constructor, goes to the exit check.
     */
    public final int caseIndex;

    /**
     * Passed as the first stored argument in cases 0 to 4. In the default branch it is passed
     * third, after primaryState and secondaryState.
     */
    public final Object contextValue;

    /**
     * Only cases 2 and 3 put filter state here. Case 0 casts it to ComplaintStep3Section, case 1
     * to PhoneNumberUtil and case 4 to Boolean.
     */
    public final Object listState;

    public final Object scrollState;

    public final Object primaryState;

    public final Object onChange;

    public final Object content;

    public final Object secondaryState;

    /**
     * General constructor, and the only way to build cases 0 and 4, which have no typed
     * constructor. It stores everything without checks, so a mismatched type shows up only as a
     * ClassCastException inside invoke.
     */
    public LazyListContentLambda(
            Object contextValue,
            Object listState,
            Object scrollState,
            Object primaryState,
            Function1 onChange,
            Function1 content,
            Object secondaryState,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.contextValue = contextValue;
        this.listState = listState;
        this.scrollState = scrollState;
        this.primaryState = primaryState;
        this.onChange = onChange;
        this.content = content;
        this.secondaryState = secondaryState;
    }

    /**
     * Case 2 constructor. The FiltersLayoutState comes sixth here but is passed first to
     * buildListContent; the slots, not the parameter order, fix the call order.
     */
    public LazyListContentLambda(
            FilterSearchableListState listState,
            LazyListState scrollState,
            Function1 onChange,
            CoroutineScope primaryState,
            FilterSearchableListBehavior secondaryState,
            FiltersLayoutState contextValue,
            FilterSearchableListContent content
    ) {
        this.caseIndex = 2;
        this.contextValue = contextValue;
        this.listState = listState;
        this.scrollState = scrollState;
        this.onChange = onChange;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.content = content;
    }

    /**
     * Case 3 constructor. It uses the same slots as case 2, but the text-field builder takes
     * onChange before scrollState, and the parameter order here follows that.
     */
    public LazyListContentLambda(
            FilterTextFieldState listState,
            Function1 onChange,
            LazyListState scrollState,
            CoroutineScope primaryState,
            FilterTextFieldBehavior secondaryState,
            FiltersLayoutState contextValue,
            FilterTextFieldContent content
    ) {
        this.caseIndex = 3;
        this.contextValue = contextValue;
        this.listState = listState;
        this.onChange = onChange;
        this.scrollState = scrollState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.content = content;
    }

    /**
     * Case 1 constructor. Its parameter order equals the order in which invoke passes the slots to
     * the phone-input handler.
     */
    public LazyListContentLambda(
            FenixCountriesFetcher.CountryList contextValue,
            MutableState primaryState,
            PhoneNumberUtil listState,
            MutableState secondaryState,
            MutableState scrollState,
            Function0 content,
            Function1 onChange
    ) {
        this.caseIndex = 1;
        this.contextValue = contextValue;
        this.primaryState = primaryState;
        this.listState = listState;
        this.secondaryState = secondaryState;
        this.scrollState = scrollState;
        this.content = content;
        this.onChange = onChange;
    }

    /**
     * Sets caseIndex to 5, which has no case label, so invoke always reaches the default exit
     * check for these instances. The parameter order matches that call, with the view model third.
     */
    public LazyListContentLambda(
            MutableState primaryState,
            MutableState secondaryState,
            PromotionWithBonusDetailsViewModel contextValue,
            MutableState listState,
            MutableState scrollState,
            State onChange,
            State content
    ) {
        this.caseIndex = 5;
        this.contextValue = contextValue;
        this.listState = listState;
        this.scrollState = scrollState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onChange = onChange;
        this.content = content;
    }

    /**
     * The argument is passed last to every target. Its expected type depends on the branch: a
     * LazyListScope in cases 0, 2, 3 and 4, a TextFieldValue in case 1, and a NavigationContext in
     * the default branch. The target's result is returned as is.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                LazyListScope scope = (LazyListScope) arg;

                return NewComplaintStepThreeLayoutKt.buildLazyColumnContent(
                        (ComplaintStep3Section) this.contextValue,
                        (ComplaintStep3Section) this.listState,
                        (ColumnScopeInstance) this.scrollState,
                        (MutableState) this.primaryState,
                        (Function1) this.onChange,
                        (Function1) this.content,
                        (MutableState) this.secondaryState,
                        scope
                );
            }
            case 1: {
                // Case 1 receives the new text field value on each call and forwards it with the
                // stored country list, phone util and state holders.
                TextFieldValue value = ((TextFieldValue) arg);

                return FenixPhoneInputUIKt.onPhoneNumberChange(
                        (FenixCountriesFetcher.CountryList) this.contextValue,
                        (MutableState) this.primaryState,
                        (PhoneNumberUtil) this.listState,
                        (MutableState) this.secondaryState,
                        (MutableState) this.scrollState,
                        (Function0) this.content,
                        (Function1) this.onChange,
                        value
                );
            }
            case 2: {
                LazyListScope scope = (LazyListScope) arg;

                return FilterSearchableListContent.buildListContent(
                        (FiltersLayoutState) this.contextValue,
                        (FilterSearchableListState) this.listState,
                        (LazyListState) this.scrollState,
                        (Function1) this.onChange,
                        (CoroutineScope) this.primaryState,
                        (FilterSearchableListBehavior) this.secondaryState,
                        (FilterSearchableListContent) this.content,
                        scope
                );
            }
            case 3: {
                LazyListScope scope = (LazyListScope) arg;

                return FilterTextFieldContent.buildListContent(
                        (FiltersLayoutState) this.contextValue,
                        (FilterTextFieldState) this.listState,
                        (Function1) this.onChange,
                        (LazyListState) this.scrollState,
                        (CoroutineScope) this.primaryState,
                        (FilterTextFieldBehavior) this.secondaryState,
                        (FilterTextFieldContent) this.content,
                        scope
                );
            }
            case 4: {
                LazyListScope scope = (LazyListScope) arg;

                // Case 4 casts scrollState to Blockade, primaryState to Set, and the last three
                // slots to one-argument callbacks.
                return PaymentsListContentKt.buildInvoiceItems(
                        (List) this.contextValue,
                        (Boolean) this.listState,
                        (Blockade) this.scrollState,
                        (Set) this.primaryState,
                        (Function1) this.onChange,
                        (Function1) this.content,
                        (Function1) this.secondaryState,
                        scope
                );
            }
            default: {
                NavigationCallbackWatcher.NavigationContext context = (NavigationCallbackWatcher.NavigationContext) arg;

                // Reached by every caseIndex outside 0 to 4. onChange and content are cast to
                // State here, not to functions.
                return PromotionWithBonusDetailsScreen.isExitAllowed(
                        (MutableState) this.primaryState,
                        (MutableState) this.secondaryState,
                        (PromotionWithBonusDetailsViewModel) this.contextValue,
                        (MutableState) this.listState,
                        (MutableState) this.scrollState,
                        (State) this.onChange,
                        (State) this.content,
                        context
                );
            }
        }
    }
}
