/*
 * Builds the account screen, which lists user actions from a view model's state and reacts to
 * one-off events that the view model emits. The composable collects userDataState for rendering.
 * In a single long-lived effect it consumes uiEventChannel to push screens, open the login
 * activity or expand the regulations sheet. The logout dialog is driven only by the state's
 * showLogoutAlert flag, and its callbacks go back to the view model. Account actions are filtered
 * while the list is built, so sales representatives never see the delete-account entry.
 */
package pl.lanrator.ui.screens.userData

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.regulations.RegulationBottomSheet
import pl.lanrator.ui.screens.userData.components.LogoutAlert
import pl.lanrator.ui.screens.userData.components.SpacerWithColor
import pl.lanrator.ui.screens.userData.components.UserActionItem
import pl.lanrator.ui.activities.login.FenixLoginActivity
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleH2Clean
import kotlin.collections.listOfNotNull

class UserDataScreen : HurtScreen() {

    @Composable
    override fun Content() {
        // The navigator and context are captured here so the event handler below can use them
        // outside composition.
        val navigator = LocalHurtNavigator.current
        val context = LocalContext.current
        val lazyListState = rememberLazyListState()
        // The event handler expands this sheet state and RegulationBottomSheet renders it.
        val showRegulationsBottomSheet = rememberBottomSheetState()
        val viewModel = koinHurtModel<UserDataViewModel>()
        // Because state is a delegated local, each read returns the latest collected value,
        // including reads inside the event lambdas.
        val state by viewModel.userDataState.collectAsState()
        val isLogoutOpen = remember { mutableStateOf(false) }

        // Keyed on Unit, so the collector starts once and runs until the screen leaves
        // composition. Recomposition does not restart it, so events are not collected twice.
        LaunchedEffect(Unit) {
            viewModel.uiEventChannel.collect {
                when (it) {
                    is UserDataUiEvent.Navigate -> navigator.push(it.screen)
                    is UserDataUiEvent.NavigateToFenix -> FenixLoginActivity.navigate(
                        context as Activity,
                        launchMode = it.launchMode
                    )

                    is UserDataUiEvent.ShowRegulations -> state.rodo?.let {
                        // The sheet expands only when rodo is present. If rodo is null the event
                        // is ignored, because the sheet's regulations list would be empty.
                        showRegulationsBottomSheet.expand()
                    }
                }
            }
        }
        // The alert is shown and hidden purely from state. Dismissing asks the view model to clear
        // the flag, and confirming calls logout.
        LogoutAlert(
            isOpened = state.showLogoutAlert,
            onDismiss = { viewModel.hideLogoutAlert() },
            onWithdraw = { viewModel.logout() },
        )
        HurtScaffold(
            topBar = {
                TopBar(
                    modifier = Modifier.background(color = White),
                    { navigator.pop() }
                )
            },
            bottomBar = noBottomBar()
        ) { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(White)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 20.dp, bottom = 16.dp),
                        text = stringResource(R.string.user_data_header),
                        style = StyleH2Clean,
                        color = Black
                    )

                    SpacerWithColor(height = 8.dp)
                    // Sections are separated by 1 dp GrayEF dividers, in this order: static
                    // actions, then account actions, then logout.
                    LazyColumn(state = lazyListState) {
                        items(state.staticUserDataActions) {
                            UserActionItem(it)
                        }
                        item { SpacerWithColor(background = GrayEF, height = 1.dp) }
                        // The filter compares the item's title resource id, so an account action
                        // with any other title is always shown. For a user who is not a sales
                        // representative, delete_account is shown as well.
                        items(state.accountActions) {
                            // sales representatives cannot delete their account
                            if (it.title != R.string.delete_account || !state.isSalesRepresentative) {
                                UserActionItem(it)
                            }
                        }
                        item { SpacerWithColor(background = GrayEF, height = 1.dp) }
                        // When logout is null the item still takes a slot in the list but draws
                        // nothing, so the divider after it still appears.
                        item { state.logout?.let { UserActionItem(it) } }
                        item { SpacerWithColor(background = GrayEF, height = 1.dp) }
                    }
                }
            }
            // listOfNotNull gives an empty list when rodo is null and a one-element list
            // otherwise.
            RegulationBottomSheet(
                sheetState = showRegulationsBottomSheet,
                regulations = listOfNotNull(
                    state.rodo,
                ),
            )
        }
    }
}
