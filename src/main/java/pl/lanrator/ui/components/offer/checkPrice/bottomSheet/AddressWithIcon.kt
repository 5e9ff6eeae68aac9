/*
 * Draws a rounded, half-transparent gray card with an icon on the left and two lines of text: a
 * bold title and a gray street-and-city line. Every argument is optional. Null values render as
 * empty text, so the card keeps its layout even with no data.
 */
package pl.lanrator.ui.components.offer.checkPrice.bottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun AddressWithIcon(
    title: String? = null,
    street: String? = null,
    city: String? = null
) {
    // Street and city are always joined by one space, even when either is null. With street null
    // and city "X", the line reads " X" with a leading space.
    val streetCity = buildAnnotatedString {
        append(street.orEmpty())
        append(" ")
        append(city.orEmpty())
    }

    Row(
        modifier = Modifier
            .background(GrayEF.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty content description marks the icon as decorative. It is centered vertically
        // while the text column is top-aligned.
        Image(
            painter = painterResource(R.drawable.icon_shopping_hall),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(24.dp)
                .align(Alignment.CenterVertically)
        )

        // Padding on the column rather than the row separates the text from the icon and from the
        // card's edges.
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title shows as an empty bold line, so the address line keeps its position.
            Text(
                text = title ?: "",
                color = Black,
                style = styleBodyBoldClean
            )
            Text(
                text = streetCity,
                color = Gray59,
                style = styleBodyRegularClean,
            )
        }

    }
}
