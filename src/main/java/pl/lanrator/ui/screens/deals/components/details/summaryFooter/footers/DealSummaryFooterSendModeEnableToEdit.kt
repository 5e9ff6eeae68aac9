/*
 * Draws the deal summary footer used in send mode: a shadowed full-width container with a top
 * divider, a block of totals and, for users who are not sales representatives, two equal-width
 * action buttons. All totals pass unchanged to DealSummaryFooterToEndLayout. Only the button row
 * depends on the injected UserService, whose sales-representative flag is collected as Compose
 * state, so the row appears or disappears on recomposition when that flag changes.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.footers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.OutsideShadowSpec
import pl.lanrator.ui.base.ShadowOffsets
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.components.DealSummaryFooterToEndLayout
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.Red as red

/**
 * summaryWeight is the only nullable figure and is forwarded as is, so how null is shown is left
 * to DealSummaryFooterToEndLayout. Every other total defaults to 0.0 and both callbacks default to
 * no-ops, so a bare call shows zero totals and buttons that do nothing.
 */
@Composable
fun DealSummaryFooterSendModeEnableToEdit(
    modifier: Modifier = Modifier,
    productsWeight: Double = 0.0,
    productsPrice: Double = 0.0,
    benefitWeight: Double = 0.0,
    benefitPrice: Double = 0.0,
    summaryWeight: Double? = null,
    summaryPrice: Double = 0.0,
    onEditClick: () -> Unit = {},
    onWithdrawClick: () -> Unit = {},
) {
    // koinInject resolves UserService from the Koin container during composition, so a UserService
    // definition must be registered before this footer is shown.
    val userService: UserService = koinInject()
    // collectAsState is called without an initial value, which requires a StateFlow; each new
    // value it emits recomposes this footer and re-evaluates the button condition.
    val isSalesRepresentative by userService.isSalesRepresentative().collectAsState()


    // The caller's modifier is applied first through then, and this full-width modifier and the
    // shadow follow it.
    val buttonsAboveWeightValue = Modifier.fillMaxWidth()

    // The shadow fades from black at 5% alpha to transparent, with ShadowOffsets given a single 12
    // dp value (8.dp + 4.dp).
    Column(
            modifier = modifier.then(
                    buttonsAboveWeightValue
                            .outsideShadow(
                                    outsideShadowSpec = OutsideShadowSpec(
                                            colors = listOf(
                                                    0.0f to black.copy(alpha = 0.05f),
                                                    1.0f to Color.Transparent,
                                            ),
                                            shadowDirections =
                                                    ShadowOffsets(
                                                            8.dp + 4.dp,
                                                    ),
                                    ),
                            ),
            ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
    ) {
        // The divider sits outside the padded column below, so it spans edge to edge while the
        // content is inset.
        HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = grayD8,
        )

        // Totals and buttons share one inset of 8 dp vertically and 16 dp horizontally.
        Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp, horizontal = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
        ) {
            // Fixed style flags keep the totals in small labels without dark-gray or red emphasis
            // in this mode.
            DealSummaryFooterToEndLayout(
                    productsWeight = productsWeight,
                    productsPrice = productsPrice,
                    benefitWeight = benefitWeight,
                    benefitPrice = benefitPrice,
                    summaryWeight = summaryWeight,
                    summaryPrice = summaryPrice,
                    useDarkGray = false,
                    useRed = false,
                    useSmallLabels = true,
            )

            // Edit actions are hidden for sales representatives
            if (!isSalesRepresentative)
                    // A 12 dp top padding (8 + 4) separates the buttons from the totals, and
                    // spacedBy leaves an 8 dp gap between them.
                    Row(
                            modifier =
                                    Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                    top = (8 + 4).dp,
                                            ),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                    ) {
                        // With weight(1f) on both buttons, each takes half of the row width left
                        // after the 8 dp gap, at a fixed 40 dp height.
                        val singleButtonModifier = Modifier.weight(1f).height(40.dp)

                        // The red-content button sits first in the row but fires onWithdrawClick,
                        // and the neutral one after it fires onEditClick; swapping the order
                        // without swapping the callbacks changes which action each visual position
                        // triggers.
                        HurtOutlinedButton(
                                modifier = singleButtonModifier,
                                onClick = onWithdrawClick,
                                contentColor = red,
                        )  {
                            // This composable is called without an import, so it is declared in
                            // this same package.
                            SendModeCancelButtonContent()
                        }

                        // This button passes no contentColor, so it uses HurtOutlinedButton's
                        // default content color.
                        HurtOutlinedButton(
                                modifier = singleButtonModifier,
                                onClick = onEditClick,
                        ) { SendModeEditButtonContent() }
                    }
        }
    }
}
