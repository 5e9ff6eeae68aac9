/*
 * Maps an index and a highlight state to that same index, ignoring the state.
 */
package pl.lanrator.ui.screens.offer

import pl.lanrator.ui.components.highlighting.engine.HighlightorStateValue

internal val OfferContentIndexPassThrough: suspend (Int, HighlightorStateValue) -> Int = { i, item ->
    i
}
