package pl.lanrator.ui.screens.inbox.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.inbox.InboxChangeStatus
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomBar
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomItemTitles
import pl.lanrator.ui.screens.inbox.details.InboxMessageScreen
import pl.lanrator.ui.screens.inbox.list.components.InboxItem
import pl.lanrator.ui.screens.inbox.list.components.InboxItemsAreEmpty
import pl.lanrator.ui.screens.inbox.list.components.InboxSettingItem
import pl.lanrator.ui.screens.inbox.list.components.InboxSettingsBottomSheet
import pl.lanrator.ui.screens.inbox.list.dialogs.RemoveInboxMessageDialog
import pl.lanrator.ui.screens.inbox.list.topMenu.InboxTopBar

/**
 * The inbox: pages of messages, opened one by one, or selected together to be marked, pinned
 * or deleted from the bottom bar.
 */
class InboxListScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val scope = rememberCoroutineScope()
        val viewModel = koinHurtModel<InboxListScreenViewModel>()
        val state = viewModel.state.collectAsState()
        val listState = rememberLazyListState()
        val settingsSheetState = rememberBottomSheetState()
        val removeDialogVisible = remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            viewModel.fetchData()
        }
        // The next page is asked for once the last loaded message shows
        val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        LaunchedEffect(lastVisibleIndex) {
            if (lastVisibleIndex != null && lastVisibleIndex >= state.value.inboxMessages.size - 1) viewModel.getNextPage()
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                if (state.value.showTopBarEditSettings) {
                    InboxTopBar(
                        items = state.value.inboxMessages,
                        selectedCount = state.value.selectedCount,
                        onDismiss = { viewModel.setEditMode(false) },
                        onSelectedChange = { viewModel.selectAllMessages(it) },
                    )
                } else {
                    TopBarWithHeader(
                        listState = listState,
                        headerOptions = HeaderOptions(
                            visible = true,
                            title = stringResource(R.string.inbox_title),
                            rightIcon = TitleHeaderIcon(
                                icon = R.drawable.icon_dots,
                                onClick = { scope.launch { settingsSheetState.expand() } }
                            ),
                        ),
                    )
                }
            },
            bottomBar = {
                if (state.value.showBottomBarEditSettings) {
                    InboxBottomBar(
                        bottomItems = InboxBottomItemTitles.entries,
                        enabled = state.value.selectedCount > 0,
                        onItemClick = { item ->
                            when (item) {
                                InboxBottomItemTitles.MARK_AS_READ -> viewModel.changeStatus(InboxChangeStatus.READ)
                                InboxBottomItemTitles.MARK_AS_NOT_READ -> viewModel.changeStatus(InboxChangeStatus.NOT_READ)
                                InboxBottomItemTitles.SAVE_MESSAGE -> viewModel.changeStatus(InboxChangeStatus.PIN)
                                InboxBottomItemTitles.DELETE_FROM_SAVED -> viewModel.changeStatus(InboxChangeStatus.REMOVE_PIN)
                                InboxBottomItemTitles.DELETE -> removeDialogVisible.value = true
                            }
                        }
                    )
                }
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                if (state.value.inboxMessages.isEmpty() && !state.value.showDataLoader) {
                    InboxItemsAreEmpty()
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState
                    ) {
                        itemsIndexed(state.value.inboxMessages) { _, message ->
                            Box(modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp)) {
                                InboxItem(
                                    inboxMessage = message,
                                    visible = state.value.enableCheckboxesForMessages,
                                    onClick = {
                                        if (state.value.enableCheckboxesForMessages) {
                                            viewModel.selectMessage(message, !message.selected)
                                        } else {
                                            message.id?.let { navigator.push(InboxMessageScreen(it)) }
                                        }
                                    },
                                    model = viewModel,
                                )
                            }
                        }
                    }
                }
            }
        }

        InboxSettingsBottomSheet(
            sheetState = settingsSheetState,
            items = listOf(
                InboxSettingItem(
                    title = R.string.inbox_select_messages,
                    icon = R.drawable.icon_edit,
                    action = {
                        viewModel.setEditMode(true)
                        scope.launch { settingsSheetState.collapse() }
                    }
                )
            )
        )
        RemoveInboxMessageDialog(
            showDialog = removeDialogVisible.value,
            onDismiss = { removeDialogVisible.value = false },
            onClick = {
                removeDialogVisible.value = false
                viewModel.changeStatus(InboxChangeStatus.DELETE)
            },
            title = stringResource(R.string.delete),
            description = stringResource(R.string.are_you_sure_about_deleting_this_message),
        )
        LoadingDialog(visible = state.value.showDataLoader && state.value.inboxMessages.isNotEmpty(), cancelable = false)
    }
}
