package pl.lanrator.ui.screens.concession.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.concession.Concession
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Card listing the contractor's concessions; each row opens its own details sheet.
 */
@Composable
fun ConcessionBox(modifier: Modifier = Modifier, concessions: List<Concession>) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(white, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(text = stringResource(R.string.basket_concession_header_title), style = styleH4Clean)
        concessions.forEachIndexed { index, concession ->
            if (index > 0) HorizontalDivider()
            ConcessionItem(item = concession)
        }
    }
}
