/*
 * Renders one alert as a tappable rounded card with a title, HTML-formatted content, optional
 * delivery and hall tags, and a date label. Alert maps the alert's nature to a NotificationType
 * once, then uses that type together with the read flag to pick the border colour, fill, text
 * colour and leading icon. Title and content both go through spannableString, which parses HTML
 * into an AnnotatedString. A tap first opens the alert's redirect through the scanner service's
 * deep-link handler when it contains the configured deep-link URI, then always calls onClick.
 */
package pl.lanrator.ui.screens.alerts.components

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.alerts.Alert
import pl.lanrator.data.alerts.AlertNature
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.nowServerTime
import pl.lanrator.ui.base.toAnnotatedString
import pl.lanrator.ui.screens.scanner.laser.HurtLaserScannerService
import pl.lanrator.ui.theme.AdditionalGreen
import pl.lanrator.ui.theme.AdditionalGreen2UltraLight
import pl.lanrator.ui.theme.AdditionalRedLight
import pl.lanrator.ui.theme.AdditionalRedUltraLight
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.DarkGray
import pl.lanrator.ui.theme.DarkOrange2
import pl.lanrator.ui.theme.DarkRed
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.MainGreenDark
import pl.lanrator.ui.theme.OrangeUltraLight
import pl.lanrator.ui.theme.UltraLightGray
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

/**
 * Only read == false counts as unread for most styling, so a null read flag is styled like a read
 * alert.
 */
@Composable
fun Alert(alert: Alert, onClick: () -> Unit) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Computed once for this composition slot: POSITIVE and NEGATIVE get their own styles, and
    // every other nature falls back to Neutral.
    val notificationType = remember {
        when (alert.nature) {
            AlertNature.POSITIVE -> NotificationType.Positive
            AlertNature.NEGATIVE -> NotificationType.Negative
            else -> NotificationType.Neutral
        }
    }

    val now = nowServerTime() / 1000
    val today = remember { now.asDate("dd.MM.yyyy") }
    val yesterday = remember { (now - 60 * 60 * 24).asDate("dd.MM.yyyy") }
    // The Today/Yesterday match compares day, month and year, while the shown date keeps the
    // "dd.MM" format. A null created date is passed straight to asDate.
    var dateStr = remember { alert.created?.unixDate.asDate("dd.MM") }
    val dateLabel = remember {
        when (alert.created?.unixDate.asDate("dd.MM.yyyy")) {
            today ->
                dateStr = context.getString(R.string.alert_today)
            yesterday ->
                dateStr = context.getString(R.string.alert_yesterday)
            else -> {}
        }
        dateStr
    }

    // Defaults are a white fill, light gray border and tick icon, with black text only while the
    // alert is unread.
    var mainBackgroundColor = UltraLightGray
    var backgroundColor = White
    var textColor = if (alert.read == false) Black else Gray75
    var iconRes = R.drawable.alert_tick

    when (notificationType) {
        NotificationType.Positive -> {
            if (alert.read != false)
                mainBackgroundColor = UltraLightGray
            else
                mainBackgroundColor = MainGreenDark
        }
        NotificationType.Negative -> {
            iconRes = R.drawable.alert_exclamation
            textColor = if (alert.read != false) AdditionalRedLight else DarkRed

            if (alert.read != false)
                mainBackgroundColor = UltraLightGray
            else {
                mainBackgroundColor = DarkRed
                backgroundColor = AdditionalRedUltraLight
            }
        }
        NotificationType.Neutral -> {
            if (alert.read == true)
                mainBackgroundColor = UltraLightGray
            else
                mainBackgroundColor = UltraLightGray
        }
    }

    // The deep-link coroutine runs on the composition's scope and is not awaited, so onClick runs
    // right away whether or not a redirect exists or matches.
    Box(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 6.dp)
        .clickableNoRipple {
            alert.renderedMobileRedirect?.let {  deeplink ->
                if (deeplink.contains(Cfg.deepLinkUri))
                    scope.launch {
                        HurtLaserScannerService.deeplinksService.openDeepLink(Uri.parse(deeplink))
                    }
            }
            onClick()
        }
    ) {
        // Background and border are applied before padding, so the 16 dp padding sits inside the
        // rounded border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(16.dp))
                .border(1.dp, mainBackgroundColor, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The unread marker is drawn only when read is exactly false. Color.Unspecified
                // keeps the drawable's own colours, here and for the other icons.
                if (alert.read == false) {
                    Icon(
                        painterResource(R.drawable.alert_unread),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 12.dp),
                        tint = Color.Unspecified
                    )
                }

                if (notificationType != NotificationType.Neutral) {
                    Icon(
                        painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(32.dp)
                            .padding(end = 6.dp),
                        tint = Color.Unspecified
                    )
                }
                // A null title or content becomes an empty string, so spannableString is always
                // called with a non-null value.
                Text(
                    text = spannableString(alert.renderedTitle ?: ""),
                    color = textColor,
                    style = styleBodyBoldClean
                )
            }

            // Body text is black only while unread and gray otherwise, mirroring the title's
            // default colours.
            Text(
                text = spannableString(alert.renderedContent ?: ""),
                modifier = Modifier.padding(vertical = 16.dp),
                color = if (alert.read != false) Gray75 else Black,
                style = styleBodySmallRegularClean
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tags appear only when their flag is exactly true, so a null flag hides them.
                if (alert.displayDeliveryTag == true) {
                    NotificationTag(
                        Modifier.padding(end = 8.dp),
                        icon = painterResource(R.drawable.icon_delivery_bus),
                        text = context.getString(R.string.alert_delivery),
                        color = AdditionalGreen,
                        backgroundColor = AdditionalGreen2UltraLight
                    )
                }
                if (alert.displayHallTag == true) {
                    NotificationTag(
                        Modifier.padding(end = 8.dp),
                        icon = painterResource(R.drawable.icon_shopping_hall),
                        text = context.getString(R.string.alert_hall),
                        color = DarkOrange2,
                        backgroundColor = OrangeUltraLight
                    )
                }
                if (dateLabel != null)
                    Text(
                        text = dateLabel,
                        color = if (alert.read != false) Gray75 else DarkGray,
                        style = styleBodySmallRegularClean
                    )
            }
        }
    }
}


/**
 * Draws a small tag with an icon and a label on a rounded 4 dp background. The padding is only at
 * the end, so the icon sits flush with the left edge while the text gets space on the right.
 */
@Composable
fun NotificationTag(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
    color: Color  = Black,
    backgroundColor: Color = White
) {
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = icon,
            contentDescription = "",
            tint = Color.Unspecified
        )
        Text(text = text,
            color = color,
            style = styleBodySmallSemiBoldCentered
        )
    }
}


/**
 * The builder is remembered per input string, and the HTML parse is remembered per builder, so
 * parsing reruns only when the string changes. FROM_HTML_MODE_COMPACT separates block-level
 * elements with single line breaks, and the parsed spans are then converted with
 * toAnnotatedString.
 */
@Composable
fun spannableString(string: String): AnnotatedString {
    val builderState = remember(string) { SpannableStringBuilder(string) }
    val spannedObject: Spanned = remember(builderState) {
        HtmlCompat.fromHtml(builderState.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
    return spannedObject.toAnnotatedString()
}

/**
 * Three visual styles derived from AlertNature inside Alert; only Neutral hides the type icon.
 */
enum class NotificationType { Positive, Negative, Neutral }
