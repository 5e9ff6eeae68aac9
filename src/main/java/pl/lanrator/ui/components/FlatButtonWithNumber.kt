/*
 * Draws a pill-shaped, non-clickable label for a basket step: a numbered circle followed by the
 * step's localized name on one line. Surface gives the rounded fill, the Row centers both
 * children, and CompositionLocalProvider sets default content color, text style and touch-target
 * enforcement for everything inside. The caller supplies the colors, and the step supplies both
 * the number and the string resource.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package pl.lanrator.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.basket.CircleWithNumber
import pl.lanrator.ui.screens.basket.data.BasketStep
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun FlatButtonWithNumber(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color,
    contentPadding: PaddingValues = PaddingValues(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
    step: BasketStep = BasketStep.BASE_BASKET,
) {
    // Content color equals the background here and in Surface, so a child relying on it would
    // blend into the fill; the Text below sets white explicitly. Enforcement is off so the surface
    // keeps its padded size.
    CompositionLocalProvider(
        LocalContentColor provides backgroundColor,
        LocalMinimumInteractiveComponentEnforcement provides false,
        LocalTextStyle provides styleBodySmallSemiBoldCentered,
    ) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(100.dp),
            color = backgroundColor,
            contentColor = backgroundColor,
        ) {
            Row(
                modifier = Modifier.padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // A step numbered 2 is shown as "2"; textColor and backgroundColor are passed by
                // position, so their order must match CircleWithNumber's parameters.
                CircleWithNumber(
                    textColor,
                    step.number.toString(),
                    Modifier,
                    backgroundColor,
                )

                Text(
                    text = stringResource(step.stepName),
                    color = white,
                    modifier = Modifier.padding(start = 8.dp, end = 0.dp),
                    maxLines = 1,
                    style = styleH4Clean,
                )
            }
        }
    }
}
