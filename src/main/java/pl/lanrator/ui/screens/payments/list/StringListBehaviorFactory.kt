/*
 * Supplies a new FilterListBehavior for string lists, built with no arguments, on each call.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object StringListBehaviorFactory : () -> FilterListBehavior<String> by { FilterListBehavior() }
