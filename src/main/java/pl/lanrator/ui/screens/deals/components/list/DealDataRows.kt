/*
 * Renders the labelled data rows of a deal list entry: a status tag, a declaration date range and,
 * when present, the time a declaration was sent. Each row goes through DealDataRow, which splits
 * the width between a gray label and content supplied by the caller, under a shared text style.
 * The sent row formats one timestamp twice, as date and as time, and joins the two with a private
 * bullet helper.
 */
package pl.lanrator.ui.screens.deals.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.deals.DealStatus
import pl.lanrator.domain.asColor
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

@Composable
fun DealDataRow(
    name: String,
    content: @Composable RowScope.() -> Unit,
) = Row(
    modifier = Modifier.defaultMinSize(minHeight = 24.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // Every Text inside, label and content alike, inherits the small black body style, and the
    // label only overrides the color.
    CompositionLocalProvider(
        LocalTextStyle provides styleBodySmallRegularClean.color(black)
    ) {
        // The weights give the label 40% and the content 60% of the width left after the 10 dp
        // spacer.
        Text(text = name, modifier = Modifier.weight(0.4f), color = gray75)
        SimpleSpacer(10.dp)
        Row(
            modifier = Modifier.weight(0.6f),
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
    }
}

@Composable
fun DealDataRows(
    status: DealStatus?,
    declarationDateFrom: Long?,
    declarationDateTo: Long?,
    declarationSent: Long? = null,
) = Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
    DealDataRow(stringResource(R.string.deals_data_row_status)) {
        val border = status?.borderColor.asColor()
        // A status with only a border color gets a transparent background and text in the border
        // color. With no colors at all, or no status, the tag is white text on main green.
        val background = status?.backgroundColor.asColor() ?: border?.let { transparent } ?: mainGreen
        val foreground = status?.textColor.asColor() ?: border ?: white

        Tag(
            text = status?.label ?: "",
            backgroundColor = background,
            borderColor = border,
            textColor = foreground
        )
    }
    DealDataRow(stringResource(R.string.deals_data_row_declaration_date)) {
        // A bound that converts to null shows as blank, so two null bounds display as " - ".
        val declarationDate = declarationDateFrom.asDate().orEmpty()
        val lastDayOfDeclarationDate = declarationDateTo.asDate().orEmpty()

        Text(
            text = "$declarationDate - $lastDayOfDeclarationDate",
        )
    }
    // The sent row is left out entirely when no timestamp is given, which is the default.
    if (declarationSent != null) {
        DealDataRow(stringResource(R.string.deals_data_row_declaration_sent)) {
            val date = declarationSent.asDate().orEmpty()
            val time = declarationSent.asDate("HH:mm").orEmpty()
            Text(text = (date to time).toDateWithABulletInTheMiddle())
        }
    }
}

/**
 * Joins the pair with a bullet in the small body style, so ("A", "B") becomes "A • B".
 */
private fun Pair<String, String>.toDateWithABulletInTheMiddle() =
    buildAnnotatedString {
        pushStyle(styleBodySmallRegularClean.toSpanStyle())
        append(first)
        append(" • ")
        append(second)
        toAnnotatedString()
    }
