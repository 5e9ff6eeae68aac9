/*
 * Immutable deal summary of weights and prices; a no-argument instance holds all zeros with the
 * button flag false.
 */
package pl.lanrator.data.deals

data class DealSummaryData(val productsWeight: Double = 0.0,
                           val productsPrice: Double = 0.0,
                           val benefitWeight: Double = 0.0,
                           val benefitPrice: Double = 0.0,
                           val totalPrice: Double = 0.0,
                           val isButtonEnabled: Boolean = false)
