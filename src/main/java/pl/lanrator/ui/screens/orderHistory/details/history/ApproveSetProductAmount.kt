/*
 * Records a new amount for one position during approval. It tracks whether the commodity now
 * differs from its loaded amount and writes the amount into approveModifiedProducts. A null item
 * or a null amount does nothing.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.update
import pl.lanrator.data.order.history.OrderPosition

internal class ApproveSetProductAmount(
    private val item: OrderPosition?,
    private val amount: Double?,
    private val viewModel: OrderHistoryDetailsViewModel
) {
    suspend operator fun invoke() {
        item?.also {
            if (amount != null) {
                val currentProduct = viewModel.state.value.products.find { prod -> prod.commodityId == item.commodityId }

                // Comparison is against the original products, not the edited list. For example,
                // with an original amount of 3.0, setting 5.0 marks the commodity modified, and
                // setting 3.0 again unmarks it. If no original product matches, the comparison is
                // with null, so the commodity is marked.
                if (amount == currentProduct?.amount) {
                    viewModel._edit.update { edit ->
                        edit.copy(modidfiedProductsIds = viewModel._edit.value.modidfiedProductsIds - setOfNotNull(item.commodityId))
                    }
                } else {
                    viewModel._edit.update { edit ->
                        edit.copy(modidfiedProductsIds = viewModel._edit.value.modidfiedProductsIds + setOfNotNull(item.commodityId))
                    }
                }

                // Only existing entries with a matching commodityId change; a commodity absent
                // from approveModifiedProducts is not added.
                viewModel._state.update { state ->
                    state.copy(
                        approveModifiedProducts = state.approveModifiedProducts.map { product ->
                            if (product.commodityId == item.commodityId) product.copy(amount = amount) else product
                        }
                    )
                }
            }
        }
    }
}
