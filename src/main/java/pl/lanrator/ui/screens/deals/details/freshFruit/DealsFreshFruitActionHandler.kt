/*
 * Packs one of three DealsFreshFruitDetailsContentActions calls into a no-argument function: kind
 * picks the call, and target is cast to the type that call takes.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class DealsFreshFruitActionHandler(
    val target: Any,
    val state: MutableState<Any?>,
    val kind: Int
) : Function0<Any?> {
    /**
     * The first two arguments arrive in swapped order, and kind 0 selects dismissSuccessDialogs.
     */
    constructor(state: MutableState<Any?>, target: MutableState<Any?>) : this(target, state, 0)

    override operator fun invoke(): Any? = when (kind) {
        0 -> DealsFreshFruitDetailsContentActions.dismissSuccessDialogs(state, target as MutableState<Any?>)
        1 -> DealsFreshFruitDetailsContentActions.onCancelDeal(target as DealsFreshFruitDetailsViewModel, state)
        else -> DealsFreshFruitDetailsContentActions.clearPopupJob(target as Ref.ObjectRef<Any?>, state)
    }
}
