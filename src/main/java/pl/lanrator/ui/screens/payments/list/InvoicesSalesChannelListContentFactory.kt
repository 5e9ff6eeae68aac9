/*
 * Supplies a new FilterListContent for sales channel lists, built with no arguments, on every
 * call.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.data.concession.InvoicesSalesChannel
import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal object InvoicesSalesChannelListContentFactory :
    () -> FilterListContent<InvoicesSalesChannel> by { FilterListContent() }
