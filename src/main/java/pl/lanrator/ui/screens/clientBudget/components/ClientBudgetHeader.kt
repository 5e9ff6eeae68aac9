/*
 * Renders the client budget header: a title above a collapsible details block whose content
 * depends on ClientBudgetType. The visible flag drives three things at once. It sets the title
 * size (H2 when shown, H4 when hidden), it expands or shrinks the details, and it turns on a
 * bottom shadow that is drawn only while the details are hidden.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.animateSpAsState
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * The remembered font size is the only state held here, so callers collapse the header by passing
 * visible = false. onClick is reachable only through the PER_NIP button, and contractor is read
 * only in the FOR_CONTRACTOR branch.
 */
@Composable
fun ClientBudgetHeader(
    modifier: Modifier = Modifier,
    contractor: Contractor? = null,
    subTitle: String? = null,
    type: ClientBudgetType,
    onClick: (() -> Unit)? = null,
    visible: Boolean = true,
) {
    // Title shrinks from H2 to H4 size when the details are hidden
    val fontSize = remember(visible) { mutableStateOf(if (visible) styleH2Clean.fontSize else styleH4Clean.fontSize) }
    // The title takes its size from the value returned here rather than from fontSize directly, so
    // a change of visible passes through animateSpAsState before it reaches the text.
    val animatedFontSize = animateSpAsState(fontSize.value)

    // Horizontal padding of 12 dp here plus 4 dp on the inner Column gives the text a 16 dp inset.
    // The shadow is enabled only when visible is false and fades from 5% black to transparent over
    // a 12 dp vertical offset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(white)
            .outsideShadow(
                enabled = !visible,
                outsideShadowSpec = OutsideShadowSpec(
                    colors = listOf(0f to black.copy(alpha = 0.05f), 1f to Color.Transparent),
                    shadowDirections = ShadowOffsets(0.dp, 12.dp)
                )
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.basket_client_budget),
                style = styleH2Clean.copy(fontSize = animatedFontSize.value)
            )

            // Expand and shrink both use a 500 ms tween and change only height, so content laid
            // out below this header moves along with it.
            AnimatedVisibility(
                visible = visible,
                enter = expandVertically(animationSpec = tween(500)),
                exit = shrinkVertically(animationSpec = tween(500))
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
                ) {
                    // A null subTitle still produces an empty Text, which keeps its line height
                    // and the 8 dp gap before the next item.
                    Text(
                        text = subTitle ?: "",
                        color = gray75,
                        style = styleBodySmallRegularClean
                    )
                    // Any type other than FOR_CONTRACTOR and PER_NIP shows only the subtitle
                    // inside the collapsible block.
                    if (type == ClientBudgetType.FOR_CONTRACTOR) {
                        TradingPostComponent(contractor = contractor)
                        Text(
                            text = stringResource(R.string.client_budget_information),
                            color = gray75,
                            style = styleBodySmallRegularClean
                        )
                    } else if (type == ClientBudgetType.PER_NIP) {
                        // When onClick is null the button is still drawn, but clicking it does
                        // nothing because of the safe call.
                        HurtOutlinedButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                               onClick?.invoke()
                            },
                            height = 40.dp,
                        ) {
                            Text(text = "Podkreślony tekst")
                        }
                    }
                }
            }
        }
    }
}
