package pl.lanrator.ui.components.tabs

import androidx.compose.ui.graphics.Color

/**
 * Equality is structural, so two tabs with the same name and fields count as the same tab,
 * additionalData included.
 */
data class Tab(
    /**
     * Typed name of this tab
     */
    val name: String,
    /**
     * Adjust width of tab in [Tabs] composable.
     */
    val weight: Float = 1f,
    /**
     * Overridden selected color of this tab.
     */
    val overrideSelectedColor: Color? = null,
    /**
     * Overridden selected TEXT color of this tab.
     */
    val overrideSelectedTextColor: Color? = null,
    /**
     * Hidden additional data about tab.
     */
    val additionalData: Any? = null,
) {
    companion object {
        /**
         * Placeholder with zero weight, so it takes no width when laid out by weight; compare
         * against this instance rather than null.
         */
        val NULL = Tab("NULL", 0f)
    }
}
