/*
 * Shows a green banner saying the promotion requirements are met, with a happy-face icon, a
 * wrapping message and a close icon. One saveable boolean records whether the banner was
 * dismissed. A derived state inverts it to drive AnimatedVisibility, so the banner starts shown
 * and animates out once closed. Tapping the close icon sets the flag and calls onTooltipClose
 * once. The caller's modifier styles the inner row, not the animated wrapper.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionRequirementsCompleted(
    modifier: Modifier = Modifier,
    onTooltipClose: () -> Unit = {}
) {
    // rememberSaveable keeps the dismissal across configuration changes, so a closed banner stays
    // closed after rotation; the initial false means it shows on first composition.
    var isVisible by rememberSaveable { mutableStateOf(false) }

    // The flag is inverted: the banner shows until the close icon sets it
    val componentVisible by remember {
        // The lambda reads isVisible, so the keyless remember still tracks it: false gives
        // visible, true gives hidden.
        derivedStateOf { !isVisible }
    }

    AnimatedVisibility(
        visible = componentVisible,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is drawn before the 8dp padding, so the padding lies inside the green
            // shape.
            Row(
                modifier = modifier
                    .background(color = mainGreen, shape = RoundedCornerShape(8.dp))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Centered on its own while the row aligns to Top, so the face stays centered when
                // the text wraps onto several lines.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.icon_face_happy),
                    contentDescription = "",
                    tint = white
                )

                // weight(1f) gives the text the width left after both 24dp icons and two 8dp gaps,
                // so long text wraps rather than pushing the close icon out.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.promotion_requirements_are_completed_add_the_products_for_another_cycle_of_bonuses),
                    color = white,
                    style = styleH5Clean,
                    softWrap = true
                )

                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .clickableNoRipple {
                            // Only the first tap counts; the icon stays tappable during the exit
                            // animation, so a later tap must leave the banner hidden.
                            if (!isVisible) {
                                // This makes componentVisible false, which starts the exit
                                // animation.
                                isVisible = true
                                // Called after the state flips, once, so the caller hears of
                                // the close while the exit animation starts.
                                onTooltipClose()
                            }
                        },
                    painter = painterResource(R.drawable.icon_small_close),
                    contentDescription = "",
                    tint = white
                )
            }
        }
    }
}
