/*
 * Renders a floating filter icon button with a count bubble and composes the filters bottom sheet
 * beside it. Both use the same BottomSheetState and scope, and the default click handler launches
 * a coroutine that waits for filter initialization, resets the temporary selection, then expands
 * that sheet.
 */
package pl.lanrator.ui.components.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.lanrator.R
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.design.HurtIconButton
import pl.lanrator.ui.components.design.HurtIconButtonBubbleSpec
import pl.lanrator.ui.components.design.HurtIconButtonDefaults
import pl.lanrator.ui.components.design.HurtIconButtonSpec
import pl.lanrator.ui.theme.Black as black

/**
 * Floating filter button that opens the filters bottom sheet.
 * The bubble shows [contentDescription] or, when it is null, the number of active filters.
 */
@Composable
fun FilterFloatingButton(
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    filters: Filters<*, *>,
    state: BottomSheetState = rememberBottomSheetState(),
    contentDescription: String? = null,
    bubbleSpec: HurtIconButtonBubbleSpec = HurtIconButtonDefaults.bubbleSpec(black),
    buttonSpec: HurtIconButtonSpec = HurtIconButtonDefaults.buttonSpec(),
    enabled: Boolean = true,
    onClick: () -> Unit = remember(scope, filters, state) { { resetAndExpand(scope, filters, state) } },
    onReset: suspend () -> Unit = {},
) {
    // The sheet gets the same state that the default onClick expands, so a tap opens this sheet.
    FiltersBottomSheet(
        state,
        scope,
        filters,
        onReset,
    )
    // Collected as Compose state, so each change in the attribute count recomposes the bubble
    // text.
    val filterCount by filters.events.attributeCount.collectAsState()
    val onClick by rememberUpdatedState(newValue = onClick)
    // Example: with a null description and a count of 3 the text is "3"; with a count of 0 it is
    // "".
    val textContentDescription = remember(contentDescription, filters, filterCount, ) {
        // A zero count shows no bubble text
        contentDescription ?: filterCount.takeIf { it != 0 }?.toString() ?: ""
    }
    HurtIconButton(
        modifier = modifier.padding(8.dp),
        enabled = enabled,
        onClick = onClick,
        icon = painterResource(id = R.drawable.icon_filter),
        text = textContentDescription.takeIf { it.isNotBlank() },
        bubbleSpec = bubbleSpec,
        buttonSpec = buttonSpec,
    )
}

/**
 * Waits for the filters to load, resets the temporary selection and expands the sheet.
 */
private fun resetAndExpand(scope: CoroutineScope, filters: Filters<*, *>, state: BottomSheetState) {
    scope.launch {
        // Both waits run on the IO dispatcher, then control returns to the scope's context for the
        // reset and expand.
        withContext(Dispatchers.IO) {
            filters.awaitInitialized()
            filters.awaitInitializedFiltersData()
        }
        // Runs only after both waits return, so the reset applies to loaded filter data.
        filters.resetTemp()
        state.expand()
    }
}
