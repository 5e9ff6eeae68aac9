/*
 * Draws a full-width header bar with a truck icon, the logistic minimum title and a help icon
 * button, on a half-transparent gray background with a light divider at its bottom edge. The only
 * input is onClick. It goes straight to the help button and defaults to doing nothing.
 */
package pl.lanrator.ui.screens.logisticMinimum.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleBodyBoldClean
import pl.lanrator.ui.theme.UltraLightGray

@Composable
fun LogisticMinimumScreenHeader(onClick: () -> Unit = {}) {
    // The Box stacks its children and aligns them to the bottom center, so the divider drawn after
    // the Row lies over the Row's bottom edge rather than below it.
    Box(contentAlignment = Alignment.BottomCenter) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(GrayEF.copy(alpha = 0.5f))
                    .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_truck),
                modifier = Modifier.size(24.dp),
                contentDescription = null,
            )

            // With weight(1f) the title takes all width the two fixed 24dp icons leave, which
            // pushes the help button to the right end.
            Text(
                text = stringResource(R.string.logistic_minimum_title),
                modifier = Modifier.weight(1f),
                style = StyleBodyBoldClean,
            )

            // The size modifier holds the button to 24dp, the same as the truck icon, in place of
            // the IconButton's default size.
            IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
                Icon(
                    painter = painterResource(R.drawable.icon_help),
                    contentDescription = null,
                )
            }
        }
        HorizontalDivider(color = UltraLightGray)
    }
}
