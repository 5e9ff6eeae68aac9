/*
 * Builds a fresh extra-filter behavior typed for string values.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior

private fun createFilterExtraBehavior() = FilterExtraBehavior<String>()
