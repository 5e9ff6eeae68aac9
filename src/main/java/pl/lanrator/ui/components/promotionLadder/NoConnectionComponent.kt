/*
 * Renders a red-bordered alert with an icon, a title and a body text, coloured by a
 * NoConnectionComponentType. FULFILLED shows a compact 56 dp row that expands and shrinks with the
 * bottom app bar and is dropped while the keyboard is open. EMPTY shows a static two-line layout
 * with the body indented under the title. A null icon falls back to icon_no_internet, and a null
 * title or body is passed to Text as "". Keyboard and bar visibility are read as state, so the
 * FULFILLED banner follows them on recomposition without the caller passing anything.
 */
package pl.lanrator.ui.components.promotionLadder

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.lanrator.R
import pl.lanrator.ui.base.AppBarKey
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH5Clean

/**
 * Only componentType picks the layout; modifier is applied before the fill, background and border,
 * so the caller's modifiers wrap the whole alert.
 */
@Composable
fun NoConnectionComponent(
    modifier: Modifier = Modifier,
    alertTitle: String? = null,
    alertContent: String? = null,
    @DrawableRes alertIcon: Int? = null,
    componentType: NoConnectionComponentType = NoConnectionComponentType.EMPTY
) {
    // Read through `by`, so checking it in the FULFILLED branch makes this composable recompose
    // when the keyboard opens or closes.
    val isKeyboardOpen by keyboardAsState()

    // Kept as a holder and read via .value only in FULFILLED; the EMPTY branch never depends on
    // bottom bar visibility.
    val isBottomBarVisible = LocalAppBarScrollBehavior.current.rememberTobBarVisible(key = AppBarKey.BOTTOM_BAR)

    // Background comes from componentType, but the 1 dp border is always Red in both modes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(componentType.background)
            .border(width = 1.dp, color = Red, shape = RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        when (componentType) {
            NoConnectionComponentType.FULFILLED -> {
                // Visibility tracks the bottom bar: 500 ms vertical expand on show and 500 ms
                // vertical shrink on hide.
                AnimatedVisibility(
                    visible = isBottomBarVisible.value,
                    enter = expandVertically(animationSpec = tween(durationMillis = 500)),
                    exit = shrinkVertically(animationSpec = tween(durationMillis = 500)),
                ) {
                    // This check sits inside AnimatedVisibility, so opening the keyboard removes
                    // the row at once rather than through the shrink animation.
                    if (!isKeyboardOpen) {
                        Row(
                            modifier = Modifier
                                .height(56.dp)
                                .padding(horizontal = 8.dp, vertical = 0.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Icon is 20 dp here versus 24 dp in EMPTY.
                            Icon(
                                painter = painterResource(alertIcon ?: R.drawable.icon_no_internet),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = componentType.iconTint
                            )
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The explicit fontSize values (12 sp title, 10 sp body) take
                                // precedence over the sizes in the passed styles.
                                Text(
                                    text = alertTitle ?: "",
                                    color = componentType.textColor,
                                    fontSize = 12.sp,
                                    style = StyleBodyBoldClean
                                )
                                Text(
                                    text = alertContent ?: "",
                                    modifier = Modifier.padding(top = 5.dp),
                                    color = componentType.textColor,
                                    fontSize = 10.sp,
                                    style = StyleBodySmallRegularClean
                                )
                            }
                        }
                    }
                }
            }
            // Title row and body are separate children of the outer Column, so its 4 dp spacing
            // sits between them.
            NoConnectionComponentType.EMPTY -> {
                Row(
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(alertIcon ?: R.drawable.icon_no_internet),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = componentType.iconTint
                    )
                    Text(
                        text = alertTitle ?: "",
                        color = componentType.textColor,
                        style = StyleH5Clean,
                    )
                }
                // Start padding 48 dp equals the row's 12 dp padding plus the 24 dp icon plus 12
                // dp spacing, so the body starts under the title text.
                Text(
                    text = alertContent ?: "",
                    modifier = Modifier.padding(start = 48.dp, bottom = 8.dp),
                    color = componentType.textColor,
                    style = StyleBodySmallRegularClean,
                )
            }
        }
    }
}
