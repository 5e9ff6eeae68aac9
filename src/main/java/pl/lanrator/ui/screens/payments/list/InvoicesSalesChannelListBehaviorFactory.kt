/*
 * Supplies a new FilterListBehavior for sales channel lists, built with no arguments, on every
 * call.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.data.concession.InvoicesSalesChannel
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object InvoicesSalesChannelListBehaviorFactory :
    () -> FilterListBehavior<InvoicesSalesChannel> by { FilterListBehavior() }
