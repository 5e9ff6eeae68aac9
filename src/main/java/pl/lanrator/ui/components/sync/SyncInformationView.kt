/*
 * Shows sync notifications or, failing that, sync-placement banners, fading the area in and out
 * over 500 ms. It collects state from two view models, derives visibility from both, and starts
 * their loading once when first composed. Notifications take priority over banners.
 */
package pl.lanrator.ui.components.sync

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.dashboard.BannerPlacement
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.banner.BannerState
import pl.lanrator.ui.screens.dashboard.banner.BannerViewModel

@Composable
fun SyncInformationView() {
    val notificationViewModel = koinHurtModel<SyncNotificationViewModel>()
    val bannerViewModel = koinHurtModel<BannerViewModel>()
    val notificationState = notificationViewModel.state.collectAsState()
    val bannerState = bannerViewModel.state.collectAsState()
    val navigator = LocalHurtNavigator.current
    // The remembered derived state reads the State objects themselves, so it stays valid across
    // recompositions and only changes when the computed Boolean flips.
    val animationVisibleDerived = remember {
        derivedStateOf {
            isSyncInformationVisible(notificationState, bannerState)
        }
    }

    // The Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        notificationViewModel.init()
        bannerViewModel.fetchData()
    }

    AnimatedVisibility(
        visible = animationVisibleDerived.value,
        enter = fadeIn(tween(500)),
        exit = fadeOut(tween(500)),
    ) {
        // This branch order matches isSyncInformationVisible, so content shows only while
        // visibility is true; if neither branch matches during the fade-out, the area renders
        // empty.
        if (notificationState.value.isSuccess) {
            SyncNotification(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 30.dp)
                    .padding(bottom = 30.dp),
                list = notificationState.value.notificationsList,
            )
        } else if (!notificationState.value.loading && bannerState.value.bannersMap[BannerPlacement.BANNER_SYNC]?.isNotEmpty() == true) {
            SyncBanner(
                bannerList = bannerState.value.bannersMap[BannerPlacement.BANNER_SYNC],
                bannerView = { bannerViewModel.bannerView(it, BannerPlacement.BANNER_SYNC) },
                onClick = { if (it != null) bannerViewModel.reportClick(it, navigator) },
            )
        }
    }
}

// Shown when notifications loaded successfully, or when loading is done and there are sync banners.
private fun isSyncInformationVisible(
    notificationState: State<SyncNotificationState>,
    bannerState: State<BannerState>,
): Boolean = if (notificationState.value.isSuccess) {
    true
} else if (notificationState.value.loading) {
    // While notifications are loading, banners stay hidden even if present. For example, loading
    // true with two sync banners still gives false.
    false
} else bannerState.value.bannersMap[BannerPlacement.BANNER_SYNC]?.isNotEmpty() == true
