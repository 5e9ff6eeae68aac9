/*
 * Builds a fresh extra-filter content component typed for string values.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.ui.components.filters.modules.extra.FilterExtraContent

private fun createFilterExtraContent() = FilterExtraContent<String>()
