/*
 * Shows a dismissible red alert row with a remote icon, a white title and an HTML-formatted body.
 * Tapping the close icon sets a remembered flag to false, and AnimatedVisibility then animates the
 * whole row out. The flag is held with remember, not rememberSaveable, so it is lost when the
 * activity is recreated or the composable leaves composition, and the alert shows again. The body
 * goes through a platform TextView because Compose Text does not parse HTML.
 */
package pl.lanrator.ui.screens.payments.components

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun BlockadeAlert(
    modifier: Modifier = Modifier,
    icon: String,
    title: String,
    bodyText: String
) {
    // Nothing in this code sets the flag back to true, so once closed the alert stays hidden for
    // the life of this composition.
    val isVisible = remember { mutableStateOf(true) } // Stan widoczności

    AnimatedVisibility(visible = isVisible.value) { // Dodaj animację
        // The caller's modifier comes first, so any outer padding or offset it adds sits outside
        // the red background, while the fixed 8dp inner padding sits inside it.
        Row(
            modifier = modifier
                .then(Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(red, RoundedCornerShape(8.dp))
                    .padding(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon source is tinted white, so its own colours are replaced. CenterVertically
            // overrides the row's Top alignment for this child only, while the close icon stays
            // pinned to the top.
            AsyncImage(
                model = icon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(24.dp),
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(white)
            )

            // weight(1f) gives the text column whatever width is left after the two 24dp icons, so
            // a long title or body wraps instead of pushing the close icon out of the row.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, end = 4.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = white,
                    style = styleH5Clean
                )

                // Padding on an empty Spacer gives it a height of 3dp, which is the gap between
                // the title and the body.
                Spacer(modifier = Modifier.padding(top = 3.dp))

                // HTML Content within AndroidView
                AndroidView(
                    factory = { context ->
                        TextView(context).apply {
                            // The factory runs only when the view is created, so colour, font and
                            // size are fixed for that view; only the text is refreshed in update.
                            setTextColor(android.graphics.Color.WHITE)

                            typeface = ResourcesCompat.getFont(context, R.font.figtree_regular)
                            // The size is set in sp, so it scales with the user's system font
                            // size, like the Compose title.
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        }
                    },
                    modifier = Modifier,
                    update = { textView ->
                        textView.text = HtmlCompat.fromHtml(
                            bodyText,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                )
            }

            // Ikona zamknięcia
            Icon(
                painter = painterResource(R.drawable.icon_small_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(1.dp)
                    .size(24.dp)
                    .clickable { isVisible.value = false }, // Zamknij Row po kliknięciu
                tint = white
            )
        }
    }
}
