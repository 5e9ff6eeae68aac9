/*
 * Keeps the label, one saved value and the last result of a suspended Sort.clearSelection call
 * between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.lanrator.ui.screens.offer.filters

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that re-enters Sort.clearSelection after it resumes from a suspension.
internal class SortClearSelectionContinuation(
	private val sort: OfferOnlineFilters.Sort,
	continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
	var label = 0
	var spilled0: Any? = null
	var result: Any? = null
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The sign bit marks this call as a resumption.
		label = label or Int.MIN_VALUE
		return sort.clearSelection(null, this)
	}
}
