/*
 * Renders one ActionTask as a rounded gray card with its title, description, a due-date line and
 * an action button. The button is enabled only when today lies within the task's dateFrom to
 * dateTo range. Both dates are parsed as dd.MM.yyyy and compared with local midnight from
 * getThisDayStartInMillis. A click either opens an http link in another activity or passes a link
 * containing Cfg.deepLinkUri to the Koin-injected DeeplinksService on a coroutine.
 */
package pl.lanrator.ui.screens.tradingActions.details.components

import android.annotation.SuppressLint
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.action.ActionTask
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * Null title, description and buttonName fall back to empty text. The dateFrom and dateTo strings
 * are shown exactly as stored, and the same strings drive the enabled check.
 */
@SuppressLint("ComposableNaming", "SimpleDateFormat")
@Composable
fun TradingActionTaskContent(modifier: Modifier = Modifier, item: ActionTask) {
    val c = LocalContext.current
    // Resolved through Koin on each composition and used only by the deep-link branch of the click
    // handler.
    val service: DeeplinksService = koinInject()


    Box (modifier= modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color = grayEF), contentAlignment = Alignment.TopStart){
        Column(modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            Text(item.title.orEmpty(), Modifier.padding(vertical = 8.dp), style = styleH4Clean)
            Text(item.description.orEmpty(), Modifier.padding(vertical = 8.dp), style = styleBodySmallRegularClean)
            Row(modifier = Modifier.padding(vertical = 8.dp).wrapContentWidth(unbounded = true), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(painter = painterResource(R.drawable.icon_calendar), contentDescription = "")
                // Builds one line reading the due-date label, dateFrom, the "to" label and dateTo.
                // The labels are regular weight, the dates are bold, and plain spaces are appended
                // between them.
                Text(buildAnnotatedString {
                    withStyle(styleCaptionRegularClean.toSpanStyle()) {
                        append(stringResource(R.string.action_due_date))
                    }
                    append(" ")
                    withStyle(styleCaptionBoldClean.toSpanStyle()) {
                        append(item.dateFrom)
                    }
                    append(" ")
                    withStyle(styleCaptionRegularClean.toSpanStyle()) {
                        append(stringResource(R.string.to))
                    }
                    append(" ")
                    withStyle(styleCaptionBoldClean.toSpanStyle()) {
                        append(item.dateTo)
                    }
                }, modifier = Modifier.padding(start = 8.dp))
            }

            // The button is enabled when the task ends today or later and started today or earlier
            val isActive =
                (SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    .parse(item.dateTo)?.time ?: 0L) >= getThisDayStartInMillis()
                        &&
                        (SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                            .parse(item.dateFrom)?.time ?: 0L) <= getThisDayStartInMillis()

            // isActive is passed as the button's enabled flag. Both parsed dates are midnight of
            // their day in the default zone, so a task whose dateTo is today equals the day start
            // and stays enabled through the whole day.
            HurtButton(modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
                onClick = {
                    if(item.buttonUrl?.startsWith("http") == true) {
                        // The http check comes first, so a URL that starts with http but also
                        // contains the deep-link URI opens externally. A URL matching neither
                        // branch does nothing. A failed launch, such as when no app can handle the
                        // link, is only logged.
                        runCatching {
                            c.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.buttonUrl)))
                        }.onFailure {
                            it.printStackTrace()
                        }
                    }
                    else if(item.buttonUrl?.contains(Cfg.deepLinkUri) == true) {
                        // The coroutine is not tied to this composable, so the deep-link call
                        // keeps running after the card leaves composition.
                        GlobalScope.launch {
                            service.openDeepLink(Uri.parse(item.buttonUrl))
                        }
                    }
                }, isActive){
                Icon(painter = painterResource(R.drawable.icon_offer), contentDescription = "")
                Text(text = item.buttonName.orEmpty(), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }

}

/**
 * Gives epoch milliseconds for today's local midnight in the system default zone. It is evaluated
 * twice in the isActive expression, on each recomposition, so the enabled state follows the
 * current date.
 */
fun getThisDayStartInMillis(): Long {
    return LocalDate.now()
        .atStartOfDay(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
}
