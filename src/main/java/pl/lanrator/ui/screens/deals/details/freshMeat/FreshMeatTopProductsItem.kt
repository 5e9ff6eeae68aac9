/*
 * Renders the top-products block. A tag label overlaps the corner of a green, rounded, bordered
 * box that holds one DealDetailsProduct row for each entry in dealDetailTopProducts, and a spacer
 * follows the block. Each row looks up its offer in state.offers by productId. Row selection is
 * forwarded to viewModel.updateDeal. A product-id click passes the product's fields, with nulls
 * replaced by defaults, plus the given comment to showOfferOnBottomSheet. Rows are editable only
 * when quantityChange is true and the user is not a sales representative; sales representatives
 * always get read-only rows.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.deals.DealDetailsProduct
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.MainGreen

internal class FreshMeatTopProductsItem(
    private val isSalesRepresentative: Boolean,
    private val viewModel: DealsFreshMeatDetailsViewModel,
    private val scope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState,
    private val state: State<DealsFreshDetailsState>,
    private val quantityChange: State<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The 20dp/8dp offset shifts the tag onto the box below it. zIndex 1 makes it draw
            // above that sibling box where they overlap.
            Tag(
                Modifier
                    .offset(20.dp, 8.dp)
                    .zIndex(1f),
                text = stringResource(id = R.string.top_big_letters),
            )
            Box(
                modifier = Modifier.border(2.dp, MainGreen, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With an empty top-products list, the bordered box is drawn with no rows
                    // inside.
                    for (product in state.value.dealDetailTopProducts) {
                        // Products with no entry in the offers map get a null offer.
                        val offer = state.value.offers[product.productId]

                        // With quantityChange true and a non-representative user, enabled is true.
                        // For a sales representative, enabled is false and isReadOnly is true,
                        // whatever quantityChange holds.
                        DealDetailsProduct(
                            modifier = Modifier,
                            productItem = product,
                            offer = offer,
                            enabled = quantityChange.value && !isSalesRepresentative,
                            onProductSelected = { onDealSelected(viewModel, it) },
                            onProductIdClick = { comment ->
                                showProductInformation(
                                    product,
                                    viewModel,
                                    scope,
                                    showProductInformationSheetState,
                                    comment,
                                )
                            },
                            isReadOnly = isSalesRepresentative,
                        )
                    }
                }
            }
        }

        // The spacer sits outside the Column and has no size of its own. Its 16dp padding on each
        // side gives it 32dp of space after the block.
        Spacer(Modifier.padding(16.dp))
    }

    companion object {
        private fun onDealSelected(
            viewModel: DealsFreshMeatDetailsViewModel,
            deal: DealDetailProduct,
        ) {
            viewModel.updateDeal(deal)
        }

        /**
         * Null name, pim URL and unit text become "", and a null package quantity becomes 0.0, so
         * showOfferOnBottomSheet gets non-null values. The parameter it holds the comment string
         * from the row's product-id click.
         */
        private fun showProductInformation(
            data: DealDetailProduct,
            viewModel: DealsFreshMeatDetailsViewModel,
            scope: CoroutineScope,
            state: BottomSheetState,
            it: String,
        ) {
            showOfferOnBottomSheet(
                viewModel,
                scope,
                state,
                it,
                data.name ?: "",
                data.packageQuantity ?: 0.0,
                data.measureUnit.unitShown() ?: "",
                data.pimUrl ?: "",
            )
        }
    }
}
