/*
 * Holds one list and a case number, and on each invoke passes that list and the single incoming
 * argument to one of eight static routines, with the argument cast to the type that routine
 * expects. The case number is fixed at construction, so one instance always takes the same branch,
 * and it hands the same list reference to the routine on every call.
 */
package pl.lanrator;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import pl.lanrator.domain.filters.Query;
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheetContentKt;
import pl.lanrator.ui.screens.clientBudget.ClientBudgetState;
import pl.lanrator.ui.screens.clientBudget.ClientBudgetViewModel;
import pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsState;
import pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsViewModel;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsState;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsItemKt;

/**
 * Generic Function1 wrapper that dispatches between lambdas capturing a single list
 * using a discriminator integer:
 *   - Function1<ContentDrawScope> case 0: DocumentDetailsItemKt.drawWithGradientOverlay
 *   - Function1<LazyListScope> case 1: ProductsBottomSheetContentKt.addProductItems
 *   - Function1<ClientBudgetState> case 2: ClientBudgetViewModel.withTradingPosts
 *   - Function1<ClientBudgetState> case 3: ClientBudgetViewModel.withMonthlyPeriods
 *   - Function1<ClientBudgetListOfProductsState> case 4: ClientBudgetListOfProductsViewModel.copyWithProducts
 *   - Function1<MatchResult> case 5: Query.expandPlaceholder
 *   - Function1<ComplaintDetailsState> case 6: ComplaintDetailsViewModel.applyPartlyOrNotIncludedFilter
 *   - Function1<NewComplaintsState> otherwise: NewComplaintViewModel.copyWithItems
 */
public final class ScopeDispatchFunction implements Function1 {
    /**
     * Any value outside 0 to 6, negatives included, falls to the default branch, so an unexpected
     * number routes to NewComplaintViewModel.copyWithItems rather than throwing.
     */
    public final int discriminator;
    public final List capturedItems;

    /**
     * Arguments come list first and discriminator second, the reverse of the field order; neither
     * is checked, so a null list reaches the chosen routine unchanged.
     */
    public ScopeDispatchFunction(List capturedItems, int discriminator) {
        this.discriminator = discriminator;
        this.capturedItems = capturedItems;
    }

    @Override
    public Object invoke(Object scope) {
        // The cast on scope is the only type check: an argument that does not fit the branch, for
        // example a LazyListScope with discriminator 0, throws ClassCastException before the
        // target routine runs. Whatever the target returns is handed back as is.
        switch (discriminator) {
            case 0:
                return DocumentDetailsItemKt.drawWithGradientOverlay(capturedItems, (ContentDrawScope) scope);
            case 1:
                return ProductsBottomSheetContentKt.addProductItems(capturedItems, (LazyListScope) scope);
            case 2:
                return ClientBudgetViewModel.withTradingPosts(capturedItems, (ClientBudgetState) scope);
            case 3:
                return ClientBudgetViewModel.withMonthlyPeriods(capturedItems, (ClientBudgetState) scope);
            case 4:
                return ClientBudgetListOfProductsViewModel.copyWithProducts(capturedItems, (ClientBudgetListOfProductsState) scope);
            case 5:
                return Query.expandPlaceholder(capturedItems, (MatchResult) scope);
            case 6:
                return ComplaintDetailsViewModel.applyPartlyOrNotIncludedFilter(capturedItems, (ComplaintDetailsState) scope);
            default:
                // Reached by 7 and by every other number not listed above.
                return NewComplaintViewModel.copyWithItems(capturedItems, (NewComplaintsState) scope);
        }
    }
}
