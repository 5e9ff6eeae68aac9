/*
 * Turns one attribute value into a typed style by keyword, and reduces a map of styles per tag to
 * one content adjustment and one padding.
 */
package pl.lanrator.ui.screens.tradingActions.html

sealed class AttributeStyle {
    data class Padding(val values: PaddingValues) : AttributeStyle()
    data class Adjustment(val adjustment: ContentAdjustment) : AttributeStyle()
    data class TextColor(val textColorValue: String) : AttributeStyle()

    companion object {
        /**
         * Checks run in fixed order and by substring, so a value holding both padding and color
         * yields only Padding, and "background-color" also yields TextColor.
         */
        fun parse(stringValue: String): AttributeStyle? {
            if (stringValue.contains("padding") || stringValue.contains("margin")) {
                return Padding(PaddingValues.parse(stringValue))
            }
            if (stringValue.contains("text-align")) {
                return Adjustment(ContentAdjustment.parse(stringValue))
            }
            if (stringValue.contains("color")) {
                // Keeps whatever follows the first "#", minus semicolons, so "color: #FF0000;"
                // gives "#FF0000"; a value without "#" keeps what follows the colon, so "color: red"
                // gives "red", and "rgb(255, 0, 0)" becomes "#FF0000".
                if (!stringValue.contains("#")) {
                    val value = stringValue.substringAfter(":").replace(";", "").trim()
                    val rgb = Regex("rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)").find(value)?.destructured
                    return TextColor(rgb?.let { (r, g, b) -> "#%02X%02X%02X".format(r.toInt(), g.toInt(), b.toInt()) } ?: value)
                }
                return TextColor("#${stringValue.substringAfter("#").replace(";", "").trim()}")
            }
            return null
        }

        fun Map<HtmlTag, List<AttributeStyle>>.retrieveContentAdjustment(): ContentAdjustment {
            // The first Adjustment in map insertion order wins, Left when there is none.
            return values.flatten().filterIsInstance<Adjustment>().firstOrNull()?.adjustment
                ?: ContentAdjustment.Left
        }

        fun Map<HtmlTag, List<AttributeStyle>>.retrievePadding(): PaddingValues {
            // Paddings from every stored tag are added with PaddingValues' plus, starting from
            // PaddingValues(), so nested paddings accumulate.
            return values.flatten().filterIsInstance<Padding>().map { it.values }.mergePaddings()
        }

        private fun List<PaddingValues>.mergePaddings(): PaddingValues {
            var padding = PaddingValues()
            this.forEach { padding += it }
            return padding
        }
    }


}
