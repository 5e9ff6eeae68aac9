/*
 * Builds the app's root Compose tree. It reads the stored user settings synchronously to pick the
 * first screen, then hosts a Voyager Navigator wrapped in HurtNavigatorImpl and exposes it, with a
 * permission service, through composition locals. Inside the navigator, one effect turns
 * DayHitsService effects into snackbar and bottom-sheet actions, and another records each new top
 * screen into NavigationHistoryDao when a debug flag is on. The snackbar host state and bottom
 * sheet state are created above the navigator and shared by the Day Hits effect and
 * DayHitsAlertsOverlay.
 */
package pl.lanrator.ui

import android.annotation.SuppressLint
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import cafe.adriel.voyager.navigator.Navigator
import pl.lanrator.ui.navigation.consumeHurtNavigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.annotations.PageStore
import pl.lanrator.data.userSettings.NavigationHistory
import pl.lanrator.domain.database.dao.NavigationHistoryDao
import pl.lanrator.domain.database.dao.UserSettingsDao
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.ui.activities.main.MainActivityViewModel
import pl.lanrator.ui.base.permission.LocalPermissionService
import pl.lanrator.ui.base.permission.rememberPermissionService
import pl.lanrator.ui.base.toByteArray
import pl.lanrator.ui.base.voyager.SlideTransition
import pl.lanrator.ui.components.app.CannotChangeBasketDialog
import pl.lanrator.ui.components.app.ChangeHallDialog
import pl.lanrator.ui.components.app.CheckNavigationQuality
import pl.lanrator.ui.components.app.HandleNavigationAnalitics
import pl.lanrator.ui.components.app.HandlePendingDeepLinks
import pl.lanrator.ui.components.app.syncOfferInfo.OverlaySyncOfferInfo
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dayHits.DayHitsAlertsOverlay
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferFirstErrorDialog
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferInProgressDialog
import pl.lanrator.ui.components.offer.sync.dialogs.SyncOfferSecondErrorDialog
import pl.lanrator.ui.components.offer.sync.snackbars.SyncOfferAvailable
import pl.lanrator.ui.components.offer.sync.snackbars.SyncOfferUpdated
import pl.lanrator.ui.components.offer.sync.snackbars.SyncSalesRepresentativeUpdated
import pl.lanrator.ui.navigation.HurtNavigatorImpl
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.alerts.list.AlertListScreen
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationScreen
import pl.lanrator.ui.screens.basket.summary.SummaryScreen
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.debug.DebugScreen
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarVisuals
import pl.lanrator.ui.screens.welcome.WelcomeScreenAfterFirstLogin
import pl.lanrator.ui.screens.welcome.WelcomeScreenFirstLogin
import pl.lanrator.ui.theme.HurtTheme

@SuppressLint("voyager.direct.navigation")
@Composable
fun HurtComposeApp(viewModel: MainActivityViewModel) {
    HurtTheme {
        //region potrzebne dane
        val userSettingsDao = koinInject<UserSettingsDao>()
        // The settings are read synchronously, so firstScreen is known before the Navigator is
        // composed; a null result is treated below as a first login.
        val userSettings = runBlocking { userSettingsDao.get() }
        // This navigator, not the one created by Navigator below, is the one the Day Hits snackbar
        // check reads its top screen from.
        val navigator = consumeHurtNavigator()
        val navigationHistory = koinInject<NavigationHistoryDao>()
        //endregion
        val dayHitsService: DayHitsService = koinInject()
        // With no stored settings, the welcome screen is shown by default.
        val showWelcomeScreen = userSettings?.showWelcomeScreen ?: true
        // Collecting the flag as state means a change recomposes this scope and recomputes
        // firstScreen.
        val skipWelcomeScreen by Cfg.Flags.skipWelcomeScreen.state.collectAsState()
        val bottomSheetState =
            rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
        // Remembered, so the same SnackbarHostState instance reaches both the effect below and
        // DayHitsAlertsOverlay across recompositions.
        val dayHitsSnackbarHostState = remember { mutableStateOf(SnackbarHostState()) }

        /**
         * lista ekranów, przy których nie ma banera z info o Day Hitach
         */
        val excludedScreensToDayHitsOverlay = remember {
            // Matching is by exact class, because the check compares lastItem::class against these
            // entries, so a subclass of a listed screen still gets the snackbar.
            listOf(
                BasketScreen::class,
                SummaryScreen::class,
                BasketConfirmationScreen::class,
                AlertListScreen::class,
            )
        }

        // Branch order gives the welcome screens priority over the debug home. For example, null
        // settings with the skip flag false yields WelcomeScreenFirstLogin. Stored settings with
        // showWelcomeScreen false yield DebugScreen if debugScreenAsHome is set, and
        // DashboardScreen otherwise.
        val firstScreen = when {
            showWelcomeScreen && skipWelcomeScreen.not() && userSettings == null -> WelcomeScreenFirstLogin()
            showWelcomeScreen && skipWelcomeScreen.not() && userSettings != null -> WelcomeScreenAfterFirstLogin()
            Cfg.Flags.debugScreenAsHome -> DebugScreen()
            else -> DashboardScreen()
        }

        // Returning true from onBackPressed lets Voyager pop the current screen on back.
        Navigator(
            firstScreen,
            onBackPressed = { true }
        ) { originalNavigator ->
            val scope = rememberCoroutineScope()
            // Keyed on the navigator and scope, so the wrapper is rebuilt only when either one
            // changes.
            val hurtNavigator = remember(originalNavigator, scope) {
                HurtNavigatorImpl(originalNavigator, scope)
            }
            val permissionService = rememberPermissionService()

            // #region Handle dayHits Snackbars
            LaunchedEffect(dayHitsService) {
                // collectLatest cancels the handler of the previous effect when a new one arrives,
                // so a pending showSnackbar or expand is interrupted by the next effect.
                dayHitsService.effects.collectLatest {
                    when (it) {
                        is DayHitsService.DayHitsEffect.CloseSnackBar -> {
                            dayHitsSnackbarHostState.value.currentSnackbarData?.dismiss()
                        }

                        is DayHitsService.DayHitsEffect.ShowSnackBar -> {
                            val lastItem = navigator.lastItemOrNull
                            // A null top screen gives a null class, which is not in the list, so
                            // the snackbar is still shown.
                            if (excludedScreensToDayHitsOverlay.contains(lastItem?.let { it::class }).not()) {
                                dayHitsSnackbarHostState.value.showSnackbar(
                                    CustomSnackBarVisuals()
                                )
                            }
                        }

                        is DayHitsService.DayHitsEffect.ShowBottomSheet -> bottomSheetState.expand()
                    }
                }
            }
            //endregion

            // #region historia eksranów
            val lastScreen = originalNavigator.lastItemOrNull
            // Keyed on the top screen, so one history entry is attempted each time the visible
            // screen changes.
            LaunchedEffect(lastScreen) {
                if (Cfg.Flags.debugScreenRecordHistory) {
                    val lastItem = originalNavigator.lastItemOrNull
                    lastItem?.let { screen ->
                        val pageWrapper =
                            PageStore.entries.firstOrNull { page ->
                                page.pageClass.isInstance(screen)
                            }
                        val pageName =
                            pageWrapper?.pageName ?: PageStore.PageNotFoundScreen.pageName

                        // A failed serialization stores null data instead of throwing out of the
                        // effect.
                        val byteArr = screen.toByteArray().getOrNull()

                        navigationHistory.put(
                            NavigationHistory(
                                pageName = pageName,
                                params = NavigationHistory.params(screen),
                                data = byteArr
                            )
                        )

                        // Old entries are pruned after every insert, so the table is trimmed as
                        // history is recorded.
                        navigationHistory.deleteOld()
                    }
                }
            }
            //endregion

            CompositionLocalProvider(
                LocalPermissionService provides permissionService,
                LocalHurtNavigator provides hurtNavigator,
            ) {
                // The components below read the permission service and HurtNavigator from the
                // locals provided above; some also take hurtNavigator or originalNavigator
                // directly.
                HandlePendingDeepLinks(hurtNavigator, viewModel)
                HandleNavigationAnalitics(originalNavigator)
                CheckNavigationQuality(originalNavigator)
                SlideTransition(originalNavigator)
                OverlaySyncOfferInfo()
                SyncOfferAvailable()
                SyncOfferUpdated()
                SyncSalesRepresentativeUpdated()
                SyncOfferInProgressDialog()
                SyncOfferFirstErrorDialog()
                SyncOfferSecondErrorDialog()
                CannotChangeBasketDialog()
                ChangeHallDialog(hurtNavigator)
                // Gets the same bottom sheet state and snackbar host that the Day Hits effect
                // expands, shows and dismisses.
                DayHitsAlertsOverlay(
                    bottomSheetState,
                    hurtNavigator,
                    dayHitsSnackbarHostState.value
                )
            }
        }
    }
}
