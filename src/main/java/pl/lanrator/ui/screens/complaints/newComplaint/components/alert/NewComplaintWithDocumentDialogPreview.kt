/*
 * Builds a preview of the with-document dialog from hard-coded sample data. One
 * ComplaintPresentProducts holding three products goes into the list that is passed to the dialog.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.runtime.Composable
import pl.lanrator.data.complaints.ComplaintPresentProduct
import pl.lanrator.data.complaints.ComplaintPresentProducts

internal val withDocumentDialogPreview: @Composable () -> Unit = @Composable {
    // The same sample entry is shown five times
    val products = ComplaintPresentProducts(1724748263L, 2345423, listOf(ComplaintPresentProduct("123123123", "Produkt 1", 2.45), ComplaintPresentProduct("123144444", "Produkt 2", 1.9), ComplaintPresentProduct("242323123", "Produkt 3", 5.0)))
    NewComplaintWithDocumentDialog(true, listOf(products, products, products, products, products))
}
