/*
 * Lays out one label-and-value row, with the label in a fixed share on the left and the value in
 * the rest of the width. Both strings are shown as given, in different grays with the same body
 * style.
 */
package pl.lanrator.ui.screens.userData.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun TooltipWithIncomingData(
    tooltipName: String,
    credentialFromApi: String
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = tooltipName,
            modifier = Modifier.fillMaxWidth(0.33f),
            color = gray75,
            style = styleBodyRegularClean
        )
        // fillMaxWidth fills only what is left after the label and the 12dp gap, 189dp in that
        // example. align overrides the row's Top alignment for this text only.
        Text(
            text = credentialFromApi,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically),
            color = gray59,
            style = styleBodyRegularClean
        )
    }
}
