/*
 * Shows an optional title and HTML-like content in two separately scrolling halves of a bottom
 * sheet, above an accept button. The button starts disabled and is enabled once the content has
 * been scrolled to its end while the collected confirmation state is ToActivate. Nothing here
 * disables it again. ActionTermAndRodoBottomSheet passes its parameters unchanged into
 * ActionClosureBottomSheetContent inside a sheet that cannot be closed by dragging down or
 * clicking outside. Pressing the button calls onAccept.
 */
package pl.lanrator.ui.screens.tradingActions.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.ui.base.simpleVerticalScrollbar
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.tradingActions.details.ConfirmationState
import pl.lanrator.ui.screens.tradingActions.html.PseudoWebview
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.White as white

import timber.log.Timber

/**
 * Renders the sheet body and gates the accept button on scroll position and confirmation state;
 * type is used only for the fallback button text.
 */
@Composable
fun ActionClosureBottomSheetContent(
    modifier: Modifier = Modifier,
    type: JoinActionType,
    title: String?,
    content: String,
    buttonName: String?,
    confirmationStateParam: StateFlow<ConfirmationState?>,
    onAccept: () -> Unit,
) {
    // Only scrollState, on the content column, feeds endReached. If the content fits without
    // scrolling, maxValue and value are both 0, so endReached is true from the start.
    val scrollState = rememberScrollState()
    val titleScrollState = rememberScrollState()
    // true once the content has been scrolled to the very end
    val endReached by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }
    // Recomposes whenever the StateFlow emits, starting from its current value.
    val confirmationState by confirmationStateParam.collectAsState()
    // Only the effect below sets this, and only to true, so scrolling back up after it is enabled
    // leaves the button enabled.
    var acceptRegulationsButtonEnabled by remember { mutableStateOf(false) }
    var currentIndex by remember { mutableIntStateOf(0) }

    // Keyed on both values, the effect reruns when either one changes, so the order they settle in
    // does not matter. For example, reaching the end while the state is null does nothing, and a
    // later switch to ToActivate reruns the effect and enables the button.
    LaunchedEffect(endReached, confirmationState) {
        if (endReached) {
            when (confirmationState) {
                ConfirmationState.ToActivate -> {
                    acceptRegulationsButtonEnabled = true
                }
                else -> {}
            }
        }
    }

    // Black becomes the default color for Text inside, such as the title; the button label
    // overrides it with white.
    CompositionLocalProvider(LocalContentColor provides black) {
        // The caller's modifier is chained after this column's own size and padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
                .then(modifier),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both columns use weight(1f), so they split the height left after the button and
            // spacing equally, even when title is null.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(titleScrollState)
                    .simpleVerticalScrollbar(state = titleScrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                title?.let {
                    Text(text = title)
                }
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .simpleVerticalScrollbar(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PseudoWebview(content)
            }
            // This runs on every recomposition of the column.
            Timber.tag("ActionClosureBottomSheetContent")
                .d("$endReached ${confirmationState == ConfirmationState.ToActivate}")
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onAccept()
                    currentIndex += 1
                },
                enabled = acceptRegulationsButtonEnabled,
            ) {
                // A null buttonName falls back to the string resource from type.
                Text(
                    text = buttonName ?: stringResource(type.buttonText),
                    color = white,
                    style = styleBodySemiBoldCentered,
                )
            }
        }
    }
}

/**
 * Hosts the content inside BottomSheet, driven by sheetState.
 */
@Composable
fun ActionTermAndRodoBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState,
    type: JoinActionType,
    title: String?,
    buttonName: String?,
    content: String,
    confirmationState: StateFlow<ConfirmationState?>,
    onAccept: () -> Unit,
) {
    // The sheet is padded down by the top bar height, and with both close options false it cannot
    // be dismissed by dragging down or clicking outside.
    BottomSheet(
        sheetState,
        modifier = Modifier
            .padding(top = topBarHeight)
            .then(modifier),
        closeOptions = BottomSheetCloseOptions(closeOnDragDown = false, closeOnClickOutside = false),
        content = {
            ActionClosureBottomSheetContent(
                type = type,
                title = title,
                content = content,
                buttonName = buttonName,
                confirmationStateParam = confirmationState,
                onAccept = onAccept,
            )
        },
    )
}
