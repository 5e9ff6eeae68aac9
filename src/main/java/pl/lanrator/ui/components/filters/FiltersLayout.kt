/*
 * Renders a filter panel: an optional header with a clear action, a scrolling list of selected
 * tags and enabled filter contents, and an optional footer that accepts the pending selection.
 * Filter specs, temporary states and tags are read from flows on the Filters object, and each
 * filter's content adds its own items to the LazyColumn. While the list is built, a layout state
 * records item intervals under string keys, and scroll events later turn those intervals into list
 * positions. Accepting runs acceptTemp on the filters' scope and only then calls the caller's
 * callback on the layout scope.
 */
package pl.lanrator.ui.components.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterContent
import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.components.FiltersFooter
import pl.lanrator.ui.components.filters.components.FiltersHeader
import pl.lanrator.ui.components.filters.components.FiltersLayoutTags
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod
import pl.lanrator.ui.theme.BlackAlpha25 as blackAlpha25

@Composable
public fun FiltersLayout(
  modifier: Modifier = Modifier,
  filters: Filters<*, *>,
  showFooter: Boolean = true,
  showHeader: Boolean = true,
  footerEnabled: Boolean = false,
  scope: CoroutineScope = rememberCoroutineScope(),
  onFiltersAccepted: suspend (closeBottomSheet: Boolean) -> Unit = {},
) {
  val configuration = LocalConfiguration.current
  val screenHeight: Dp = configuration.screenHeightDp.dp
  // Adds Dispatchers.IO and a CoroutineFilterId element to the given scope; remembered with no
  // key, so a later change of scope or filters id is not picked up.
  val filtersLayoutScope = remember { scope + Dispatchers.IO + CoroutineFilterId(filters.id, true) }

  val scrollScope = rememberCoroutineScope()
  val currentFilters by rememberUpdatedState(filters)
  val listState = rememberLazyListState()
  // derivedStateOf makes readers recompose only when canScrollBackward flips, not on every scroll
  // offset; true means the list is away from its top, which turns the top shadow on.
  val drawShadow by remember(listState) { derivedStateOf { listState.canScrollBackward } }

  val statesFlow = currentFilters.stateTemp.collectAsState()

  // Enabled and visible filters; extra filters are left out here
  val filtersFlow = currentFilters.filtersFlow.collectAsState()
  val enabledFilters = currentFilters.enabledFiltersFlow.collectAsState()
  // The calculation reruns only when one of the three keys changes.
  val enabledSortedFilters = remember(
    key1 = currentFilters,
    key2 = filtersFlow.value,
    key3 = enabledFilters.value,
    calculation = {
    filtersFlow.value
      // keep enabled only
      .filter { it.method.enabled.value }
      // remove invisible items
      .filter { it.method !is FilterExtraMethod<*, *> && it.method.visible.value }
  })

  val tags by currentFilters.eventsTemp.tags.collectAsState()
  val tagsAreOpen = remember { mutableStateOf(false) }
  val isBottomSpaceVisible = remember { mutableStateOf(false) }

  // rowsToDisplay is handed to both tag items as their state and decides which of the two tag
  // items is built.
  val tagsToDisplayInRowMax = 3
  val rowsToDisplay = remember { mutableStateOf(0) }

  val density = LocalDensity.current
  // The gradient goes from blackAlpha25 at y = 0 to transparent at 20 dp; Decal leaves everything
  // below that transparent.
  val shadowOffsetPx = with(density) { 20.dp.toPx() }
  val shadowBrush = remember {
    Brush.linearGradient(
      colors = listOf(blackAlpha25, Color.Transparent),
      end = Offset(0f, shadowOffsetPx),
      tileMode = TileMode.Decal
    )
  }

  val layoutState = rememberFiltersLayoutState()

  // Reruns whenever events changes; clearing afterwards resets it, so the same kind of event can
  // fire again.
  LaunchedEffect(key1 = layoutState.events) {
    when (val event = layoutState.events) {
      is FiltersLayoutState.ScrollToPositionEvent -> {
        // The interval is looked up by the key registered during the last list build; if it is
        // missing nothing scrolls, but the event is still cleared.
        val interval = layoutState.interval(event.id)
        if (interval != null) {
          listState.scrollToItem(event.position(interval))
        }
        layoutState.clearEvents()
      }
      is FiltersLayoutState.ScrollToMakeVisibleEvent -> {
        // Targets the footer item of the event's group, keyed as id plus ".group.footer".
        val interval = layoutState.interval("${event.id}.group.footer")
        if (interval != null) {
          val detailInterval = event.position(interval)
          // scroll several times with short pauses between attempts
          repeat(11) {
            listState.scrollToItem(detailInterval, 0)
            delay(50)
          }
        }
        layoutState.clearEvents()
      }
      null -> Unit
    }
  }

  // Runs once on first composition and jumps to item 0 if the list starts scrolled away from the
  // top.
  LaunchedEffect(key1 = Unit) {
    if (drawShadow) {
      listState.scrollToItem(0)
    }
  }

  Column(modifier = modifier) {
    if (showHeader) {
      FiltersHeader(
        state = listState,
        showClear = tags.isNotEmpty()
      ) {
        // Clearing and accepting run in order on the layout scope, and the accept keeps the bottom
        // sheet open.
        filtersLayoutScope.launch {
          filters.clearSelection()
          onAcceptFilters(filters, filtersLayoutScope, onFiltersAccepted, closeBottomSheet = false)
        }
      }
    }

    LazyColumn(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .drawWithContent {
          // The shadow is drawn over the content after drawContent, so it covers the top edge of
          // the items.
          drawContent()
          if (drawShadow) {
            drawRect(shadowBrush)
          }
        },
      state = listState,
    ) {
      // Intervals are rebuilt on each run of this lambda in item order, because positions derive
      // from that order; filter contents register theirs through the layoutState passed to them.
      layoutState.resetIntervals()
      layoutState.putInterval(1, "header.extra.space")
      item(key = "header.extra.space") {
        Spacer(modifier = Modifier.height(8.dp))
      }

      // Exactly one of the two tag items is built. Example: collapsed with 5 rows uses this one;
      // expanded with 5 rows uses the next; expanded with 2 rows stays here.
      if (tags.isNotEmpty() && (!tagsAreOpen.value || rowsToDisplay.value <= tagsToDisplayInRowMax)) {
        layoutState.putInterval(1, "selected.tags")
        item {
          FiltersLayoutTags(
            tags = tags,
            maxLines = tagsToDisplayInRowMax,
            showAll = tagsAreOpen.value,
            onShowMoreClick = {
              tagsAreOpen.value = !tagsAreOpen.value
              scrollScope.launch {
                listState.scrollToItem(0)
              }
            },
            onTagRemoved = { tag ->
              filtersLayoutScope.launch {
                filters.onTagRemoved(tag)
              }
            },
            state = rowsToDisplay,
          )
        }
      }

      // This variant toggles without scrolling, and its toggle lambda is remembered.
      if (tags.isNotEmpty() && tagsAreOpen.value && rowsToDisplay.value > tagsToDisplayInRowMax) {
        layoutState.putInterval(1, "top.conditional.tags")
        item {
          FiltersLayoutTags(
            tags = tags,
            maxLines = tagsToDisplayInRowMax,
            showAll = tagsAreOpen.value,
            onShowMoreClick = remember {
              { tagsAreOpen.value = !tagsAreOpen.value }
            },
            onTagRemoved = { tag ->
              filtersLayoutScope.launch {
                filters.onTagRemoved(tag)
              }
            },
            state = rowsToDisplay,
          )
        }
      }

      enabledSortedFilters.forEachIndexed { index, spec ->
        val state = statesFlow.value.map[spec.id]
        if (state != null) {
          // The casts erase the spec's generic types so that content receives state and behavior
          // as one matching pair.
          @Suppress("UNCHECKED_CAST")
          val behavior = spec.behavior as FilterBehavior<FilterState>
          @Suppress("UNCHECKED_CAST")
          val content = spec.content as FilterContent<FilterState, FilterBehavior<FilterState>>
          // The Boolean marks the last enabled filter, and the callback switches the screen-high
          // bottom spacer on or off.
          content.content(
            this@LazyColumn,
            filtersLayoutScope,
            state,
            behavior,
            listState,
            layoutState,
            index == enabledSortedFilters.size - 1,
          ) { isBottomSpaceVisible.value = it }
        }
      }

      // A spacer as tall as the screen gives room to scroll the last items up to the top.
      if (isBottomSpaceVisible.value) {
        layoutState.putInterval(1, "bottom.conditional.space")
        item(key = "bottom.conditional.space") {
          Spacer(modifier = Modifier.height(screenHeight))
        }
      }
    }
    if (showFooter) {
      FiltersFooter(
        filters = currentFilters,
        enabled = footerEnabled.takeIf { it }
      ) {
        onAcceptFilters(filters, filtersLayoutScope, onFiltersAccepted)
      }
    }
  }
}

/**
 * Starts acceptTemp as its own job and, on the layout scope, waits for it before calling
 * onFiltersAccepted with closeBottomSheet.
 */
private fun onAcceptFilters(
  filters: Filters<*, *>,
  filtersLayoutScope: CoroutineScope,
  onFiltersAccepted: suspend (closeBottomSheet: Boolean) -> Unit,
  closeBottomSheet: Boolean = true
) {
  // acceptTemp runs on the filters' own scope plus a CoroutineFilterId, not on the layout scope.
  val job = (filters.scope + CoroutineFilterId(filters.id, true))
    .launch {
      filters.acceptTemp()
    }
  filtersLayoutScope.launch {
    // join returns once acceptTemp has finished or been cancelled, so the callback never runs
    // before the accept job is over.
    job.join()
    onFiltersAccepted(closeBottomSheet)
  }
}
