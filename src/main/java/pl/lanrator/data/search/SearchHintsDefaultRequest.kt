/*
 * Search-hints request parameters; every field has a default, so a no-argument constructor call
 * works.
 */
package pl.lanrator.data.search

data class SearchHintsDefaultRequest(
    val phrase: String? = null,
    val recommendationType: String? = "14",
    val suggestionsSize: Int? = 7,
    val recommendationSize: Int? = 3,
    val hintsKind: HintsKind = HintsKind.All
)
