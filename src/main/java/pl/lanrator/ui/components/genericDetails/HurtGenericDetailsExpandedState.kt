/*
 * Models three visibility states for a details view, with checks for each state and a step that
 * cycles between them.
 */
package pl.lanrator.ui.components.genericDetails

enum class HurtGenericDetailsExpandedState {
    Expanded,
    PartiallyExpanded,
    Hidden;

    /**
     * True for Expanded and PartiallyExpanded; only Hidden gives false.
     */
    val isAnywayExpanded: Boolean get() = listOf(PartiallyExpanded, Expanded).contains(this)

    val isExpanded: Boolean get() = this == Expanded

    val isPartiallyExpanded: Boolean get() = this == PartiallyExpanded

    /**
     * PartiallyExpanded is never a result: Hidden and PartiallyExpanded both go to Expanded, and
     * Expanded goes to Hidden.
     */
    fun next(): HurtGenericDetailsExpandedState {
        return when (this) {
            Hidden -> Expanded
            PartiallyExpanded -> Expanded
            Expanded -> Hidden
        }
    }

}
