/*
 * Builds the product list shown for an order in a fixed order of stages. It decides whether to
 * group, groups replacement positions with the position they replace, and applies the shortages
 * filter. It then applies the text query and finally sorts, but only when the list was not
 * grouped. Each stage takes the previous stage's output.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.ui.base.filterSmartQuery

internal class FilteredProductsAction {

    companion object {
        /**
         * A null name or commodity id becomes an empty string, so the query still matches on the
         * other part.
         */
        private fun searchKey(it: OrderPosition): String = "${it.itemName ?: ""} ${it.commodityId ?: ""}"
        private fun nonShortageKey(it: OrderPosition) = !it.isShortages()
        fun itemNameKey(it: OrderPosition) = it.itemName
        private fun nonShortageGroup(it: OrderPosition) = !it.isShortages()
        fun itemNameGroup(it: OrderPosition) = it.itemName
        private fun nonShortageOrder(it: OrderPosition) = !it.isShortages()
        fun itemNameOrder(it: OrderPosition) = it.itemName
    }

    suspend operator fun invoke(
        state: OrderHistoryDetailsViewModel.State,
        filters: OrderHistoryDetailsViewModel.Filters,
        edit: OrderHistoryDetailsViewModel.EditState,
        editOrderToCartServiceState: OrderApproveState,
    ): List<OrderPosition> {
        // Grouping is off whenever the edit-to-cart service is enabled. Otherwise it is off only
        // for a header that isToAccept; a missing header means grouping.
        val dontGroup: Boolean =
            if (!editOrderToCartServiceState.enabled) {
                state.header?.isToAccept() ?: false
            } else {
                true
            }

        return (
            if (dontGroup) {
                state.products
            } else {
                // Parents are positions that replace nothing, or shortages. Because false sorts
                // before true, shortages come first, then the rest by name.
                val mutableProducts = state.products
                    .filter { it.replacementCommodityId == null || it.isShortages() }
                    .sortedWith(
                        compareBy(
                            ::nonShortageKey,
                            ::itemNameKey
                        )
                    )

                // Each parent is preceded by its replacements. Example: parent A with commodityId
                // 10 and replacements B and C with replacementCommodityId 10 gives B, C, A.
                // Non-shortage replacements whose id matches no parent do not appear.
                mutableProducts
                    .flatMap { parent ->
                        state.products
                            .filter {
                                it.replacementCommodityId == parent.commodityId
                            }
                            .sortedWith(
                                compareBy(
                                    ::nonShortageGroup,
                                    ::itemNameGroup
                                )
                            )
                            .plus(parent)
                    }
                    .distinctBy {
                        // The first occurrence is kept per product and bonus flag, so a bonus and
                        // a non-bonus line for the same product both remain.
                        it.productId to it.isBonus()
                    }
            }
        ).let {
            // In edit mode the shortages-only filter is not applied, so all positions stay
            // visible.
            if (filters.showOnlyShortages && !edit.enabled) {
                it.filter { p -> p.isShortages() }
            } else {
                it
            }
        }.let {
            // Queries shorter than three characters leave the list unfiltered.
            if (filters.query.length >= 3) {
                it.filterSmartQuery(
                    query = filters.query,
                    selector = ::searchKey,
                )
            } else {
                it
            }
        }
            .let { products ->
                if (!dontGroup) return@let products

                // Without grouping, shortages come first, then by name.
                products.sortedWith(
                    compareBy(
                        ::nonShortageOrder,
                        ::itemNameOrder
                    )
                )
            }
    }
}
