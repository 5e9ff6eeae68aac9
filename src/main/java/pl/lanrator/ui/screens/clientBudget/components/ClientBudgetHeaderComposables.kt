/*
 * Previews ClientBudgetHeader with a contractor and address built inline, a fixed subtitle and the
 * PER_NIP type.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.runtime.Composable

import pl.lanrator.data.contractor.Address
import pl.lanrator.data.contractor.Contractor

object ClientBudgetHeaderComposables {
    /**
     * Every value is a literal, so the preview loads no data. Edit these arguments to try other
     * header content.
     */
    val clientBudgetHeaderPreview: @Composable () -> Unit = {
        ClientBudgetHeader(
            contractor = Contractor(
                id = "00821931",
                contractorName = "Name",
                shortName = "Short",
                address = Address(
                    city = "Testowo",
                    street = "ul.Przykladowa 1",
                    zipCode = "00-001"
                ),
                taxNumber = "213123321"
            ),
            subTitle = "Information",
            type = ClientBudgetType.PER_NIP
        )
    }
}
