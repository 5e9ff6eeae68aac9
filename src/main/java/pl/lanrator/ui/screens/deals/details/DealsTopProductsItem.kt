/*
 * Renders the deal's top products as one lazy-list item: a tag over a green-bordered box with one
 * product row per entry of dealDetailTopProducts. Content reads from the State holders passed to
 * the constructor, so changes to them recompose the item. Selecting a product updates the deal in
 * the view model. Tapping a product id opens the product information bottom sheet using the given
 * scope and sheet state.
 */
package pl.lanrator.ui.screens.deals.details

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
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.deals.DealDetailsProduct
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.MainGreen as mainGreen

class DealsTopProductsItem(
    private val isSalesRepresentative: State<Boolean>,
    private val viewModel: DealsDetailsViewModel,
    private val scope: CoroutineScope,
    private val showProductInformationSheetState: BottomSheetState,
    private val detailsState: State<DealsDetailsState>,
    private val quantityChange: State<Boolean>
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Offset does not change layout, so the tag is drawn 20dp right and 8dp down, over the
            // box's top border; zIndex 1 keeps it above the box.
            Tag(
                modifier = Modifier
                    .offset(x = 20.dp, y = 8.dp)
                    .zIndex(1f),
                text = stringResource(R.string.top_big_letters)
            )
            Box(
                modifier = Modifier.border(color = mainGreen, width = 2.dp, shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows follow the list order; an empty list leaves the bordered box with no
                    // rows.
                    for (product in detailsState.value.dealDetailTopProducts) {
                        // Null when offers has no entry for this product id, and the row then gets
                        // no offer.
                        val offer = detailsState.value.offers[product.productId]
                        // A row is editable only when quantityChange is true and the user is not a
                        // sales representative; for that user the row is read-only instead. On an
                        // id tap, a missing packageQuantity is sent as 0.0 and null texts as empty
                        // strings.
                        DealDetailsProduct(
                            modifier = Modifier,
                            productItem = product,
                            offer = offer,
                            enabled = quantityChange.value && !isSalesRepresentative.value,
                            onProductSelected = { viewModel.updateDeal(it) },
                            onProductIdClick = { productId ->
                                viewModel.showOfferOnBottomSheet(
                                    scope = scope,
                                    bottomSheetState = showProductInformationSheetState,
                                    productId = productId,
                                    productName = product.name.orEmpty(),
                                    itemInBox = product.packageQuantity?.toDouble() ?: 0.0,
                                    measureUnit = product.measureUnit.unitShown().orEmpty(),
                                    pimUrl = product.pimUrl.orEmpty()
                                )
                            },
                            isReadOnly = isSalesRepresentative.value
                        )
                    }
                }

            }
        }
        // Padding of 16dp on every side gives the empty spacer 32dp of width and height, leaving a
        // gap after the column.
        Spacer(modifier = Modifier.padding(16.dp))
    }
}
