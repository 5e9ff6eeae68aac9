/*
 * Holds one visibility flag per basket summary dialog; all start hidden, and copy() can switch a
 * single flag.
 */
package pl.lanrator.ui.screens.basket.summary

data class SummaryDialogsVisible(
    val internetIsRequiredDialog: Boolean = false,
    val sendOrderDialogInformation: Boolean = false,
    val paymentDialog: Boolean = false,
    val errorDialog: Boolean = false,
    val promotionDeadlineDialog: Boolean = false,
    val basketChangeDialog: Boolean = false
)
