/*
 * Wraps a choice among thirty static single-argument functions behind one Function1, so a single
 * class can serve as many different callbacks. The index given at construction picks the target;
 * invoke casts its argument to that target's parameter type and returns the target's result. The
 * targets include deep-link configuration and parsing for several screens, text, focus and
 * checked-state callbacks, navigation argument setup, and complaint state updates.
 */
package pl.lanrator.ui;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavArgumentBuilder;

import com.fendedex.fenix.v2.presentation.FenixGraphKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.search.SearchHistory;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.components.offer.checkPrice.ScheduleSectionState;
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.OfferCheckPriceScheduleKt;
import pl.lanrator.ui.screens.complaints.list.components.ComplaintListItemKt;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreenKt;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.offer.components.search.SearchBarKt;
import pl.lanrator.ui.screens.offer.components.search.SearchHistoryListKt;
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreenKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.CheckedProductsTopBarKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListHeaderKt;
import pl.lanrator.ui.screens.shoppingLists.list.components.SuggestionsDropdownMenuKt;
import pl.lanrator.ui.screens.userData.payerDetails.UserPayerDetailsKt;

public final class StaticCallDispatcher implements Function1 {
    // Selects which static function invoke() forwards its argument to.
    public final int callIndex;

    /**
     * The index is not range-checked: any value outside 0 to 28, negatives included, reaches the
     * default case.
     */
    public StaticCallDispatcher(int i) {
        this.callIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // The argument's runtime type must match the cast for the chosen index. For example, an
        // instance built with 5 expects a Boolean, so passing a TextFieldValue throws
        // ClassCastException.
        switch (this.callIndex) {
            case 0:
                // Indices 0 and 1, 9 and 10, and 23 and 24 each pair a DeepLinkScope configuration
                // with a ParseScope parse for the same screen's functions.
                return UserPayerDetailsKt.configureDeeplink((DeepLinkScope) argument);
            case 1:
                return UserPayerDetailsKt.parseUserPayerDetails((DeepLinkingDefinition.ParseScope) argument);
            case 2:
                return OfferCheckPriceScheduleKt.ignoreScheduleStateChange((ScheduleSectionState) argument);
            case 3:
                // Indices 3, 4 and 15 take a String, and 6, 7, 12 and 14 take a TextFieldValue, so
                // instances built with those indices only accept those types.
                return ComplaintListItemKt.ignoreStringInput((String) argument);
            case 4:
                return ComplaintListItemKt.ignoreStringArg((String) argument);
            case 5:
                return SearchBarKt.ignoreFocusChange((Boolean) argument);
            case 6:
                return SearchBarKt.ignoreTextChange((TextFieldValue) argument);
            case 7:
                return SearchBarKt.ignoreTextInput((TextFieldValue) argument);
            case 8:
                return SearchHistoryListKt.ignoreSearchHistory((SearchHistory) argument);
            case 9:
                return PromotionPacketScreenKt.registerPromotionPacketDeeplink((DeepLinkScope) argument);
            case 10:
                return PromotionPacketScreenKt.parsePromotionPacketScreen((DeepLinkingDefinition.ParseScope) argument);
            case 11:
                return CheckedProductsTopBarKt.ignoreCheckedChange((Boolean) argument);
            case 12:
                return ShoppingListHeaderKt.ignoreTextChange((TextFieldValue) argument);
            case 13:
                return ShoppingListHeaderKt.emptyBooleanCallback((Boolean) argument);
            case 14:
                return SuggestionsDropdownMenuKt.ignoreTextChange((TextFieldValue) argument);
            case 15:
                return SuggestionsDropdownMenuKt.ignoreSuggestion((String) argument);
            case 16:
                // Indices 16 to 20 all take a NavArgumentBuilder and differ only in which function
                // they configure it with.
                return FenixGraphKt.configureBoolArgument1((NavArgumentBuilder) argument);
            case 17:
                return FenixGraphKt.configureBoolArgument2((NavArgumentBuilder) argument);
            case 18:
                return FenixGraphKt.configureBoolArgument3((NavArgumentBuilder) argument);
            case 19:
                return FenixGraphKt.configureBoolArgument4((NavArgumentBuilder) argument);
            case 20:
                return FenixGraphKt.configureNullableStringArgument((NavArgumentBuilder) argument);
            case 21:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) argument);
            case 22:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) argument);
            case 23:
                return NewComplaintScreenKt.configureNewComplaintDeeplink((DeepLinkScope) argument);
            case 24:
                return NewComplaintScreenKt.parseNewComplaintScreen((DeepLinkingDefinition.ParseScope) argument);
            case 25:
                // Indices 25 to 28 and the default all take a NewComplaintsState, so any index of
                // 29 or above ends up in fifthStateUpdate.
                return NewComplaintViewModel.firstStateUpdate((NewComplaintsState) argument);
            case 26:
                return NewComplaintViewModel.secondStateUpdate((NewComplaintsState) argument);
            case 27:
                return NewComplaintViewModel.thirdStateUpdate((NewComplaintsState) argument);
            case 28:
                return NewComplaintViewModel.fourthStateUpdate((NewComplaintsState) argument);
            default:
                return NewComplaintViewModel.fifthStateUpdate((NewComplaintsState) argument);
        }
    }
}
