/*
 * Renders a tappable card that summarizes one monthly budget period from a nullable BudgetItem.
 * The card holds a title line joining a localized label with the item's month, an optional arrow
 * icon, five label/value rows drawn by DataRow, and an optional colored note. With a null item,
 * every value row shows an empty string and the icon and note stay hidden. The caller's modifier
 * is chained after the built-in border, background, padding and click handling, so it adds to them
 * rather than replacing them.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun MonthlyClientBudgetPeriod(
    modifier: Modifier = Modifier,
    item: BudgetItem? = null,
    onClick: () -> Unit = { }
) {

    // One Text carries two span styles: body style for the label and its trailing space, and H4
    // style for the month.
    val annotated = buildAnnotatedString {
        withStyle(styleBodyRegularClean.toSpanStyle()) {
            append(stringResource(R.string.monthly_client_budget_period))
            append(" ")
        }
        withStyle(styleH4Clean.toSpanStyle()) {
            append(item?.month)
        }
    }

    // Despite its name, this is the card's base modifier. Background comes after the border and
    // before the padding, so the padded area is also painted white.
    val backgroundColor = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .borderCustom(
            listOf(Side.Top),
            BorderStroke(1.dp, grayD8)
        )
        .background(white)
        .padding(horizontal = 12.dp, vertical = 0.dp)

    // This padding stacks on the base's 12dp horizontal padding, giving the content a 12dp inset
    // on the sides, 16dp on top and 8dp at the bottom.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
        modifier = backgroundColor
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp)
            .clickableNoRipple { onClick() }.then(modifier)
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(annotated)

            // As the row's only weighted child, the spacer takes all width left after the title,
            // pushing the icon to the right edge.
            Spacer(Modifier.weight(1f))

            // Comparing with true hides the icon both when the item is null and when the flag is
            // false.
            if (item?.iconVisible == true) {
                Icon(
                    painter = painterResource(R.drawable.arrow_calendar_right),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = gray75
                )
            }
        }

        // The 2dp spacing keeps the five rows visually grouped inside the card's wider 8dp
        // spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            // Missing values fall back to an empty string, so each label still shows.
            DataRow(
                label = stringResource(R.string.monthly_client_budget),
                value = item?.fullBudget ?: ""
            )
            DataRow(
                label = stringResource(R.string.monthly_client_budget_current_period),
                value = item?.currentPeriod ?: ""
            )
            DataRow(
                label = stringResource(R.string.monthly_client_budget_previous_period),
                value = item?.previousPeriod ?: ""
            )
            DataRow(
                label = stringResource(R.string.client_budget_used),
                value = item?.usedBudget ?: ""
            )
            DataRow(
                label = stringResource(R.string.monthly_client_budget_available),
                value = item?.availableBudget ?: ""
            )
        }

        // After this check, Kotlin smart-casts both item and additionalInformation to non-null
        // inside the branch.
        if (item?.additionalInformation != null)
            Text(
                text = item.additionalInformation,
                color = item.additionalInformationColor,
                style = styleBodySmallRegularClean
            )
    }
}

/**
 * Splits the row 45/55 between a gray label and a black value; a 300dp row gives 135dp and 165dp.
 * Long text wraps inside its own column instead of crowding the other.
 */
@Composable
fun DataRow(label: String, value: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.45f),
            color = gray75,
            style = styleBodySmallRegularClean
        )

        Text(
            text = value,
            modifier = Modifier.weight(0.55f),
            color = black,
            style = styleBodySmallRegularClean
        )
    }
}
