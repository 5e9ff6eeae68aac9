/*
 * Promotion kinds whose toString() gives the readable label, such as "Banner".
 */
package pl.lanrator.domain.analitics.events.promotions

enum class PromotionType(private val value: String) {
    BANNER("Banner"),
    POPUP("Popup");

    override fun toString(): String {
        return value
    }
}
