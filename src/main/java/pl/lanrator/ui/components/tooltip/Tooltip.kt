/*
 * Shows a popup tooltip anchored to a requester composable through two public overloads, both of
 * which delegate to TooltipImpl. The first overload lets a tap on the requester toggle the
 * tooltip, and its optional visible flag lets the caller drive it from outside. The second
 * overload never makes the requester clickable and routes hiding through the caller's
 * onDismissRequest. TooltipImpl keeps the shown flag in local state and clears it on app-bar
 * scroll, after an optional delay, when another tooltip claims the shared shownId, or when
 * dismissOnClick changes.
 */
package pl.lanrator.ui.components.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.LocalHurtTooltipOption
import pl.lanrator.ui.navigation.ForwardHandler
import java.util.UUID

/**
 * Tapping the requester toggles the tooltip when enabled is true. Passing visible as null leaves
 * the shown state to taps only.
 */
@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    popupOptions: TooltipPopupOptions = TooltipDefaults.popupOptions(),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    visible: Boolean? = null,
    dismissDelay: Long? = null,
    dismissOnClick: Boolean = false,
    nestedScrollConnection: CollapsingNestedScrollConnection? = null,
    title: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onCloseTooltip: (() -> Unit)? = null,
    tooltip: @Composable () -> Unit,
    content: @Composable (Modifier) -> Unit,
) = TooltipImpl(
    modifier = modifier,
    options = popupOptions,
    requesterClickable = enabled,
    dismissOnClick = dismissOnClick,
    suggestionShowTooltip = visible,
    onHideAction = onDismiss,
    onCloseTooltip = onCloseTooltip,
    onClick = onClick,
    timeToDisappear = dismissDelay,
    scrollConnection = nestedScrollConnection,
    headerContent = title,
    footerContent = footerContent,
    tooltipContent = tooltip,
    requesterContent = content
)

/**
 * The requester is never clickable here. onTooltipClick defaults to onDismissRequest, and
 * onShowAction is forwarded as TooltipImpl's onClick.
 */
@Composable
fun Tooltip(
    modifier: Modifier = Modifier,
    popupOptions: TooltipPopupOptions = TooltipDefaults.popupOptions(),
    offset: Offset? = null,
    dismissOnClick: Boolean,
    dismissDelay: Long? = null,
    onDismissRequest: () -> Unit,
    onTooltipClick: () -> Unit = onDismissRequest,
    onShowAction: () -> Unit = {},
    title: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    tooltip: @Composable () -> Unit,
    content: @Composable (Modifier) -> Unit,
) = TooltipImpl(
    modifier = modifier,
    options = popupOptions,
    offset = offset,
    requesterClickable = false,
    dismissOnTap = dismissOnClick,
    onDismissRequest = onDismissRequest,
    onTooltipClick = onTooltipClick,
    onClick = onShowAction,
    timeToDisappear = dismissDelay,
    headerContent = title,
    footerContent = footerContent,
    tooltipContent = tooltip,
    requesterContent = content
)

@Composable
private fun TooltipImpl(
    modifier: Modifier = Modifier,
    options: TooltipPopupOptions = TooltipDefaults.popupOptions(),
    offset: Offset? = null,
    requesterClickable: Boolean,
    dismissOnTap: Boolean = false,
    dismissOnClick: Boolean = false,
    suggestionShowTooltip: Boolean? = null,
    onDismissRequest: (() -> Unit)? = null,
    onTooltipClick: (() -> Unit)? = null,
    onHideAction: (() -> Unit)? = null,
    onCloseTooltip: (() -> Unit)? = null,
    onClick: () -> Unit = {},
    timeToDisappear: Long? = null,
    scrollConnection: CollapsingNestedScrollConnection? = null,
    headerContent: (@Composable () -> Unit)?,
    footerContent: (@Composable () -> Unit)?,
    tooltipContent: @Composable () -> Unit,
    requesterContent: @Composable (Modifier) -> Unit,
) {
    // Remembered, so the id stays fixed for this instance across recompositions. It is compared
    // against the shared shownId to tell this tooltip apart from the others.
    val currentId = remember { UUID.randomUUID().toString() }
    val localTooltip = LocalHurtTooltipOption.current
    var showTooltip by remember { mutableStateOf(false) }
    val source = remember { MutableInteractionSource() }
    // An explicit scrollConnection takes precedence over the app bar behaviour from the
    // composition local.
    val localScrollBehavior: CollapsingNestedScrollConnection = scrollConnection ?: LocalAppBarScrollBehavior.current

    var tooltipJob: Job? = null

    // Used by the delayed auto-hide, so a timed dismissal also notifies both onDismissRequest and
    // onHideAction.
    val onDismiss: () -> Unit = {
        showTooltip = false
        onDismissRequest?.invoke()
        onHideAction?.invoke()
    }

    LaunchedEffect(dismissOnClick) {
        // Runs on first composition and again each time dismissOnClick changes value, hiding the
        // tooltip each time.
        showTooltip = false
    }

    // While shown, any scroll of the app bar hides the tooltip
    LaunchedEffect(showTooltip) {
        if (showTooltip) {
            // drop(1) ignores the first emission, so only later offset changes hide the tooltip.
            // collectLatest keeps collecting until showTooltip changes and the effect restarts.
            localScrollBehavior.offsetFlow.drop(1).collectLatest {
                showTooltip = false
            }
        } else {
            // Also runs on first composition, because showTooltip starts out false.
            onCloseTooltip?.invoke()
        }
    }

    LaunchedEffect(suggestionShowTooltip) {
        // Null leaves the state alone. True claims the shared shownId before showing, so other
        // tooltips hide. False just hides this one.
        suggestionShowTooltip?.let {
            if (it) {
                localTooltip.shownId = currentId
            }
            showTooltip = it
        }
    }

    // Only one tooltip is shown at a time: hide this one when another takes over
    LaunchedEffect(localTooltip.shownId) {
        // On first composition the ids usually differ, and this only re-hides an already hidden
        // tooltip.
        if (localTooltip.shownId != currentId) {
            showTooltip = false
        }
    }

    LaunchedEffect(showTooltip) {
        if (showTooltip && timeToDisappear != null && tooltipJob == null) {
            // The job is a child of this effect, so hiding early restarts the effect and cancels
            // the pending delay. For example, with dismissDelay 3000 the tooltip hides 3 s after
            // showing.
            tooltipJob = launch {
                delay(timeToDisappear)
                onDismiss()
            }
        } else {
            tooltipJob = null
        }
    }

    if (showTooltip) {
        // Registered only while the tooltip is shown. Its callback hides the tooltip and returns
        // true.
        ForwardHandler(false) {
            showTooltip = false
            true
        }
    }

    var target = modifier

    if (options.wrapContentSize) {
        target = target.wrapContentSize()
    }

    // Clip is applied before clickable, so the click indication is drawn within this shape.
    options.requesterClickIndicatorShape?.let {
        target = target.clip(it)
    }

    if (requesterClickable) {
        target = target.clickable(
            interactionSource = source,
            indication = LocalIndication.current.takeIf { options.requesterClickIndicator }
        ) {
            showTooltip = !showTooltip
            // The id is claimed even when the tap hides the tooltip, which makes any other visible
            // tooltip hide.
            localTooltip.shownId = currentId
        }
    }

    Box(
        modifier = target,
        contentAlignment = Alignment.TopStart
    ) {
        // With dismissOnTap set, the popup is composed whatever showTooltip holds.
        if (showTooltip || dismissOnTap) {
            // Falls back from onTooltipClick to onDismissRequest. If both are null, which is
            // always the case in the first overload, a tap on the tooltip just hides it locally
            // without callbacks.
            val onTooltipClickAction = onTooltipClick ?: onDismissRequest ?: {
                showTooltip = false
            }
            TooltipPopup(
                onDismiss,
                onTooltipClickAction,
                onClick,
                headerContent,
                footerContent,
                offset,
                options,
            ) {
                tooltipContent()
            }
        }
        // The requester receives a bare Modifier, because the built target modifier is applied to
        // the enclosing Box.
        requesterContent(Modifier)
    }
}
