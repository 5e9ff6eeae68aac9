/*
 * Lays out one label-and-value line, with the label in a fixed share of the width on the left and
 * the value filling the rest after a 12 dp gap.
 */
package pl.lanrator.ui.screens.userData.currentContractor.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean

/**
 * Only the value text uses the style argument; the label is always drawn in StyleBodyRegularClean,
 * so passing a style changes the right column alone.
 */
@Composable
fun CurrentContractorRows(tooltipName: String, description: String, style: TextStyle = StyleBodyRegularClean) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {

        // The 0.33 fraction applies to the width inside the 16 dp side padding, so on a 360 dp
        // screen the label gets about 108 dp of the 328 dp.
        Text(
            modifier = Modifier.fillMaxWidth(0.33f),
            text = tooltipName,
            color = Gray75,
            style = StyleBodyRegularClean
        )

        // CenterVertically overrides the row's Top alignment for this text, so a short value sits
        // centered beside a label that wraps to several lines.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically),
            text = description,
            color = Gray59,
            style = style
        )

    }

}
