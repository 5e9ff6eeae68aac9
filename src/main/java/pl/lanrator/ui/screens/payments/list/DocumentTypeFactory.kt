/*
 * Each call builds a new DocumentType, with filters as its receiver.
 */
package pl.lanrator.ui.screens.payments.list

internal class DocumentTypeFactory(
    private val filters: PaymentsFilters,
) : () -> PaymentsFilters.DocumentType by { with(filters) { DocumentType() } }
