/*
 * Shows a popup of banners for the screen on top of the navigator. POPUP banners from
 * BannerViewModel's state are kept only when DeeplinksService matches their path to the current
 * screen's PageStore entry and wasBannerDisplayed is false, and on the dashboard only when
 * isProfileActive is set. A LaunchedEffect opens the dialog 500 ms after a non-empty list appears,
 * and clicks and step confirmations go back to the view model.
 */
package pl.lanrator.ui.components.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import pl.lanrator.annotations.PageStore
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.data.dashboard.BannerPlacement
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.popup.banner.BannerPopup
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.dashboard.banner.BannerViewModel

@Composable
fun PopupDialog(
    navigator: HurtNavigator,
    isProfileActive: Boolean = false
) {
    val bannerViewModel = koinHurtModel<BannerViewModel>()
    var showDialog by remember { mutableStateOf(false) }
    val bannerState = bannerViewModel.state.collectAsState()
    val deeplinksService = koinInject<DeeplinksService>()
    val currentScreen = navigator.lastItemOrNull
    // Takes the first PageStore entry whose pageClass the screen is an instance of; with no match
    // or no screen, pageStore is null.
    val pageStore = remember(currentScreen) {
        PageStore.entries.find {
            it.pageClass.isInstance(
                currentScreen
            )
        }
    }

    // Recomputed when bannersMap, pageStore or isProfileActive changes.
    val bannerList = remember(bannerState.value.bannersMap, pageStore, isProfileActive) {
        // A null pageStore drops every banner, and a null wasBannerDisplayed is filtered out like
        // true.
        val banners = bannerState.value.bannersMap[BannerPlacement.POPUP]
            ?.filter { banner ->
                pageStore?.let { pageStore ->
                    deeplinksService.check(banner.path.orEmpty(), pageStore)
                } ?: false
            }
            ?.filter { it.wasBannerDisplayed == false }
        // On the dashboard the popup is only shown when isProfileActive is set
        if (isProfileActive || (pageStore != PageStore.DashboardScreen)) banners else null
    }

    LaunchedEffect(bannerList) {
        // The effect restarts whenever bannerList changes, cancelling any pending delay; an
        // already open dialog is left alone.
        if (!bannerList.isNullOrEmpty() && !showDialog) {
            delay(500)
            showDialog = true
        }
    }

    if (!bannerList.isNullOrEmpty()) {
        // onClose toggles showDialog rather than clearing it.
        BannerPopup(
            onClose = remember { { showDialog = !showDialog } },
            bannerData = bannerList,
            isVisible = showDialog,
            extraOnClick = remember(bannerViewModel, navigator) {
                { banner: Banner -> bannerViewModel.reportClick(banner, navigator) }
            },
            onConfirmSingleStep = remember(bannerViewModel) {
                { banner: Banner ->
                    bannerViewModel.bannerView(banner, BannerPlacement.POPUP)
                }
            }
        )
    }
}
