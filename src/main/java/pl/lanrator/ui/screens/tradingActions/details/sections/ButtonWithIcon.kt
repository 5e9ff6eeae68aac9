/*
 * Renders an outlined action button of fixed height that shows an optional 20 dp icon before the
 * section's name in green. The icon is taken from the ButtonType entry whose type matches the
 * section's type, when that entry has a drawable. Otherwise the section's own icon is loaded
 * asynchronously, and no icon is shown if neither exists.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.data.action.InnerSection
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft

@Composable
fun ButtonWithIcon(
    modifier: Modifier = Modifier,
    section: InnerSection,
    onClick: () -> Unit = {}
) {
    // The lookup runs again only when section.type changes. If no entry matches, the value is null
    // and the second branch decides.
    val buttonType = remember(section.type) {
        mutableStateOf(
            ButtonType.entries.firstOrNull { it.type == section.type }
        )
    }

    HurtOutlinedButton(
        modifier = modifier,
        onClick = onClick,
        height = 40.dp,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 9.5.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            when {
                // A matched entry without a drawable falls through to the section's own icon, so
                // local drawables take precedence over it.
                buttonType.value?.icon != null -> {
                    Icon(
                        painter = painterResource(id = buttonType.value?.icon ?: -1),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = buttonType.value?.tint ?: Color.Unspecified
                    )
                }

                !section.icon.isNullOrEmpty() -> {
                    AsyncImage(
                        model = section.icon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
            Text(
                text = section.name.orEmpty(),
                style = styleBodySmallSemiBoldLeft.copy(
                    color = mainGreen
                )
            )
        }
    }
}
