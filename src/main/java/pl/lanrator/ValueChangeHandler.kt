package pl.lanrator

import kotlin.jvm.internal.Ref

import pl.lanrator.domain.validation.ManualInputValidator
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsHeaderKt

/** One-argument callback that passes [ref] and the new value to the handler selected by [accessor]. */
class ValueChangeHandler(val ref: Ref.ObjectRef<*>, val accessor: Int) : Function1<Any?, Any?> {
    /**
     * ref is shared with whoever created the Ref.ObjectRef, so both handlers receive the same box.
     * The type of the argument t depends on accessor: Double for 0, String for any other value.
     */
    override operator fun invoke(t: Any?): Any? = when (accessor) {
        // The argument is cast to Double, not Double?, so a null value throws NullPointerException
        // here.
        0 -> OfferDetailsHeaderKt.setClientBudgetValue(this.ref, t as Double)
        else -> ManualInputValidator.toScanResult(this.ref, t as String)
    }
}
