/*
 * Orders sales channel list items by the channel's name; SalesChannelStateUpdater uses it to sort
 * its list.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.data.concession.InvoicesSalesChannel
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

internal class SalesChannelFilterItemComparator<T> :
    Comparator<FilterListItem<InvoicesSalesChannel>> by compareBy({ it.item.name })
