/*
 * Maps HTML tag names from parsed markup to a closed set of tag kinds. Fixed tags are singleton
 * objects, and lists carry a list type read from the tag's "type" argument. Any other name becomes
 * a wildcard that keeps the name as given. findHtmlTag tries the singletons first, comparing
 * against the lowercased name. Only on a miss does it hand the unchanged name to
 * parseToNonSealedObject, so the "ul" and "ol" match there is case-sensitive.
 */
package pl.lanrator.ui.screens.tradingActions.html

sealed class HtmlTag(val symbol: String) {

    /**
     * Bold and the six heading levels report true; objects compare by identity, so contains works
     * on them directly.
     */
    fun shouldBeBold() = listOf(
        Bold,
        HeaderFirst,
        HeaderSecond,
        HeaderThird,
        HeaderFourth,
        HeaderFifth,
        HeaderSixth
    ).contains(this)

    data object Italic : HtmlTag("em")

    data object Bold : HtmlTag("strong")

    data object Underline : HtmlTag("u")

    data object StrikeThrough : HtmlTag("s")

    data object UpperIndex : HtmlTag("sup")

    data object Image : HtmlTag("img")

    data object HeaderFirst : HtmlTag("h1")

    data object HeaderSecond : HtmlTag("h2")

    data object HeaderThird : HtmlTag("h3")

    data object HeaderFourth : HtmlTag("h4")

    data object HeaderFifth : HtmlTag("h5")

    data object HeaderSixth : HtmlTag("h6")

    data class BulletList(val type: BulletListType) : HtmlTag("ul") {
        sealed class BulletListType(val symbol: String, private val pointer: String) {

            data object Disc : BulletListType("disc", "●")

        }

        companion object {

            fun findByType(type: String): BulletList {
                // The cast is non-nullable, so every BulletListType subclass must be an object.
                // With only Disc defined, any type, including an empty one, yields Disc.
                val result = BulletListType::class.sealedSubclasses.map { sealedSubclass ->
                    sealedSubclass.objectInstance as BulletListType
                }.firstOrNull {
                    it.symbol == type
                } ?: BulletListType.Disc

                return BulletList(result)
            }

        }

    }

    data class NumericList(val type: NumericListType, private var positionNo: Int = 0) : HtmlTag("ol") {
        sealed class NumericListType(val symbol: String) {

            data object Numbers : NumericListType("1")

        }

        companion object {

            /**
             * Only "1" matches Numbers, but the fallback means every other type string also yields
             * Numbers.
             */
            fun findByType(type: String): NumericList {
                val result = NumericListType::class.sealedSubclasses.map { sealedSubclass ->
                    sealedSubclass.objectInstance as NumericListType
                }.firstOrNull {
                    it.symbol == type
                } ?: NumericListType.Numbers

                return NumericList(result)
            }

        }

    }

    /**
     * Keeps the raw name as its symbol so a later closing tag with the same spelling can find it.
     */
    data class WildCardHtmlTag(private val tag: String) : HtmlTag(tag)

    companion object {

        private fun parseToNonSealedObject(symbol: String, arguments: Map<String, String>): HtmlTag {
            return when (symbol) {
                "ul" -> BulletList.findByType(type = arguments["type"].orEmpty())
                "ol" -> NumericList.findByType(type = arguments["type"].orEmpty())
                else -> WildCardHtmlTag(symbol)
            }
        }

        // Looks up the singleton tags by symbol; anything else is built from its arguments.
        fun findHtmlTag(symbol: String, arguments: Map<String, String>): HtmlTag {
            // The safe cast skips BulletList, NumericList and WildCardHtmlTag, whose
            // objectInstance is null. For example, "H2" lowercases to "h2" and returns
            // HeaderSecond.
            return HtmlTag::class.sealedSubclasses.mapNotNull { sealedSubclass ->
                sealedSubclass.objectInstance as? HtmlTag
            }.firstOrNull {
                it.symbol == symbol.lowercase()
            } ?: parseToNonSealedObject(symbol, arguments)
        }

    }

}
