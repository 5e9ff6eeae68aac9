/*
 * Renders one row of the estimator list by taking the entry at index and passing its position,
 * plus the header status, to the product card. The two click handlers are action objects built
 * inside remember, keyed on every input they capture, so a recomposition with the same inputs
 * reuses them. The position click gets the estimator sheet state and the shared position and
 * screen state. The product click gets only the product information sheet. Both actions receive
 * the whole entry with its photo.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.data.estimatorFresh.EstimatorFreshPosition
import pl.lanrator.data.estimatorFresh.StatusTypes
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshProductCard

@Composable
internal fun LazyItemScope.EstimatorFreshItem(
    index: Int,
    items: List<EstimarPositionWithPhoto>,
    viewModel: EstimatorFreshDetailsViewModel,
    scope: CoroutineScope,
    estimatorFreshPosition: State<EstimatorFreshPosition?>,
    state: State<EstimatorFreshDetailsState>,
    showEstimatorFreshBottomSheet: BottomSheetState,
    showProductInformationSheetState: BottomSheetState,
) {
    // Throws if index is outside items, so index must come from this same list.
    val estimatorFreshPositionWithPhoto = items[index]
    val estimarPosition = estimatorFreshPositionWithPhoto.position
    // With no header, the status falls back to INACTIVE.
    val status = state.value.header?.status ?: StatusTypes.INACTIVE
    val onPositionClick = remember(
        viewModel,
        scope,
        estimatorFreshPosition,
        state,
        showEstimatorFreshBottomSheet,
        estimatorFreshPositionWithPhoto,
    ) {
        ShowEstimatorPositionOnSheetAction(
            estimatorFreshPositionWithPhoto,
            viewModel,
            scope,
            showEstimatorFreshBottomSheet,
            estimatorFreshPosition,
            state,
        )
    }
    val onProductInfoClick = remember(
        viewModel,
        scope,
        showProductInformationSheetState,
        estimatorFreshPositionWithPhoto,
    ) {
        ShowProductInformationAction(
            estimatorFreshPositionWithPhoto,
            viewModel,
            scope,
            showProductInformationSheetState,
        )
    }
    // The card gets only the position, not the photo wrapper.
    EstimatorFreshProductCard(
        estimatorFreshProduct = estimarPosition,
        status = status,
        onDeclarationClick = onPositionClick,
        onProductClick = onProductInfoClick,
    )
}
