/*
 * Maps a filter category to its category name, or to an empty string when that name is null.
 */
package pl.lanrator.ui.screens.estimatorFresh;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersCategory;

public final class EstimatorFreshFilterCallback implements Function1 {
    public EstimatorFreshFilterCallback() {
    }

    @Override
    public final Object invoke(Object invoke) {
        // The argument must be an EstimatorFreshFiltersCategory; any other type fails the cast.
        String name = ((EstimatorFreshFiltersCategory) invoke).getCategoryName();
        return name != null ? name : "";
    }
}
