/*
 * Adds one filter's collapsible section to a lazy list as three fixed items: a top divider, a
 * title row and a bottom spacer. The caller's content items go between title and footer only while
 * the section is open. Before each fixed item it calls layoutState.putInterval with 1 and that
 * item's key. By default, open state and toggling come from layoutState. HeaderStyle decides
 * whether the title shows, whether it can open and whether a badge shows the count from
 * FilterBehavior.attributeCount.
 */
package pl.lanrator.ui.components.filters.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterState
import pl.lanrator.ui.components.filters.FiltersLayoutState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * Later defaults are built from earlier parameters, so passing isOpen or boldBorder changes the
 * default padding. For example, an open, bold section with a Normal header gets start 5, top 20,
 * end 5 and bottom 24 dp. All keys are built from state.id, so each filter in the same list needs
 * a distinct id, or the lazy list gets duplicate keys.
 */
fun <T : FilterState> filterHeader(
    parentScope: LazyListScope,
    state: T,
    behavior: FilterBehavior<T>,
    layoutState: FiltersLayoutState,
    headerStyle: HeaderStyle = HeaderStyle.Normal,
    isOpen: Boolean = layoutState.isOpen(state),
    toggleOpen: () -> Unit = { layoutState.toggleOpen(state) },
    canBeOpened: Boolean = headerStyle.canBeOpened,
    boldBorder: Boolean = false,
    padding: PaddingValues = PaddingValues(
        start = if (boldBorder) 5.dp else 0.dp,
        top = if (headerStyle == HeaderStyle.Gone) 24.dp else 20.dp,
        end = if (boldBorder) 5.dp else 0.dp,
        bottom = if (isOpen) 24.dp else 20.dp,
    ),
    showBottomLine: Boolean = false,
    content: LazyListScope.() -> Unit = {},
) {
    // Each putInterval call uses the same key as the item that follows it, and always passes 1
    // because each call adds exactly one item.
    layoutState.putInterval(1, "${state.id}.group.header")
    parentScope.item(key = "${state.id}.group.header") {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider's height and colour depend on boldBorder: 2 dp in black when true, 1 dp
            // in grayD8 otherwise. Its horizontal inset comes from the start padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = padding.calculateStartPadding(LayoutDirection.Ltr),
                        vertical = padding.calculateEndPadding(LayoutDirection.Ltr)
                    )
                    .height(if (boldBorder) 2.dp else 1.dp)
                    .background(if (boldBorder) black else grayD8)
            )
            // Top padding is placed after the divider, so it separates the line from the title
            // row.
            Spacer(Modifier.height(padding.calculateTopPadding()))
        }
    }
    layoutState.putInterval(1, "${state.id}.group")
    parentScope.item(key = "${state.id}.group") {
        // With a Gone style the item is still emitted, but only as an empty Box, so the key
        // registered above still has a list entry.
        if (headerStyle == HeaderStyle.Gone) {
            Box(Modifier)
            return@item
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val currentToggleOpen by rememberUpdatedState(toggleOpen)
            // Only the icon gets this modifier, so taps on the title or badge do not toggle. The
            // remembered interaction source and the null indication give a click with no visual
            // feedback.
            val toggleModifier = if (!canBeOpened) {
                Modifier
            } else {
                val interactionSource = remember { MutableInteractionSource() }
                Modifier.clickable(interactionSource, null, onClick = currentToggleOpen)
            }
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(state.name, style = headerStyle.textStyle)
                // The count is recomputed only when state or behavior changes by equality, not on
                // every recomposition.
                val infoTxt = remember(state, behavior) { behavior.attributeCount(state) }
                // The badge needs all three conditions. For example, a count of 3 shows a black
                // badge reading "3", at least 24 dp in each dimension, which widens with the text
                // because of its 6 dp horizontal padding.
                if (canBeOpened && headerStyle.showAttributes && infoTxt > 0) {
                    val badgeSize = 24.dp
                    Box(
                        Modifier
                            .padding(start = 8.dp)
                            .backgroundRounded(badgeSize.value, black)
                            .sizeIn(minWidth = badgeSize, minHeight = badgeSize),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 6.dp),
                            text = infoTxt.toString(),
                            color = white,
                            style = styleCaptionRegularClean,
                        )
                    }
                }
                // The weighted spacer pushes the icon to the row's end.
                Spacer(Modifier.weight(1f))
                if (canBeOpened) {
                    val arrowImg = if (isOpen) R.drawable.icon_minus else R.drawable.icon_plus
                    Icon(
                        painter = painterResource(arrowImg),
                        contentDescription = null,
                        modifier = toggleModifier.size(24.dp),
                        tint = mainGreen,
                    )
                }
            }
        }
    }
    // Content is added straight into parentScope, so its items sit between the group and footer
    // items. While the section is closed, none of them exist.
    if (isOpen) {
        parentScope.content()
    }
    layoutState.putInterval(1, "${state.id}.group.footer")
    parentScope.item(key = "${state.id}.group.footer") {
        Spacer(Modifier.height(padding.calculateBottomPadding()))
        // The branches are checked in order: when showBottomLine is set and the section is closed,
        // the thin gray line wins even if boldBorder is true. Otherwise boldBorder draws a 2 dp
        // black line, and in every other case nothing is drawn below the spacer.
        when {
            showBottomLine && !isOpen -> HorizontalDivider(thickness = 1.dp, color = grayD8)
            boldBorder -> HorizontalDivider(thickness = 2.dp, color = black)
            else -> Unit
        }
    }
}
