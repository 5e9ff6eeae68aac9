/*
 * Models parsed HTML as a tree: styled text and images by URL are leaves carrying an alignment,
 * and blocks group child components; every node exposes padding.
 */
package pl.lanrator.ui.screens.tradingActions.html

import androidx.compose.ui.text.AnnotatedString

sealed class HtmlComponent(
    adjustment: ContentAdjustment = ContentAdjustment.Center,
    padding: PaddingValues = PaddingValues()
) {
    abstract val padding: PaddingValues

    data class Text(
        val builder: AnnotatedString.Builder,
        val adjustment: ContentAdjustment,
        override val padding: PaddingValues
    ) : HtmlComponent(adjustment, padding)

    data class Image(val url: String, val adjustment: ContentAdjustment, override val padding: PaddingValues) :
        HtmlComponent(adjustment) {
        companion object {
            /**
             * Removes every backslash-quote pair from the attribute value, so \"pic.png\" becomes
             * pic.png; all other characters are kept as they are.
             */
            fun madeImageFromAttrs(
                attrValue: String,
                adjustment: ContentAdjustment,
                padding: PaddingValues
            ): Image {
                var srcValue = attrValue
                srcValue = srcValue.replace("\\\"", "")
                return Image(srcValue, adjustment, padding)
            }
        }
    }

    /**
     * Passes no adjustment, so the base constructor gets its default Center; children may
     * themselves be blocks, giving nested trees.
     */
    data class Block(
        val htmlComponents: List<HtmlComponent>,
        override val padding: PaddingValues
    ) : HtmlComponent(padding = padding)
}
