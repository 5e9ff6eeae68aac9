package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared composable lambda instance so each use reuses the same object instead of
 * allocating a new one on every recomposition.
 */
internal object `ComposableSingletons$PromotionDetailsSearchWithProductsKt` {
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$588329282`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        588329282,
        false,
        object : Function3<LazyItemScope, Composer, Int, Unit> {
            // The changed bitmask is passed on unaltered so the callee can skip recomposition when
            // its inputs are unchanged.
            override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
                PromotionDetailsSearchWithProducts(scope, composer, changed)
            }
        }
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
