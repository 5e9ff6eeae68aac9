/*
 * Shows a scrollable dialog listing trade actions, each as a bordered, clickable row with a
 * remotely loaded icon and its name. Tapping a row pushes an offer screen onto the navigator taken
 * from the composition local. That action's name is the only programs-and-actions filter passed
 * along. Icons are drawn through AsyncImage, which falls back to a gray circle drawable on error.
 */
package pl.lanrator.ui.components.dialog

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.data.offer.TradeAction
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * One full-width row; because clickable comes before border and padding in the modifier chain,
 * taps anywhere inside the border and padding also trigger onClick.
 */
@Composable
fun DeveloperPogram(
    text: String,
    icon: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .border(1.dp, UltraLightGray, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 24dp and decorative, so it carries no content description.
        AsyncImage(
            model = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            // Gray circle shown when the icon fails to load or is missing
            error = painterResource(R.drawable.icon_gray_circle)
        )
        Text(
            text = text,
            style = styleBodySmallRegularClean.copy(lineHeight = 17.5.sp)
        )
    }
}

@Composable
fun ProgramsAndActionsDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    items: List<TradeAction>
) {
    // The navigator is read once here, outside the item loop, so every row's click lambda captures
    // the same instance.
    val navigator = LocalHurtNavigator.current
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        title = stringResource(id = R.string.filers_header_programs_and_actions),
        content = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Null names and icon files become empty strings for display, but the filter uses
                // listOfNotNull, so an action without a name navigates with an empty
                // programs-and-actions list rather than one holding an empty string.
                items.forEach { item ->
                    DeveloperPogram(
                        text = item.name.orEmpty(),
                        icon = item.iconFile.orEmpty(),
                        onClick = {
                            navigator.push(
                                OfferScreen(
                                    requestedFilters = OfferScreen.RequestedFilters(
                                        programsAndActions = listOfNotNull(item.name)
                                    )
                                )
                            )
                        }
                    )
                }
            }
        }
    )
}
