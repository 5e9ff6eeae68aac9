/*
 * One saved search filter phrase, keyed by identifier and phrase key.
 */
package pl.lanrator.data.search

data class FilterStorage(
    val identifier: String = "",
    val phraseKey: String = "",
    val phrase: String = ""
)
