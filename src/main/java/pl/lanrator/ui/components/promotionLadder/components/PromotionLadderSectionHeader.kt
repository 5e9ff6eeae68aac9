/*
 * Draws a collapsible promotion-ladder section: a header row holds a caller-supplied icon, a title
 * with an optional amount line, and an optional plus/minus toggle, and the caller's content sits
 * below it. The header reads and writes the expanded MutableState it is given, so a caller that
 * passes its own state can drive or observe expansion. The default state is saved across
 * recreation and starts expanded. IconButtonWithToggle only picks the icon for the current state
 * and forwards taps to its callback.
 */
package pl.lanrator.ui.components.promotionLadder.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * With hasToggle false no toggle is drawn, so expansion is left to whoever holds the state. With
 * toggleEnabled false the toggle still shows, but taps leave expanded unchanged.
 */
@Composable
fun PromotionLadderSectionHeader(
    leadingIcon: @Composable () -> Unit,
    name: String,
    value: Double? = 0.0,
    hasToggle: Boolean = true,
    toggleEnabled: Boolean = true,
    hideDetails: Boolean = false,
    isPackage: Boolean = false,
    expanded: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) },
    measureUnit: String,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(77.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                leadingIcon()
                Spacer(modifier = Modifier.width(16.dp))
                // The text column takes weight 1f, so it fills the width left after the icon, the
                // spacers and the toggle, which pushes the toggle to the right edge.
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null value skips this whole block, so neither the name nor the amount line
                    // appears. Only amounts above zero are drawn in black, so 0.0 and negative
                    // values show in gray.
                    value?.let { amount ->
                        Text(
                            text = name,
                            color = if (amount > 0 ) pl.lanrator.ui.theme.Black else pl.lanrator.ui.theme.Gray59,
                            style = pl.lanrator.ui.theme.StyleH4Clean,
                        )
                        if (!hideDetails) {
                            Spacer(modifier = Modifier.height(4.dp))
                            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                Text(
                                    text = stringResource(R.string.promotion_ladder_section_desc),
                                    color = gray59,
                                    style = styleBodySmallRegularClean
                                )
                                // The amount is formatted by decimal with the given pattern and
                                // padded with a space on each side, so it does not run into the
                                // description or the unit text.
                                Text(
                                    text = " ${amount.decimal("#,##0.###")} ",
                                    color = if (amount > 0 ) pl.lanrator.ui.theme.Black else pl.lanrator.ui.theme.Gray59,
                                    style = styleBodySmallRegularClean
                                )
                                // For packages a fixed string resource replaces measureUnit, which
                                // is then not shown at all.
                                Text(
                                    text = if (isPackage) stringResource(R.string.package_ammount) else measureUnit,
                                    color = if (amount > 0 ) pl.lanrator.ui.theme.Black else pl.lanrator.ui.theme.Gray59,
                                    style = styleBodySmallRegularClean
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.width(16.dp))
                if (hasToggle) {
                    // The toggle gets the current value to choose its icon, and the flip is
                    // guarded so a disabled toggle does nothing when tapped.
                    IconButtonWithToggle(expanded.value) { if (toggleEnabled) expanded.value = !expanded.value }
                }
            }
        // Content is composed only while expanded, so collapsing removes it from composition
        // rather than hiding it, and any remembered state inside it that is not saved is lost.
        if (expanded.value) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                content()
            }
        }
    }
}

@Composable
internal fun IconButtonWithToggle(expanded: Boolean, onClick: () -> Unit) {
    // Minus shows while expanded and plus while collapsed, matching what a tap will do next.
    val icon =
        if (expanded) painterResource(id = R.drawable.icon_minus)
        else painterResource(id = R.drawable.icon_plus)

    // The tap target is a fixed 24dp box with the icon centred, and taps show no ripple.
    Box(
        modifier = Modifier
            .size(24.dp)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            icon, null,
            tint = mainGreen,
        )
    }
}
