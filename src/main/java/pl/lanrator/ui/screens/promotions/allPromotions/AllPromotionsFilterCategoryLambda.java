/*
 * Maps a promotion category to its name, returning an empty string when the name is null.
 */
package pl.lanrator.ui.screens.promotions.allPromotions;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.promotions.Category;

public final class AllPromotionsFilterCategoryLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String name = ((Category) obj).getName();
        return name != null ? name : "";
    }
}
