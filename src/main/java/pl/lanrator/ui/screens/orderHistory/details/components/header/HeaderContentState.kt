/*
 * Lists four header display states and answers whether one is fully expanded or fully folded.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.header

enum class HeaderContentState {
    EXPANDED_FULLY,
    FOLDED_PREVIEW,
    FOLDED_FULLY,
    FOLDED_FULLY_BY_USER;

    private fun isFolded(): Boolean {
        return this == FOLDED_FULLY || this == FOLDED_FULLY_BY_USER
    }

    fun isExpanded(): Boolean {
        return this == EXPANDED_FULLY
    }

    /**
     * Also true for FOLDED_FULLY_BY_USER, while FOLDED_PREVIEW counts as neither folded nor
     * expanded.
     */
    fun isFoldedFully(): Boolean {
        return isFolded()
    }
}
