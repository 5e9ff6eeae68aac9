/*
 * Stores the resume label and result of a suspended Sort.updateState call. invokeSuspend records
 * the outcome and calls updateState again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.lanrator.ui.screens.offer.filters

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that re-enters Sort.updateState after it resumes from a suspension.
internal class SortUpdateStateContinuation(
	private val sort: OfferOnlineFilters.Sort,
	continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
	var label = 0
	var result: Any? = null
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The sign bit flags a resumption and keeps the resume point in the low bits.
		label = label or Int.MIN_VALUE
		return sort.updateState(null, this)
	}
}
