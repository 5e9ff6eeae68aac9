package pl.lanrator.ui.screens.tallerio.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

// Label shown inside the "go to offer" button of the empty tallerio view
internal val goToOfferButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.go_to_offer),
        style = styleBodySmallSemiBoldCentered
    )
}

// Empty tallerio view on a white, padded background
private val noTallerioPreviewContent: @Composable () -> Unit = {
    NoTallerio(
        modifier = Modifier.background(white).padding(20.dp)
    )
}
