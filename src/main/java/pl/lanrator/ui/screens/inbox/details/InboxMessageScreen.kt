/*
 * Shows a single inbox message, opened either by normal navigation or by a deep link that carries
 * the message id. Content loads the message through InboxMessageViewModel, keyed on id, and
 * renders its HTML body below a header. A bottom bar offers pin or unpin plus delete. All actions
 * go through the view model's changeStatus. The screen only reacts to the state that follows: it
 * shows a blocking loading dialog while isLoading is set and pops itself once returnToList turns
 * true.
 */
package pl.lanrator.ui.screens.inbox.details

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent

import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.data.inbox.InboxChangeStatus
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.toAnnotatedString
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomBar
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomItemTitles
import pl.lanrator.ui.screens.inbox.details.components.InboxMessageHeader
import pl.lanrator.ui.screens.inbox.list.dialogs.RemoveInboxMessageDialogForDetails
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

val deeplinkInboxMessageScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing id query parameter becomes an empty string rather than an error, so the
            // screen still opens and fetchData receives an empty id.
            InboxMessageScreen(uri.getQueryParameter("id") ?: "")
        }
    }

/**
 * One inbox message, marked read on opening; it can be pinned, unpinned or deleted, and a
 * deleted message returns to the list.
 */
data class InboxMessageScreen(val id: String) : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<InboxMessageViewModel>()
        val state = viewModel.state.collectAsState()
        val scrollState = rememberScrollState()
        val removeDialogVisible = remember { mutableStateOf(false) }

        // Keyed on id, so the fetch runs when the screen enters composition and again only if id
        // changes, not on every recomposition.
        LaunchedEffect(id) {
            viewModel.fetchData(id)
        }
        // Keyed on the flag, so this effect restarts whenever it flips. The check skips the launch
        // where it is false and pops only after the view model sets it.
        LaunchedEffect(state.value.returnToList) {
            if (state.value.returnToList) navigator.pop()
        }

        // The first bottom item swaps between DELETE_FROM_SAVED and SAVE_MESSAGE based on
        // message.saved, and a null message counts as unsaved. Both items stay disabled until a
        // message exists and no request is loading.
        HurtScaffold(
            scrrollState = scrollState,
            topBar = {
                TopBarWithHeader(
                    scrollState = scrollState,
                    headerOptions = HeaderOptions(visible = true, title = stringResource(R.string.inbox_title)),
                )
            },
            bottomBar = {
                InboxBottomBar(
                    bottomItems = listOf(
                        if (state.value.message?.saved == true) InboxBottomItemTitles.DELETE_FROM_SAVED else InboxBottomItemTitles.SAVE_MESSAGE,
                        InboxBottomItemTitles.DELETE,
                    ),
                    enabled = state.value.message != null && !state.value.isLoading,
                    onItemClick = { item ->
                        when (item) {
                            InboxBottomItemTitles.SAVE_MESSAGE -> viewModel.changeStatus(InboxChangeStatus.PIN)
                            InboxBottomItemTitles.DELETE_FROM_SAVED -> viewModel.changeStatus(InboxChangeStatus.REMOVE_PIN)
                            // Pin and unpin go straight to the view model, but delete only opens
                            // the confirmation dialog further down.
                            InboxBottomItemTitles.DELETE -> removeDialogVisible.value = true
                            else -> Unit
                        }
                    }
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // Receives the nullable message, so the header is drawn even before loading
                // finishes.
                InboxMessageHeader(item = state.value.message)
                val content = state.value.message?.content.orEmpty()
                // The HTML parse is remembered per content string, so it reruns only when the body
                // text changes. A null message gives an empty content string.
                val text = remember(content) {
                    // Compact mode separates block elements with single line breaks instead of
                    // blank lines.
                    HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString()
                }
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = text,
                    color = black,
                    style = styleBodyRegularClean
                )
            }
        }

        // Confirming hides the dialog before requesting DELETE. Leaving the screen then depends on
        // the view model setting returnToList.
        if (removeDialogVisible.value) {
            RemoveInboxMessageDialogForDetails(
                onDismiss = { removeDialogVisible.value = false },
                onClick = {
                    removeDialogVisible.value = false
                    viewModel.changeStatus(InboxChangeStatus.DELETE)
                },
            )
        }
        // Non-cancelable, so the user cannot dismiss it while a fetch or status change is running.
        LoadingDialog(visible = state.value.isLoading, cancelable = false)
    }
}
