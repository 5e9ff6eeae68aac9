package pl.lanrator.ui.screens.promotions.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.data.promotions.boxes.Promotion
import pl.lanrator.domain.analitics.events.search.SearchSource
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.coupons.CouponsListScreen
import pl.lanrator.ui.screens.deals.list.DealsListScreen
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.offer.OfferSyncSteps
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreen
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel
import pl.lanrator.ui.screens.promotions.components.list.AllPromotionsButton
import pl.lanrator.ui.screens.promotions.components.list.PromotionCategory
import pl.lanrator.ui.screens.promotions.components.list.PromotionListItem
import pl.lanrator.ui.screens.promotions.components.list.SearchHeader
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen

/**
 * The PROMOTIONS tab: a search over the promoted offer, the entry to all promotions (for users
 * allowed to see them) and the promotion boxes, top ones first. A box opens the offer filtered to
 * its products; bonus, coupon and deal boxes open their own lists.
 */
class PromotionsListScreen : HurtScreen() {
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<AllPromotionsViewModel>()
        val navigator = LocalHurtNavigator.current
        val state by viewModel.state.collectAsState()
        val syncState by viewModel.syncState.collectAsState()
        val listState = rememberLazyListState()
        var query by remember { mutableStateOf(TextFieldValue(viewModel.query.value)) }

        // Boxes are shown from the database at once, then synchronised.
        LaunchedEffect(Unit) {
            viewModel.fetchData()
        }

        HurtScaffold(
            listState = listState,
            selectedBottomBarToken = BottomBarToken.PROMOTIONS,
            topBar = {
                TopBar(lazyListState = listState)
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier.padding(padding),
                state = listState,
            ) {
                item {
                    SearchHeader(
                        value = query,
                        onValueChange = {
                            query = it
                            viewModel.updateQuery(it.text)
                        },
                        onSearch = {
                            navigator.push(OfferScreen(searchPhrase = it.text, searchSource = SearchSource.OFFER_PROMOTIONS))
                        },
                        onClear = {
                            query = TextFieldValue("")
                            viewModel.updateQuery("")
                        },
                        onCancel = {
                            query = TextFieldValue("")
                            viewModel.updateQuery("")
                        },
                    )
                }
                when (syncState.states) {
                    OfferSyncSteps.IN_PROGRESS -> item { OfferSyncInProgressItem() }
                    OfferSyncSteps.FIRST_ERROR, OfferSyncSteps.SECOND_ERROR -> item { OfferSyncErrorItem() }
                    OfferSyncSteps.COMPLETED -> Unit
                }
                if (state.hasAllPromotionsAccess) {
                    item {
                        AllPromotionsButton(onClick = { navigator.push(AllPromotionsScreen()) })
                    }
                }
                item { ItemSpacer20() }
                items(state.promotionBoxes.filter { it.category == PromotionCategory.TOP }) { box ->
                    PromotionListItem(promotionListItem = box, onClick = { openPromotionBox(navigator, box) })
                }
                item { ItemSpacer20Other() }
                items(state.promotionBoxes.filter { it.category == PromotionCategory.OTHER }) { box ->
                    PromotionListItem(promotionListItem = box, onClick = { openPromotionBox(navigator, box) })
                }
                item { ItemSpacer112() }
            }
        }
    }

    private fun openPromotionBox(navigator: HurtNavigator, box: PromotionListItem) {
        val promotion = box.item?.id ?: return
        when (promotion) {
            Promotion.BONUS -> navigator.push(PromotionWithBonusScreen())
            Promotion.COUPONS -> navigator.push(CouponsListScreen())
            Promotion.DEALS -> navigator.push(DealsListScreen())
            else -> navigator.push(
                OfferScreen(
                    requestedFilters = OfferScreen.RequestedFilters(wareIds = box.products),
                    searchSource = SearchSource.OFFER_PROMOTIONS,
                )
            )
        }
    }
}
