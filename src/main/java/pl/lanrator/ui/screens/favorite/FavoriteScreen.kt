package pl.lanrator.ui.screens.favorite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.favorite.bottomSheets.BottomPanelFavoriteEdit
import pl.lanrator.ui.screens.favorite.bottomSheets.FavoriteBottomSheet
import pl.lanrator.ui.screens.favorite.components.FavoriteCancelChangesDialog
import pl.lanrator.ui.screens.favorite.components.FavoriteDeleteDialog
import pl.lanrator.ui.screens.favorite.components.FavoriteSaveChangesDialog
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.White as white

/**
 * The favourite products with their counters. The manage sheet switches to editing, where
 * products are marked for removal and saved together, or clears the whole list.
 */
class FavoriteScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<FavoriteViewModel>()
        val componentViewModel = koinHurtModel<OfferComponentViewModel>()
        val baskets = koinInject<Baskets>()
        val active by baskets.active.collectAsState()
        val offers by viewModel.offers.collectAsState()
        val isEditMode by viewModel.isEditMode.collectAsState()
        val toDelete by viewModel.toDelete.collectAsState()
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val manageSheet = rememberBottomSheetState()
        val showDeleteDialog = remember { mutableStateOf(false) }
        val showCancelDialog = remember { mutableStateOf(false) }
        val showSaveDialog = remember { mutableStateOf(false) }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBar(
                    backAction = {
                        if (isEditMode && viewModel.hasChanges) showCancelDialog.value = true
                        else if (isEditMode) viewModel.cancelChanges()
                        else navigator.pop()
                    },
                    backVisible = true,
                    lazyListState = listState
                )
            },
            bottomBar = {
                if (isEditMode) {
                    BottomPanelFavoriteEdit(
                        onCancelChanges = {
                            if (viewModel.hasChanges) showCancelDialog.value = true else viewModel.cancelChanges()
                        },
                        onSaveChanges = { showSaveDialog.value = true }
                    )
                }
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(grayEF)
            ) {
                if (!isEditMode) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                            .clickable { scope.launch { manageSheet.show() } }
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        Text(text = stringResource(R.string.favorite_manage))
                    }
                }
                LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    items(offers, key = { it.productId }) { offer ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (isEditMode) {
                                Checkbox(
                                    checked = offer.productId in toDelete,
                                    onCheckedChange = { viewModel.toggleToDelete(offer.productId) }
                                )
                            }
                            OfferComponent(
                                offer = offer,
                                modifier = Modifier.weight(1f),
                                model = componentViewModel,
                                config = active.config,
                                callbacks = OfferCallbacks(onImageClick = { push(OfferDetailsScreen(offer.productId)) }),
                                scope = scope,
                                basketSource = BasketSource(BasketSource.ApiSource.OFFER, BasketSource.Interactions.SHOPPING_OFFER)
                            )
                        }
                    }
                }
            }
        }

        FavoriteBottomSheet(
            sheetState = manageSheet,
            onEditProducts = {
                scope.launch { manageSheet.hide() }
                viewModel.startEditing()
            },
            onDeleteList = {
                scope.launch { manageSheet.hide() }
                showDeleteDialog.value = true
            }
        )
        FavoriteDeleteDialog(
            visible = showDeleteDialog.value,
            onDelete = {
                showDeleteDialog.value = false
                viewModel.deleteAll()
            },
            onCancel = { showDeleteDialog.value = false }
        )
        FavoriteCancelChangesDialog(
            visible = showCancelDialog.value,
            onCancelChanges = {
                showCancelDialog.value = false
                viewModel.cancelChanges()
            },
            onBackToEdition = { showCancelDialog.value = false }
        )
        FavoriteSaveChangesDialog(
            isVisible = showSaveDialog.value,
            onAcceptChanges = {
                showSaveDialog.value = false
                viewModel.applyChanges()
            },
            onCancelChanges = { showSaveDialog.value = false }
        )
    }
}
