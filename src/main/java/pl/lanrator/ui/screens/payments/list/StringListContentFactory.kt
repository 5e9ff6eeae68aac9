/*
 * Supplies a new FilterListContent for string lists, built with no arguments, on each call.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal object StringListContentFactory : () -> FilterListContent<String> by { FilterListContent() }
