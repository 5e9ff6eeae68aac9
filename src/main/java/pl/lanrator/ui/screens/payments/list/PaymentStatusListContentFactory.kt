/*
 * Supplies a new FilterListContent for payment status lists, built with no arguments, on each
 * call.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal object PaymentStatusListContentFactory :
    () -> FilterListContent<PaymentsFilters.PaymentStatus> by { FilterListContent() }
