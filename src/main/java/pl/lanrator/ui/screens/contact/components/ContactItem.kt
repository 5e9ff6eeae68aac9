package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * One contact card of a pager: name, profession when asked for, phone and email.
 */
@Composable
fun ContactItem(
    modifier: Modifier = Modifier,
    item: ContactItemDetails,
    horizontalPadding: Dp,
    showProfession: Boolean,
) {
    Card(
        modifier = modifier
            .padding(end = horizontalPadding)
            .fillMaxWidth(),
        border = BorderStroke(1.dp, ultraLightGray),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = transparent
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = item.name, color = black, style = styleH4Clean)
            if (showProfession && !item.profession.isNullOrEmpty()) {
                Text(text = item.profession, color = black, style = styleBodyRegularClean)
            }
            Spacer(modifier = Modifier.height(16.dp))
            PhoneAndEmail(item.phoneNumber, item.email)
        }
    }
}
