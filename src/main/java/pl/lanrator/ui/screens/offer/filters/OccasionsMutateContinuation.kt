/*
 * Holds the state of a suspended Occasions.mutate call so the coroutine can be resumed later. The
 * file-level suppression is what lets it extend the library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.lanrator.ui.screens.offer.filters

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that re-enters Occasions.mutate after it resumes from a suspension.
internal class OccasionsMutateContinuation(
	private val occasions: OfferOnlineFilters.Occasions,
	continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
	var label = 0
	/**
	 * Keeps a value from mutate that must survive the suspension.
	 */
	var spilled0: Any? = null
	var result: Any? = null
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Setting the sign bit flags a resumption while keeping the low bits that record where the
		// call stopped.
		label = label or Int.MIN_VALUE
		return occasions.mutate(null, null, null, this)
	}
}
