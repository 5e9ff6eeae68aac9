package pl.lanrator.ui.components.highlighting.engine

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.unit.dp
import unnamed.ComposeStaticHelpers

/**
 * Reports this node's on-screen bounds to the tracker after every layout pass, so the stored entry
 * follows scrolling and resizing. The tracker defaults to the root Koin scope instance, so all
 * tracked elements share one map unless a caller passes another.
 */
fun Modifier.trackHighlightor(
    id: String,
    enabled: Boolean = true,
    cornerRadius: CornerRadius = CornerRadius.Zero,
    paddingValues: PaddingValues = PaddingValues(0.dp, 0.dp),
    multipleItems: Boolean = false,
    listStateItemIndex: String? = null,
    createCustomTrackerForItem: Boolean = false,
    ignoreTopBarOverlap: Boolean = false,
    highlightorTracker: IHighlightorTracker = ComposeStaticHelpers.rootKoinScope().get(),
) = onGloballyPositioned { pos ->
        trackPosition(
            id,
            enabled,
            multipleItems,
            listStateItemIndex,
            ignoreTopBarOverlap,
            createCustomTrackerForItem,
            cornerRadius,
            paddingValues,
            highlightorTracker,
            pos
        )
}

/**
 * Builds one element snapshot from the current coordinates and routes it by multipleItems.
 */
private fun trackPosition(
    id: String,
    enabled: Boolean,
    multipleItems: Boolean,
    listStateItemIndex: String?,
    ignoreTopBarOverlap: Boolean,
    createCustomTrackerForItem: Boolean,
    cornerRadius: CornerRadius,
    paddingValues: PaddingValues,
    tracker: IHighlightorTracker,
    coordinates: LayoutCoordinates
) {
    // Screen coordinates rather than window or root coordinates, so the overlay can be drawn over
    // everything.
    val pos = coordinates.positionOnScreen()
    val size = coordinates.size
    val data = HighlightorTracker.HighlightorElementData(
        id = id,
        position = pos,
        enabled = enabled,
        size = size,
        multipleItems = multipleItems,
        listStateItemIndex = listStateItemIndex,
        ignoreTopBarOverlap = ignoreTopBarOverlap,
        createCustomTrackerForItem = createCustomTrackerForItem,
        cornerRadius = cornerRadius,
        paddingValues = paddingValues
    )

    // multipleItems picks the tracker entry point; the same data object goes to either, so the
    // flag is both stored and used for routing.
    if (multipleItems) tracker.trackMultipleElement(data)
    else tracker.trackElement(data)
}
