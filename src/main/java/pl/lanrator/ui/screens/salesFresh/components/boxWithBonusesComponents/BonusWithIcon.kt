package pl.lanrator.ui.screens.salesFresh.components.boxWithBonusesComponents

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import pl.lanrator.data.salesFresh.SalesFreshStatus
import pl.lanrator.domain.toAnnotatedString
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * One bonus of the fresh turnover: the icon and colours of its status beside its HTML description,
 * in a rounded frame of the status colour.
 */
@Composable
fun BonusWithIcon(
    status: SalesFreshStatus,
    description: String? = null,
) {
    val annotatedString = remember(description) {
        HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString()
    }
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth()
            .border(1.dp, status.borderColor, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(status.icon),
            contentDescription = null,
            tint = status.iconTint,
        )
        Text(
            text = annotatedString,
            color = status.titleColor,
            style = styleBodySmallRegularClean,
        )
    }
}
