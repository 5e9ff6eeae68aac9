/*
 * Draws a segmented promotion progress bar in Jetpack Compose, in which each segment stands for
 * one threshold of progress toward total and small clickable markers over the bar open tooltips.
 * Counts such as intervals, numberOfIcons and lastIcon are derived once from progress, total,
 * threshold and skip, and every segment and marker then works out whether it is filled from them.
 * When the icons fit within maxIntervals, one segment is drawn per icon; otherwise a fixed row of
 * maxIntervals segments ends in summary markers. Clicks go through two helpers that clear the
 * shared showTooltip map and mark one key, and each marker tooltip shows when its key is marked
 * and the status is fulfilled or partially fulfilled.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.progressBarTooltipText
import pl.lanrator.ui.theme.White

/**
 * status defaults to packetSettingsParams?.status. skip defaults to Int.MAX_VALUE, which also
 * makes the limits for segments above index 5 negative, so with that default no index passes any
 * filled test. compact only picks smaller fallback sizes when settings leaves them null. progress,
 * total and threshold share one unit, and threshold is the size of one segment.
 */
@SuppressLint("RememberReturnType")
@Composable
fun PromotionDetailsProgressBar(
    modifier: Modifier = Modifier,
    compact: Boolean,
    progress: Double,
    total: Double,
    threshold: Double,
    settings: PromotionDetailsProgressBarSettings = PromotionDetailsProgressBarSettings(),
    packetSettingsParams: PromotionPacketSettingsParams? = null,
    viewSettings: PromotionPacketViewSettings? = null,
    status: PromotionDetailsStatus? = packetSettingsParams?.status,
    skip: Int = Int.MAX_VALUE
) {
    // Scope in which the open functions launch their showTooltip updates from click handlers.
    val composableScope = rememberCoroutineScope()
    // Connection flag from rememberHasInternetConnection. A bar with progress at or above total
    // counts as complete only while this is true, both for lastIcon and for the end markers.
    val hasInternet by rememberHasInternetConnection()

    // A zero total becomes Double.MAX_VALUE. Kotlin's toInt then clamps intervals to
    // Int.MAX_VALUE, so numberOfIcons falls back to maxPossibleIntervals and the bar grows with
    // progress alone.
    val effectiveTotal = remember(total) { if (total == 0.0) Double.MAX_VALUE else total }
    // An explicit status wins and the packet's status is the fallback. A null result is in neither
    // status list, so every status-gated tooltip stays disabled and both open functions do
    // nothing.
    val effectiveStatus = remember(packetSettingsParams?.status, status) {
        status ?: packetSettingsParams?.status
    }
    // Fallbacks used when settings leaves a value null: at most 8 segments, a bar height of 8 or
    // 12 dp, a numbered icon size of 20 or 32 dp and padding of 5 or 8 dp, with the smaller value
    // in each pair used when compact.
    val maxIntervals = remember(settings) { settings.maxIntervals ?: 8 }
    val height = remember(settings, compact) {
        settings.progressBarHeight ?: if (compact) 8.dp else 12.dp
    }
    val iconSize = remember(settings, compact) {
        settings.progressBarIconSizeWithNumber ?: (if (compact) 20 else 32).dp
    }
    val padding = remember(settings, compact) {
        settings.progressBarPadding ?: (if (compact) 5 else 8).dp
    }

    // Number of whole thresholds that fit in the total. For example, total 100 with threshold 25
    // gives 4, and because toInt truncates, total 110 gives 4 as well.
    val intervals = remember(effectiveTotal, threshold) { (effectiveTotal / threshold).toInt() }
    // One-based index of the segment that progress currently sits in. Progress 60 with threshold
    // 25 gives 2 + 1 = 3, and exactly 50 also gives 3, a segment that has just begun.
    val maxPossibleIntervals = remember(threshold, progress) { (progress / threshold).toInt() + 1 }
    // Segments drawn run up to the one in progress but never past what the total allows. With
    // total 100 and threshold 25, progress 60 gives min(4, 3) = 3 and progress 120 gives min(4, 5)
    // = 4.
    val numberOfIcons = remember(intervals, maxPossibleIntervals) {
        minOf(intervals, maxPossibleIntervals)
    }
    // lastIcon is the highest segment index drawn as filled, and each filled-check compares
    // against it. With the default skip of Int.MAX_VALUE the result is far below 1, so no segment
    // counts as filled. The key list includes hasInternet, intervals and total, so a change in any
    // of them recomputes it.
    val lastIcon = remember(progress, skip, numberOfIcons, effectiveStatus, hasInternet, intervals, total) {
        // Worked case with skip 1 and numberOfIcons 3: an incomplete bar gives 3 - 2 = 1, while a
        // complete one gives 3 - 1 = 2, so completion lights one more segment.
        when {
            // With a single interval, a FULFILLED status yields 0, so index 1 fails the filled
            // test. Any other status yields numberOfIcons - skip.
            intervals == 1 -> {
                if (effectiveStatus == PromotionDetailsStatus.FULFILLED) 0 else numberOfIcons - skip
            }

            // Same completion test as the key 103 marker at the last position, so lastIcon and
            // that marker agree on when the bar is done.
            progress >= total && total != 0.0 && hasInternet -> numberOfIcons - skip
            else -> numberOfIcons - (skip + 1)
        }
    }
    // True when floor(progress / threshold) >= intervals, meaning progress covers every whole
    // interval. In the overflow layout this draws the last segment full instead of as a remainder.
    val showLastIconCustomTooltip = remember(intervals, maxPossibleIntervals) {
        (maxPossibleIntervals - 1) >= intervals
    }

    // Tooltip visibility keyed by marker index or by the summary keys 101..103. The open functions
    // clear the map before setting one key, so at most one entry is true after a click.
    val showTooltip = remember { mutableStateMapOf<Int, Boolean>() }

    // Key that openMultipleTooltip marks. It starts at 1 and is reassigned during composition by
    // the layout code below, so a click uses whatever the last assignment of the current pass
    // left.
    var progressBarTooltipState by remember { mutableIntStateOf(1) }
    // Key that openDifferentPromotionTooltip marks. It is reassigned at the start of the Box on
    // every composition.
    var multipleFulfilledPromotionsInfoTooltipState by remember { mutableIntStateOf(1) }
    // String resource id for the tooltip body, or null. When it is null every tooltip body is
    // empty, and the bodies are also empty for segments that are not filled.
    val tooltipText by packetSettingsParams.progressBarTooltipText()

    // Passed as onDismiss to every tooltip, so a dismissal after the 5000 ms delay hides whichever
    // tooltip the map marks.
    fun clearMapTooltip() {
        showTooltip.clear()
    }

    // Shows the tooltip keyed by multipleFulfilledPromotionsInfoTooltipState. This only happens
    // when viewSettings has tooltipSettings with multipleFullfiledProgressBarEnabled and the
    // status is FULFILLED or PARTIALLY_FULFILLED; otherwise a click changes nothing.
    fun openDifferentPromotionTooltip() {
        if (viewSettings != null) {
            val tooltipSettings = viewSettings.tooltipSettings
            if (tooltipSettings != null && tooltipSettings.multipleFullfiledProgressBarEnabled &&
                effectiveStatus in listOf(PromotionDetailsStatus.FULFILLED, PromotionDetailsStatus.PARTIALLY_FULFILLED)
            ) {
                // Clearing and setting inside one launched block leaves only the new key true.
                composableScope.launch {
                    showTooltip.clear()
                    showTooltip[multipleFulfilledPromotionsInfoTooltipState] = true
                }
            }
        }
    }

    // Same gate as openDifferentPromotionTooltip, but it marks progressBarTooltipState, the key
    // the layout assigns to the marker at the current end of progress.
    fun openMultipleTooltip() {
        if (viewSettings != null) {
            val tooltipSettings = viewSettings.tooltipSettings
            if (tooltipSettings != null && tooltipSettings.multipleFullfiledProgressBarEnabled &&
                effectiveStatus in listOf(PromotionDetailsStatus.FULFILLED, PromotionDetailsStatus.PARTIALLY_FULFILLED)
            ) {
                composableScope.launch {
                    showTooltip.clear()
                    showTooltip[progressBarTooltipState] = true
                }
            }
        }
    }

    // White background behind the whole bar and its markers.
    Column(
        modifier = modifier.background(White)
    ) {
        Column(
            modifier = Modifier.padding(bottom = 4.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // Box stacks the segment row and the marker rows at the same origin, so marker
            // positions come from offsets and weighted spacers, not from flow.
            Box {
                // Key for the different-promotion tooltip. With maxIntervals 8, lastIcon 7 and 12
                // icons it is 8 - 3 = 5; with lastIcon 3 it is min(8, 3) = 3. A negative lastIcon
                // gives a negative key, which no tooltip reads.
                multipleFulfilledPromotionsInfoTooltipState =
                    if (lastIcon > 5 && numberOfIcons > maxIntervals) maxIntervals - 3 else minOf(maxIntervals, lastIcon)
                // Taken when numberOfIcons is at most maxIntervals, for example 3 icons against
                // the default 8.
                if (numberOfIcons < maxIntervals + 1) {
                    // Every interval fits, one segment per interval
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each segment is wrapped in a Tooltip with weight 1, so all segments
                        // share the width equally.
                        for (i in 1..numberOfIcons) {
                            // Only the last segment can be partial. Progress 60, threshold 25 and
                            // i = 3 give (60 - 50) / 25 = 0.4. When intervals capped numberOfIcons
                            // the value can pass 1: progress 120 gives (120 - 75) / 25 = 1.8.
                            val iconOffset =
                                if (i == numberOfIcons) ((progress - ((i - 1) * threshold)) / threshold).toFloat() else 1f
                            // A segment is filled when its index is at most this limit. -1 keeps a
                            // lone FULFILLED segment unfilled when settings gives no maxIntervals,
                            // and indexes above 5 use limits built from maxIntervals and skip
                            // instead of lastIcon. The same block is repeated in every loop of
                            // this function, so a change must be copied to all of them.
                            val isFilled = i <= when {
                                settings.maxIntervals == null && numberOfIcons == 1 &&
                                    effectiveStatus == PromotionDetailsStatus.FULFILLED -> -1

                                i > 5 && progress >= total && numberOfIcons >= 8 -> maxIntervals - skip
                                i > 5 -> maxIntervals - 1 - skip
                                else -> lastIcon
                            }
                            // Only the first segment, and only when it is already full, can enable
                            // its tooltip. That also needs singleFullfiledProgressBarEnabled and a
                            // fulfilled or partially fulfilled status.
                            val showOnStart = if (i == 1 && iconOffset == 1f) {
                                (viewSettings?.tooltipSettings?.singleFullfiledProgressBarEnabled ?: false) &&
                                    effectiveStatus in listOf(
                                        PromotionDetailsStatus.FULFILLED,
                                        PromotionDetailsStatus.PARTIALLY_FULFILLED
                                    )
                            } else {
                                false
                            }
                            // No visible argument is passed here, unlike the marker tooltips, so
                            // showTooltip entries never reach this one.
                            Tooltip(
                                modifier = Modifier.weight(1f),
                                popupOptions = TooltipDefaults.popupOptions( focusable = false),
                                enabled = showOnStart,
                                dismissDelay = 5000L,
                                onDismiss = remember { { clearMapTooltip() } },
                                tooltip = {
                                    if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                }
                            ) {
                                // Tapping a filled segment opens the different-promotion tooltip;
                                // tapping an unfilled one opens the end-of-progress tooltip.
                                PromotionDetailsSimpleProgress(
                                    Modifier.clickableNoRipple(onClick = {
                                        if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                    }),
                                    iconOffset,
                                    PaddingValues(vertical = padding),
                                    height,
                                    isActive = isFilled
                                )
                            }
                        }
                    }
                    // Row of boundary targets, drawn on top of the segments and shifted down by a
                    // quarter of the padding.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = padding)
                            .padding(top = padding / 4)
                    ) {
                        for (i in 1..numberOfIcons) {
                            // Spacer first, so each height-sized square lands at the end of its
                            // equal slot, near the boundary after segment i.
                            Box(modifier = Modifier.weight(1f))
                            val isFilled = i <= when {
                                settings.maxIntervals == null && numberOfIcons == 1 &&
                                    effectiveStatus == PromotionDetailsStatus.FULFILLED -> -1

                                i > 5 && progress >= total && numberOfIcons >= 8 -> maxIntervals - skip
                                i > 5 -> maxIntervals - 1 - skip
                                else -> lastIcon
                            }
                            // The last segment gets no target in this row; the row below places
                            // its end marker instead.
                            if (i != numberOfIcons) {
                                // Visible only when the map marks this index and the status is
                                // fulfilled or partially fulfilled.
                                Tooltip(
                                    popupOptions = TooltipDefaults.popupOptions(focusable = false),
                                    visible = showTooltip[i] == true && effectiveStatus in listOf(
                                        PromotionDetailsStatus.FULFILLED,
                                        PromotionDetailsStatus.PARTIALLY_FULFILLED
                                    ),
                                    enabled = effectiveStatus in listOf(
                                        PromotionDetailsStatus.FULFILLED,
                                        PromotionDetailsStatus.PARTIALLY_FULFILLED
                                    ),
                                    dismissDelay = 5000L,
                                    onDismiss = remember { { clearMapTooltip() } },
                                    tooltip = {
                                        if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                    }
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .size(height)
                                            .clickableNoRipple(onClick = {
                                                if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                            })
                                    )
                                }
                            }
                        }
                    }
                    // End marker row, left out for the BuyMinimum progress bar setting and shifted
                    // right by 6 dp plus padding.
                    if (viewSettings?.progressBarSettings != PromotionPacketProgressBarSettings.BuyMinimum) {
                        Row(
                            modifier = Modifier
                                .offset(x = 6.dp + padding, y = 0.dp)
                                .padding(horizontal = 0.dp)
                                .padding(top = padding / 4)
                        ) {
                            for (i in 1..numberOfIcons) {
                                // Only the last index draws anything, and its spacer sits inside
                                // this branch, so the single marker is pushed to the right end. It
                                // is skipped when the total is one threshold that progress has not
                                // yet reached.
                                if (i == numberOfIcons && (total != threshold || progress >= total)) {
                                    // i equals numberOfIcons here, so this is always the remainder
                                    // of the last segment, the same value the first row computed.
                                    val iconOffset =
                                        if (i != numberOfIcons) 1f else ((progress - ((i - 1) * threshold)) / threshold).toFloat()
                                    // Points openMultipleTooltip at this marker when the last
                                    // segment is full, and otherwise at the boundary target before
                                    // it. For example, offset 0.4 on i = 3 gives key 2, the square
                                    // after segment 2 in the row above.
                                    progressBarTooltipState = if (iconOffset >= 1f) i else i - 1
                                    val isFilled = i <= when {
                                        settings.maxIntervals == null && numberOfIcons == 1 &&
                                            effectiveStatus == PromotionDetailsStatus.FULFILLED -> -1

                                        i > 5 && progress >= total && numberOfIcons >= 8 -> maxIntervals - skip
                                        i > 5 -> maxIntervals - 1 - skip
                                        else -> lastIcon
                                    }
                                    Box(modifier = Modifier.weight(1f))
                                    // A partial last segment gets no marker here, because key i -
                                    // 1 already names the target in the row above.
                                    if (iconOffset >= 1f) {
                                        Tooltip(
                                            popupOptions = TooltipDefaults.popupOptions(
                                                focusable = false
                                            ),
                                            visible = showTooltip[i] == true && effectiveStatus in listOf(
                                                PromotionDetailsStatus.FULFILLED,
                                                PromotionDetailsStatus.PARTIALLY_FULFILLED
                                            ),
                                            enabled = effectiveStatus in listOf(
                                                PromotionDetailsStatus.FULFILLED,
                                                PromotionDetailsStatus.PARTIALLY_FULFILLED
                                            ),
                                            dismissDelay = 5000L,
                                            onDismiss = remember { { clearMapTooltip() } },
                                            tooltip = {
                                                if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                            }
                                        ) {
                                            Box(
                                                modifier = Modifier
                                                    .size(height)
                                                    .clickableNoRipple(onClick = {
                                                        if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                                    })
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // More intervals than fit, the bar is limited to maxIntervals segments
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        // Exactly maxIntervals segments are drawn whatever numberOfIcons is; the
                        // two overlays below mark how much of them counts as progress.
                        for (i in 1..maxIntervals) {
                            // Every segment is full except the last, which shows the remainder of
                            // the current threshold unless progress already covers all intervals.
                            // For example, progress 210 with threshold 25 gives 10 / 25 = 0.4.
                            val iconOffset = if (i != maxIntervals || showLastIconCustomTooltip) {
                                1f
                            } else {
                                (progress % threshold / threshold).toFloat()
                            }
                            val isFilled = i <= when {
                                settings.maxIntervals == null && numberOfIcons == 1 &&
                                    effectiveStatus == PromotionDetailsStatus.FULFILLED -> -1

                                i > 5 && progress >= total && numberOfIcons >= 8 -> maxIntervals - skip
                                i > 5 -> maxIntervals - 1 - skip
                                else -> lastIcon
                            }
                            // Uses the same top padding as the two overlay bars drawn after this
                            // row.
                            val segmentModifier = Modifier
                                .padding(top = padding)
                                .weight(1f)
                            // The keys include viewSettings and effectiveStatus, which the open
                            // functions test, so a change in either builds a fresh lambda instead
                            // of keeping one that captured the old values.
                            val onSegmentClick = remember(isFilled, viewSettings, effectiveStatus, composableScope) {
                                { if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip() }
                            }
                            // A remainder between 0 and 0.2 is drawn as 0.2. For example, 203 with
                            // threshold 25 gives 0.12, which is shown as 0.2, while a remainder of
                            // exactly 0 stays 0.
                            PromotionDetailsSimpleProgress(
                                segmentModifier.clickableNoRipple(onClick = onSegmentClick),
                                if (iconOffset < 0.2 && iconOffset > 0f) 0.2f else iconOffset,
                                PaddingValues(vertical = padding),
                                height,
                                isActive = isFilled
                            )
                        }
                    }
                    // Width fraction of the second overlay, worked with maxIntervals 8. Incomplete
                    // bar with lastIcon above 5 and skip 1: (8 - 2) / 8 = 0.75. lastIcon of 5 or
                    // less: lastIcon / 8, so 4 gives 0.5; numberOfIcons is above maxIntervals in
                    // this branch, so only the lastIcon test picks this case. Otherwise, with skip
                    // 1: (8 - 1) / 8 = 0.875. minOf caps the reduction at 3 segments.
                    val progressFraction =
                        if (numberOfIcons > maxIntervals && progress < total && lastIcon > maxIntervals - 3) {
                            (maxIntervals.toFloat() - minOf(3f, (skip + 1).toFloat())) / maxIntervals
                        } else if (numberOfIcons <= maxIntervals || lastIcon <= maxIntervals - 3) {
                            lastIcon.toFloat() / maxIntervals
                        } else {
                            (maxIntervals.toFloat() - minOf(3f, skip.toFloat())) / maxIntervals
                        }
                    // First overlay, 90% of the width and given transparent colors. Its click
                    // opens the end-of-progress tooltip, and its active flag is true when lastIcon
                    // equals numberOfIcons or numberOfIcons - 1.
                    PromotionDetailsSimpleProgress(
                        Modifier
                            .padding(top = padding)
                            .fillMaxWidth(0.9f)
                            .clickableNoRipple(onClick = remember(viewSettings, effectiveStatus, composableScope) {
                                { openMultipleTooltip() }
                            }),
                        1f,
                        PaddingValues(vertical = padding),
                        height,
                        Color.Transparent,
                        Color.Transparent,
                        lastIcon == numberOfIcons - 1 || lastIcon == numberOfIcons
                    )
                    // Second overlay, progressFraction wide and always active. It is placed after
                    // the first in the Box, so within its width it sits on top and its click opens
                    // the different-promotion tooltip.
                    PromotionDetailsSimpleProgress(
                        Modifier
                            .padding(top = padding)
                            .fillMaxWidth(progressFraction)
                            .clickableNoRipple(onClick = remember(viewSettings, effectiveStatus, composableScope) {
                                { openDifferentPromotionTooltip() }
                            }),
                        1f,
                        PaddingValues(vertical = padding),
                        height,
                        Color.Transparent,
                        Color.Transparent,
                        true
                    )
                    // Marker row over the maxIntervals segments: plain squares at the early
                    // positions, then iconSize markers and the summary keys 101..103 at the end.
                    Row(
                        modifier = Modifier
                            .offset(x = 6.dp + padding, y = 0.dp)
                            .padding(top = padding / 2)
                    ) {
                        for (i in 1..maxIntervals) {
                            // Spacer first, so each marker lands at the end of its equal slot.
                            Box(modifier = Modifier.weight(1f))
                            val isFilled = i <= when {
                                settings.maxIntervals == null && numberOfIcons == 1 &&
                                    effectiveStatus == PromotionDetailsStatus.FULFILLED -> -1

                                i > 5 && progress >= total && numberOfIcons >= 8 -> maxIntervals - skip
                                i > 5 -> maxIntervals - 1 - skip
                                else -> lastIcon
                            }
                            // Positions below maxIntervals - 2, which are 1..5 for the default 8,
                            // carry markers keyed by their own index.
                            if (i < maxIntervals - 2) {
                                // At maxIntervals - 3 the marker grows to iconSize when lastIcon
                                // is above 5 and either skip is 2 on an incomplete bar or skip is
                                // above 2. Note that && binds before || here.
                                if (i == maxIntervals - 3 && lastIcon > 5 && (progress < total && skip == 2 || skip > 2)) {
                                    Tooltip(
                                        popupOptions = TooltipDefaults.popupOptions(focusable = false),
                                        visible = showTooltip[i] == true && effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        enabled = effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        dismissDelay = 5000L,
                                        onDismiss = remember { { clearMapTooltip() } },
                                        tooltip = {
                                            if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                        }
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .size(iconSize)
                                                .clickableNoRipple(onClick = {
                                                    if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                                })
                                        )
                                    }
                                } else {
                                    // These squares are sized by the bar height, like the boundary
                                    // targets of the fitting layout.
                                    Tooltip(
                                        popupOptions = TooltipDefaults.popupOptions(focusable = false),
                                        visible = showTooltip[i] == true && effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        enabled = effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        dismissDelay = 5000L,
                                        onDismiss = remember { { clearMapTooltip() } },
                                        tooltip = {
                                            if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                        }
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .size(height)
                                                .clickableNoRipple(onClick = {
                                                    if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                                })
                                        )
                                    }
                                }
                            }
                            // Position maxIntervals - 2, which is 6 for the default 8, holds the
                            // first summary icon.
                            if (i == maxIntervals - 2) {
                                // Icons past position 5 that the filled part takes in.
                                // maxIntervals 8 with lastIcon 7 gives min(7, 5) = 5, which is not
                                // below 5, so the count is 7 - 5 = 2; lastIcon 4 gives 0.
                                val hiddenIcons = if (minOf(lastIcon, maxIntervals - 3) < 5) 0 else lastIcon - 5
                                // Key 101 is used when more than one icon remains beyond the row,
                                // for example 12 - 8 + 1 - 2 = 3 > 1. Otherwise the iconSize
                                // marker is keyed by its own index.
                                if (numberOfIcons - maxIntervals + 1 - hiddenIcons > 1) {
                                    // Fixed tooltip keys 101..103 mark the summary icons at the end of the bar
                                    progressBarTooltipState = 101
                                    Tooltip(
                                        popupOptions = TooltipDefaults.popupOptions(focusable = false),
                                        visible = showTooltip[101] == true && effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        enabled = effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        dismissDelay = 5000L,
                                        onDismiss = remember { { clearMapTooltip() } },
                                        tooltip = {
                                            if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                        }
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .size(iconSize)
                                                .clickableNoRipple(onClick = {
                                                    if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                                })
                                        )
                                    }
                                } else {
                                    Tooltip(
                                        popupOptions = TooltipDefaults.popupOptions(focusable = false),
                                        visible = showTooltip[i] == true && effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        enabled = effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        dismissDelay = 5000L,
                                        onDismiss = remember { { clearMapTooltip() } },
                                        tooltip = {
                                            if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                        }
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .size(iconSize)
                                                .clickableNoRipple(onClick = {
                                                    if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                                })
                                        )
                                    }
                                }
                            }
                            // Position maxIntervals - 1 shows key 102 while the bar is incomplete.
                            // Its test is the exact negation of the key 103 test below, so when
                            // maxIntervals is 2 or more exactly one of 102 and 103 is assigned,
                            // and being later in loop order it replaces an earlier 101.
                            if (i == maxIntervals - 1) {
                                if (!(progress >= total) || total == 0.0 || !hasInternet) {
                                    progressBarTooltipState = 102
                                    Tooltip(
                                        modifier = Modifier.padding(end = padding * 2),
                                        popupOptions = TooltipDefaults.popupOptions(focusable = false),
                                        visible = showTooltip[102] == true && effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        enabled = effectiveStatus in listOf(
                                            PromotionDetailsStatus.FULFILLED,
                                            PromotionDetailsStatus.PARTIALLY_FULFILLED
                                        ),
                                        dismissDelay = 5000L,
                                        onDismiss = remember { { clearMapTooltip() } },
                                        tooltip = {
                                            if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                        }
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .size(iconSize)
                                                .clickableNoRipple(onClick = {
                                                    if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                                })
                                        )
                                    }
                                } else {
                                    // On a complete bar this position shows a small square,
                                    // padding in size with a white border and moved down by a
                                    // quarter of the padding plus the bar height, with no tooltip
                                    // or click handler.
                                    Box(
                                        modifier = Modifier
                                            .padding(start = padding, top = padding / 4 + height)
                                            .size(padding)
                                            .border(padding / 2, White)
                                    )
                                }
                            }
                            // The last position gets the key 103 marker only on a complete bar,
                            // using the same test as the complete case of lastIcon.
                            if (i == maxIntervals && progress >= total && total != 0.0 && hasInternet) {
                                progressBarTooltipState = 103
                                // Shifted 4 dp right of the end of its slot.
                                Tooltip(
                                    modifier = Modifier.offset(x = 4.dp, y = 0.dp),
                                    popupOptions = TooltipDefaults.popupOptions(
                                        focusable = false
                                    ),
                                    visible = showTooltip[103] == true && effectiveStatus in listOf(
                                        PromotionDetailsStatus.FULFILLED,
                                        PromotionDetailsStatus.PARTIALLY_FULFILLED
                                    ),
                                    enabled = effectiveStatus in listOf(
                                        PromotionDetailsStatus.FULFILLED,
                                        PromotionDetailsStatus.PARTIALLY_FULFILLED
                                    ),
                                    dismissDelay = 5000L,
                                    onDismiss = remember { { clearMapTooltip() } },
                                    tooltip = {
                                        if (isFilled) tooltipText?.let { Text(text = stringResource(it)) }
                                    }
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .size(iconSize)
                                            .clickableNoRipple(onClick = {
                                                if (isFilled) openDifferentPromotionTooltip() else openMultipleTooltip()
                                            })
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
