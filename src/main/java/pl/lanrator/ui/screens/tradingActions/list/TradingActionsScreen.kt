/*
 * Shows a list of trading actions from a Koin-provided view model and switches between an
 * empty-state view and a lazy list, depending on the state's actions and loading flag. On first
 * composition it calls the view model's init, and a connectivity watcher opens or closes a
 * no-internet dialog. A help icon in the top bar expands a bottom sheet whose title and content
 * also come from the view model state. One list state is shared by the top bar and the lazy
 * column.
 */
package pl.lanrator.ui.screens.tradingActions.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.tradingActions.list.components.NoTradingActions
import pl.lanrator.ui.screens.tradingActions.list.components.TradingActionListItemBox
import pl.lanrator.ui.screens.tradingActions.list.sheets.ActionsAndDevelopmentBottomSheet
import pl.lanrator.ui.theme.BackgroundGray
import pl.lanrator.ui.theme.Gray
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

class TradingActionsScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel: TradingActionsViewModel = koinHurtModel()
        // Each read of state.value below subscribes this composable, so every new state emission
        // recomposes the list, dialogs and sheet.
        val state = viewModel.state.collectAsState()
        // Click handlers cannot suspend, so this composition-bound scope launches the suspending
        // expand call for the help sheet.
        val scope = rememberCoroutineScope()
        val helpSheetState = rememberBottomSheetState()

        val hasInternet by rememberHasInternetConnection()
        // Remembered so dialog visibility survives recomposition; it is written both by
        // connectivity changes and by the dialog's buttons.
        var showNoInternetDialog by remember { mutableStateOf(false) }
        // The same instance goes to the top bar and the LazyColumn, so both work from one scroll
        // position.
        val listState = rememberLazyListState()


        // Keyed on hasInternet, so it reruns on each change: losing connection opens the dialog,
        // and regaining it closes the dialog even if the user never dismissed it.
        LaunchedEffect(hasInternet) {
            if (hasInternet.not()) showNoInternetDialog = true else showNoInternetDialog = false
        }

        // The Unit key runs init once each time the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.init()
        }

        HurtScaffold(
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    headerOptions = HeaderOptions(
                        true,
                        title = stringResource(R.string.trading_actions_and_store_development),
                        titleStyle = TitleHeaderTextStyle(textStyle = styleH3Clean, 20.sp),
                        rightIcon = TitleHeaderIcon(
                            Modifier.padding(vertical = 5.dp),
                            icon = R.drawable.icon_help,
                            tint = Gray,
                            onClick = { scope.launch { helpSheetState.expand() } },
                        ),
                    ),
                )
            }
        ) {
            Box(
                Modifier
                    .background(BackgroundGray)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The empty view requires loading to be false, so with no actions yet and loading
                // true an empty LazyColumn stays behind the loading dialog instead of the empty
                // view flashing.
                if (state.value.actions.isEmpty() && !state.value.loading) {
                    NoTradingActions()
                } else LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    items(state.value.actions) {
                        TradingActionListItemBox(item = it)
                    }
                }
            }

            // Back press and outside taps cannot close it, so it goes away only when the state's
            // loading becomes false.
            LoadingDialog(
                visible = state.value.loading,
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
            // Both buttons only hide the dialog; a later loss of connection shows it again.
            NoInternetErrorDialogMethodNeedConnection(
                visible = showNoInternetDialog,
                onSecondary = { showNoInternetDialog = false },
                onPrimary = { showNoInternetDialog = false },
            )

            // The sheet's texts are read from state on each recomposition and are shown once the
            // help icon expands it.
            ActionsAndDevelopmentBottomSheet(
                sheetState = helpSheetState,
                titleText = state.value.title,
                contentText = state.value.content,
            )
        }
    }
}
