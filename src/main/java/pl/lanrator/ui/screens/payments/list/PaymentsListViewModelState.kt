/*
 * Screen flags that hold their defaults until the view model loads stored finance data.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.data.finance.Blockade

data class PaymentsListViewModelState(
    val blockade: Blockade? = null,
    val hasAnyDocumentInHistory: Boolean? = false,
    val isUserPermitted: Boolean? = true,
)
