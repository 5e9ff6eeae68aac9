/*
 * Each call builds a new SalesChannel, with filters as its receiver.
 */
package pl.lanrator.ui.screens.payments.list

internal class SalesChannelFactory(
    private val filters: PaymentsFilters,
) : () -> PaymentsFilters.SalesChannel by { with(filters) { SalesChannel() } }
