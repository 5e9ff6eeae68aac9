/*
 * Holds per-side padding. parse reads one side from a single declaration, and plus adds values
 * side by side so several declarations can be combined.
 */
package pl.lanrator.ui.screens.tradingActions.html

data class PaddingValues(
    val top: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0,
    val right: Int = 0
) {

    operator fun plus(second: PaddingValues) = PaddingValues(
        top = this.top + second.top,
        bottom = this.bottom + second.bottom,
        left = this.left + second.left,
        right = this.right + second.right,
    )

    companion object {

        fun parse(value: String): PaddingValues {
            // Example: "padding-left: 8px" becomes " 8px", then " 8", then 8, and the left check
            // returns PaddingValues(left = 8). A non-numeric value makes toInt throw.
            val valueInDp = value.substringAfter(delimiter = ":").removeSuffix(suffix = "px").trim().toInt()

            return when {
                // The left/start check runs before right/end, so a string containing both resolves
                // to left.
                value.contains(other = "left") || value.contains(other = "start") -> PaddingValues(left = valueInDp)
                value.contains(other = "right") || value.contains(other = "end") -> PaddingValues(right = valueInDp)
                value.contains(other = "top") -> PaddingValues(top = valueInDp)
                value.contains(other = "bottom") -> PaddingValues(bottom = valueInDp)
                else -> PaddingValues()
            }
        }

    }

}
