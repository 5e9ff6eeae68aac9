package pl.lanrator.ui.screens.delivery.eta.box.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun NoEtaDeliveries(displayedOnDashboard: Boolean) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = if (displayedOnDashboard) 8.dp else 16.dp),
        text = stringResource(R.string.delivery_eta_no_deliveries),
        style = styleBodyRegularClean,
        color = gray75,
        textAlign = TextAlign.Center,
    )
}
