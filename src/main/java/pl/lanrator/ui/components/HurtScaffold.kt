/*
 * Builds a shared screen shell around a Material3 Scaffold, stacking a top bar, the weighted
 * screen content and a bottom bar in one column, then composing a fixed set of dialogs and
 * overlays after it. One collapsing nested-scroll connection is both attached to the Scaffold and
 * handed down through a composition local, so any code that reads the local sees the content's
 * scroll deltas. Options, analytics data and a tooltip option travel to every child through the
 * other locals. Padding reported by the Scaffold is kept in state and passed back up to
 * OverlayService. The helper functions at the end return composable lambdas meant for the bar and
 * snackbar slots.
 */
package pl.lanrator.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll

import org.koin.compose.koinInject

import pl.lanrator.Cfg
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.OverlayService
import pl.lanrator.ui.base.rememberCollapsingNestedScrollConnection
import pl.lanrator.ui.components.app.HandleBottomSheetPromotionLadder
import pl.lanrator.ui.components.app.PopupDialog
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheet
import pl.lanrator.ui.components.navigation.BottomBar
import pl.lanrator.ui.components.navigation.ChangeModeSnackBar
import pl.lanrator.ui.components.app.CheckNavigationQuality
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import pl.lanrator.ui.components.navigation.LeobizAppNotInstalledErrorPreviewDialog
import pl.lanrator.ui.components.navigation.LeobizRedirectionDialog
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.components.promotionLadder.NoConnectionBox
import pl.lanrator.ui.components.promotionLadder.NoConnectionComponentType
import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.coupons.components.bottomSheet.OpenCouponDialog
import pl.lanrator.ui.theme.White as white

/**
 * The default applies only outside a HurtScaffold, and it is a connection that no Scaffold in this
 * file attaches with nestedScroll.
 */
val LocalAppBarScrollBehavior = staticCompositionLocalOf<CollapsingNestedScrollConnection> {
    CollapsingNestedScrollConnection()
}

/**
 * Private, so only code in this file can provide or read it, and HurtScaffold supplies the
 * caller's opptions here.
 */
private val LocalHurtScaffoldOptions = staticCompositionLocalOf { HurtScaffoldOpptions() }

/**
 * Defaults to an empty map, and HurtScaffold replaces it with its analiticsData for the whole
 * subtree.
 */
val LocalAnaliticsData = staticCompositionLocalOf { mapOf<String, Any>() }

/**
 * HurtScaffold always provides a newly built HurtTooltipOption() here, never a value taken from
 * its caller.
 */
val LocalHurtTooltipOption = staticCompositionLocalOf { HurtTooltipOption() }

/**
 * The default topBar and bottomBar reuse listState and scrrollState, so passing a scroll state
 * without overriding the bars ties both bars to that scroll.
 */
@Composable
fun HurtScaffold(
    modifier: Modifier = Modifier,
    containerColor: Color = white,
    listState: LazyListState? = null,
    scrrollState: ScrollState? = null,
    highlightorState: HighlightorState? = null,
    snackbarHost: @Composable () -> Unit = {},
    topBar: @Composable () -> Unit = {
        TopBar(
            lazyListState = listState,
            scrollState = scrrollState
        )
    },
    /**
     * Opcjonalny token bottom bara, do którego należy ten kontener.
     * Gdy `null` (domyślnie) — wartość w `Flags.selectedBottomBarToken` jest
     * pozostawiana bez zmian.
     */
    selectedBottomBarToken: BottomBarToken? = null,
    bottomBar: @Composable () -> Unit = {
        BottomBar(
            state = listState,
            stateScroll = scrrollState,
        )
    },
    opptions: HurtScaffoldOpptions = HurtScaffoldOpptions(),
    analiticsData: Map<String, Any> = mapOf(),
    overlayContent: @Composable () -> Unit = { },
    content: @Composable (PaddingValues) -> Unit
) {
    // The same instance goes to Modifier.nestedScroll below and to LocalAppBarScrollBehavior,
    // which links the content's scrolling to readers of that local.
    val appBarNestedScroll = rememberCollapsingNestedScrollConnection(opptions)
    val savedSelection by Cfg.Flags.selectedBottomBarToken.state.collectAsState()
    val navigator = LocalHurtNavigator.current
    // Zapisuje token tego kontenera, gdy został podany i różni się od zapisanego.
    LaunchedEffect(selectedBottomBarToken) {
        // The effect is keyed only on the parameter, so savedSelection is read at launch. For
        // example, passing token A while B is stored writes A, and passing null writes nothing.
        if (selectedBottomBarToken != null && selectedBottomBarToken != savedSelection)
            Cfg.Flags.selectedBottomBarToken.setValue(selectedBottomBarToken)
    }
    CompositionLocalProvider(
        LocalAppBarScrollBehavior provides appBarNestedScroll,
        LocalHurtScaffoldOptions provides opptions,
        LocalHurtTooltipOption provides HurtTooltipOption(),
        LocalAnaliticsData provides analiticsData,
    ) {
        Box {
            // This is written inside the Scaffold content and read by OverlayService, so the first
            // composition passes zero padding and the next one gets the Scaffold's values.
            var contentPaddingValues by remember { mutableStateOf(PaddingValues()) }
            OverlayService(contentPaddingValues) {
                // systemBarsPadding comes before the caller's modifier, so that modifier acts
                // inside the system-bar insets.
                Scaffold(
                    modifier = Modifier
                        .systemBarsPadding()
                        .nestedScroll(appBarNestedScroll)
                        .then(modifier),
                    snackbarHost = {
                        snackbarHost()
                        ChangeModeSnackBar()
                        ChangeUnitSnackBar()
                    },
                    containerColor = containerColor,
                    content = { paddingValues ->
                        contentPaddingValues = paddingValues
                        Column {
                            topBar()
                            // The bars sit in the content slot rather than in Scaffold's topBar
                            // and bottomBar parameters, so paddingValues carries no bar heights,
                            // and weight(1f) gives the content whatever height the bars leave.
                            Box(Modifier.weight(1f)) {
                                content(paddingValues)
                            }
                            bottomBar()
                        }
                    }
                )
                // The highlight bottom sheet is composed only when a state is supplied.
                if (highlightorState != null) {
                    HighlightorBottomSheet(
                        state = highlightorState.bottomSheetState,
                        highlightorState = highlightorState
                    )
                }
                // Every screen built on HurtScaffold composes these in this order, and the
                // caller's overlayContent comes last.
                PopupDialog(navigator)
                DebugOverlay()
                LeobizAppNotInstalledErrorPreviewDialog()
                OpenCouponDialog()
                // currentOrThrow throws when no Voyager navigator is in the composition, so
                // HurtScaffold has to be used inside one.
                CheckNavigationQuality(LocalNavigator.currentOrThrow)
                HandleBottomSheetPromotionLadder()
                LeobizRedirectionDialog()
                overlayContent()
            }
        }
    }
}

/**
 * Meant for the bottomBar slot. Instead of a bar it may show a NoConnectionBox, unless
 * disableConnectionAlert is true.
 */
fun noBottomBar(disableConnectionAlert: Boolean = false) = @Composable {
    val hasInternetConnection = rememberHasInternetConnection()
    val baskets = koinInject<Baskets>()
    val lostConnection = baskets.active.isLostConnectionWithServer().collectAsState()
    val areRemoteBasketsDisplayed = remember {
        mutableStateOf(false)
    }

    // The effect recomputes the flag whenever either input changes: no internet or a lost server
    // connection (for example internet true and lostConnection true) sets it true. Because it runs
    // as an effect, the flag is updated after the composition in which the change was seen.
    LaunchedEffect(hasInternetConnection.value, lostConnection.value) {
        areRemoteBasketsDisplayed.value = !hasInternetConnection.value || lostConnection.value
    }

    Box {
        if (areRemoteBasketsDisplayed.value && !disableConnectionAlert) {
            NoConnectionBox(
                type = NoConnectionComponentType.FULFILLED,
                serverType = NoConnectionComponentType.FULFILLED
            )
        }
    }
}

/**
 * Passing this as topBar leaves the column with no top bar.
 */
fun noTopBar() = @Composable { }

/**
 * Passing this as snackbarHost removes only the caller's host, because ChangeModeSnackBar and
 * ChangeUnitSnackBar are still always added.
 */
fun noSnackBar() = @Composable { }
