/*
 * Defers reading one of three ShoppingListFilters properties until invoked: index 0 reads the
 * sort, 1 the categories and any other value the search method. The getter is called at each
 * invoke through the stored reference, not once at construction.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListFilters;

public final class ShoppingListFiltersAction implements Function0 {
    // Selects which of the filters' lambdas invoke() runs.
    public final int actionIndex;
    public final ShoppingListFilters filters;

    /**
     * No range check: a negative or large index falls through to the search method.
     */
    public ShoppingListFiltersAction(ShoppingListFilters shoppingListFilters, int i) {
        this.actionIndex = i;
        this.filters = shoppingListFilters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                return this.filters.getSort();
            case 1:
                return this.filters.getCategories();
            default:
                return this.filters.getSearchMethod();
        }
    }
}
