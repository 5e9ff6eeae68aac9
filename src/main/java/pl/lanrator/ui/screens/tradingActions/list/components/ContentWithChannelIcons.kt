package pl.lanrator.ui.screens.tradingActions.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import pl.lanrator.data.tradingActions.ActionChannel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * The action name in the given font size, followed on its last line by the icon of each sales
 * channel, so the icons wrap with the text.
 */
@Composable
fun ContentWithChannelIcons(
    text: String,
    size: TextUnit,
    maxLines: Int,
    channels: List<ActionChannel>,
) {
    val annotated = buildAnnotatedString {
        append(text)
        channels.forEach {
            append(" ")
            appendInlineContent(it.type)
        }
    }
    val inlineContent = channels.associate {
        it.type to InlineTextContent(
            Placeholder(1.4.em, 1.4.em, PlaceholderVerticalAlign.TextCenter)
        ) { _ ->
            Image(
                painter = painterResource(it.iconWithBackground),
                contentDescription = stringResource(it.salesChannelName),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(1.dp),
            )
        }
    }
    Text(
        text = annotated,
        inlineContent = inlineContent,
        style = styleH3Clean.copy(fontSize = size),
        color = black,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
