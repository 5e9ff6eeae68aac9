/*
 * Reports a search to Firebase as a "search" event with the raw term and the searchType label of
 * the SearchSource it came from.
 */
package pl.lanrator.domain.analitics.events.search

import androidx.core.os.bundleOf
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase

class SearchEvent(private val searchTerm: String, private val searchSource: SearchSource) :
	AnaliticsEvent(), ReportToFirebase {

	/**
	 * The term is sent unchanged, even when it is empty.
	 */
	override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) =
		wrapper.event(
			"search", bundleOf(
				"search_term" to searchTerm,
				"search_type" to searchSource.searchType
			)
		)
}
