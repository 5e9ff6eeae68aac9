/*
 * Draws the deal's top products inside one green-bordered box, with a tag overlapping its top edge
 * and a spacer after it. Each top product from the shared state becomes a DealDetailsProduct row.
 * Selecting a product goes to viewModel.updateDeal, and tapping a product id opens the information
 * bottom sheet with the same arguments DealsFreshFruitProductInfoHandler passes. Whether rows can
 * be edited depends on the quantity-changed state and on the sales representative flag.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.deals.DealDetailsProduct
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun LazyItemScope.DealsFreshFruitTopProductsItem(
    stateDelegate: State<DealsFreshFruitDetailsState>,
    viewModel: DealsFreshFruitDetailsViewModel,
    scope: CoroutineScope,
    showProductInformationSheetState: BottomSheetState,
    quantityChangeDelegate: State<Boolean>,
    isSalesRepresentative: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The offset moves the tag 20 dp right and 8 dp down so it sits over the border, and
        // zIndex 1 draws it above the Box that follows in the same Column.
        Tag(
            modifier = Modifier
                .offset(x = 20.dp, y = 8.dp)
                .zIndex(1f),
            text = stringResource(id = R.string.top_big_letters)
        )
        Box(
            modifier = Modifier.then(
                Modifier.border(2.dp, mainGreen, RoundedCornerShape(8.dp))
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Reading stateDelegate.value here makes this composable recompose when the top
                // products or offers change; each row's offer is looked up by its productId.
                stateDelegate.value.dealDetailTopProducts.forEach { normalProduct ->
                    val productOfferData =
                        stateDelegate.value.offers[normalProduct.productId]
                    // Rows are enabled only when the quantity-changed state is true and the user
                    // is not a sales representative; for example, true and false gives enabled,
                    // while a representative always gets disabled, read-only rows.
                    val isQuantityChanged = quantityChangeDelegate.value && !isSalesRepresentative
                    DealDetailsProduct(
                        Modifier,
                        productItem = normalProduct,
                        offer = productOfferData,
                        onProductSelected = viewModel::updateDeal,
                        onProductIdClick = { currentDiscountType ->
                            scope.showOfferOnBottomSheet(
                                viewModel = viewModel,
                                sheetState = showProductInformationSheetState,
                                discountType = currentDiscountType,
                                productName = normalProduct.name.orEmpty(),
                                units = normalProduct.packageQuantity ?: 0.0,
                                unitName = normalProduct.measureUnit.unitShown().orEmpty(),
                                productPimUrl = normalProduct.pimUrl.orEmpty()
                            )
                        },
                        enabled = isQuantityChanged,
                        isReadOnly = isSalesRepresentative,
                    )
                }
            }
        }
    }
    // Padding of 16 dp on every side gives the empty Spacer a size of 32 dp in each direction.
    Spacer(Modifier.padding(16.dp))
}
