/*
 * Pairs each statistics tab with an uppercase string key and looks tabs up by that key.
 */
package pl.lanrator.ui.screens.delivery.statistic.box

enum class DeliveryStatisticsTab(val json: String) {
    Punctuality("PUNCTUALITY"),
    Completeness("COMPLETENESS");

    companion object {
        /**
         * The match is exact, so a lowercase key, an unknown key or null all give null.
         */
        fun from(tab: String?): DeliveryStatisticsTab? {
            return values().firstOrNull { it.json == tab }
        }
    }
}
