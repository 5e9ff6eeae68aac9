/*
 * Builds one product card for the fresh estimator details screen, showing the product image, ware
 * id and name, prices, unit and percent, the declared quantities per delivery and an optional
 * declare or correct button. EstimatorFreshProductCard reads the net/gross flag from Cfg and the
 * sales-representative state from an injected UserService. It works out once whether the product's
 * declaration is empty, and that flag drives most layout choices: the value column, where the
 * unit/percent row goes, the quantity grid or fallback text, and the correction button.
 * MeasureUnitPossibilityOfChangeRows puts unit and percent side by side, and the card uses it in
 * two positions. Clicks only go out through the two callbacks.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.estimatorFresh.EstimatorFreshProduct
import pl.lanrator.data.estimatorFresh.StatusTypes
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asPercent
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun EstimatorFreshProductCard(
    estimatorFreshProduct: EstimatorFreshProduct,
    status: StatusTypes,
    onDeclarationClick: () -> Unit = {},
    onProductClick: () -> Unit = {}
) {
    // Collected as Compose state, so toggling the flag recomposes the card and switches both the
    // price and value captions and the price and value fields they show.
    val showNet = Cfg.Flags.productShowNet.state.collectAsState()
    val userService = koinInject<UserService>()
    // Each card resolves UserService through Koin and collects its flow; the result only decides
    // whether the declaration button can appear.
    val isSalesRepresentative = userService.isSalesRepresentative().collectAsState()

    // True when every estimation has neither a declared quantity nor a quantity change
    val isDeclarationEmpty by remember(estimatorFreshProduct) {
        // Keyed on the product, so the flag is recomputed only when the remember key changes and
        // not on every recomposition. The comparison is exact against 0.0, and all() on an empty
        // estimations list returns true. For example, estimations [(0.0, 0.0), (0.0, 2.0)] give
        // false because the second has a change.
        mutableStateOf(
            estimatorFreshProduct.estimations.all { it.declarationQuantity == 0.0 && it.declarationQuantityChange == 0.0 }
        )
    }

    // The outer column spaces its children by 8dp, which puts a gap between the top divider and
    // the padded content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        HorizontalDivider(color = grayD8)
        Column(
            modifier = Modifier
                .background(white)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null URL is replaced with an empty string before loading, and a load failure
                // shows the placeholder drawable. Width is capped at 60dp inside the 80dp-high
                // row, and tapping the image fires onProductClick just like tapping the name.
                AsyncImage(
                    model = estimatorFreshProduct.imageUrl.orEmpty(),
                    contentDescription = null,
                    modifier = Modifier
                        .widthIn(max = 60.dp)
                        .clickableNoRipple(onClick = onProductClick),
                    error = painterResource(R.drawable.icon_placeholder_lack_of_product_list),
                    alignment = Alignment.Center
                )
                Spacer(modifier = Modifier.width(16.dp))
                Column(
                    modifier = Modifier
                        .padding(top = 3.dp, bottom = 6.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The ware id passes through withoutLeadingZeroes before display; a null id
                    // becomes an empty string first.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = estimatorFreshProduct.wareId.orEmpty().withoutLeadingZeroes(),
                        color = gray75,
                        style = styleCaptionRegularClean
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableNoRipple(onClick = onProductClick),
                        text = estimatorFreshProduct.productName.orEmpty(),
                        color = black,
                        style = styleH4Clean
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The caption string is filled with the localized net or gross word, and the
                    // matching price is formatted with asPrice. A null price is passed on as null
                    // text.
                    EstimatorFreshProductRows(
                        modifier = Modifier
                            .weight(1f),
                        caption = stringResource(R.string.price, if (showNet.value) stringResource(R.string.net_lower) else stringResource(R.string.gross_lower)),
                        text = if (showNet.value) estimatorFreshProduct.netPrice?.asPrice() else estimatorFreshProduct.grossPrice?.asPrice(),
                    )
                    // With a declaration, price and value split the row in halves. Without one,
                    // the unit/percent block takes weight 2 next to the price's weight 1, and its
                    // two inner weight-1 cells make three equal columns.
                    if (isDeclarationEmpty.not()) {
                        EstimatorFreshProductRows(
                            modifier = Modifier
                                .weight(1f),
                            caption = stringResource(R.string.value, if (showNet.value) stringResource(R.string.net_lower) else stringResource(R.string.gross_lower)),
                            text = if (showNet.value) estimatorFreshProduct.netValue?.asPrice() else estimatorFreshProduct.grossValue?.asPrice(),
                            )
                    } else {
                        MeasureUnitPossibilityOfChangeRows(
                            modifier = Modifier
                                .weight(2f),
                            measureUnit = estimatorFreshProduct.measureUnit.orEmpty(),
                            percent = estimatorFreshProduct.estimationPercent ?: 0,
                        )
                    }
                }
                // Here the unit/percent row gets its own full-width line below price and value, so
                // only one of the two placements is ever shown.
                if (isDeclarationEmpty.not()) {
                    SimpleSpacer(12.dp)
                    MeasureUnitPossibilityOfChangeRows(
                        measureUnit = estimatorFreshProduct.measureUnit.orEmpty(),
                        percent = estimatorFreshProduct.estimationPercent ?: 0,
                    )
                }
            }
            SimpleSpacer(12.dp)
            HorizontalDivider(color = grayEF)
            SimpleSpacer(12.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.estimator_fresh_product_declaration_of_amount_in_delivery_tooltip),
                    color = black,
                    style = styleBodySmallBoldClean,
                )
                // The grid needs both a non-empty estimations list and a non-empty declaration;
                // otherwise the lack-of-declaration text is shown instead.
                if (estimatorFreshProduct.estimations.isNotEmpty() && isDeclarationEmpty.not()) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Scrolling is off and height is capped at 1000dp, so the grid lays out as
                        // a static three-column block. Its 0.85 weight plus the 0.15 spacer leaves
                        // the right part of the row empty. Each cell shows
                        // declarationQuantityChange when status is DECLARATION_CORRECTIONS or
                        // AFTER_DECLARING, and declarationQuantity for every other status.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier.weight(0.85f)
                                .heightIn(max = 1000.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            userScrollEnabled = false,
                            content = {
                                items(estimatorFreshProduct.estimations.size) { index ->
                                    estimatorFreshProduct.estimations[index].let { estimation ->
                                        EstimatorFreshNumberProductCard(
                                            modifier = Modifier,
                                            date = estimation.deliveryDate,
                                            number = if (status == StatusTypes.DECLARATION_CORRECTIONS || status == StatusTypes.AFTER_DECLARING)
                                                estimation.declarationQuantityChange else estimation.declarationQuantity
                                        )
                                    }
                                }
                            })
                        Spacer(modifier = Modifier.weight(0.15f))
                    }
                } else {
                    Text(
                        text = stringResource(R.string.estimator_fresh_lack_of_declaration_test),
                        color = black,
                        style = styleBodySmallRegularClean,
                    )
                }
            }
            // Sales representatives never see the declaration button, whatever the status.
            if (isSalesRepresentative.value.not()) {
                // While collecting declarations the button shows even for an empty declaration.
                // During corrections it shows only when something was declared, and in all other
                // statuses it is hidden. The COLLECTING_DECLARATIONS check inside picks plus icon
                // and make text, or edit icon and correct text.
                if (status == StatusTypes.COLLECTING_DECLARATIONS || (status == StatusTypes.DECLARATION_CORRECTIONS && isDeclarationEmpty.not())) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SimpleSpacer(8.dp)
                        // The button is right-aligned within the full-width column, and its click
                        // only forwards to onDeclarationClick.
                        HurtOutlinedButton(
                            modifier = Modifier.align(Alignment.End),
                            onClick = {
                                onDeclarationClick()
                            },
                            content = {
                                Icon(
                                    painter = painterResource(
                                        if (status == StatusTypes.COLLECTING_DECLARATIONS)
                                            R.drawable.icon_plus
                                        else
                                            R.drawable.icon_edit
                                    ),
                                    contentDescription = null,
                                    tint = mainGreen
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = stringResource(
                                        if (status == StatusTypes.COLLECTING_DECLARATIONS)
                                            R.string.estimator_fresh_action_make_declaration
                                        else
                                            R.string.estimator_fresh_action_correct_declaration
                                    ),
                                )
                            }
                        )
                    }
                }
            }
            SimpleSpacer(8.dp)
        }
    }
    // This divider sits outside the outer Column, so the card emits it as a separate sibling node;
    // where it lands depends on the caller's layout.
    HorizontalDivider(color = grayD8)
}

/**
 * Lays out the unit of measure and the percent as two equal-weight cells. The caller's modifier is
 * applied before fillMaxWidth, so a weight passed from a parent Row decides the block's share of
 * width. The percent is formatted with asPercent.
 */
@Composable
fun MeasureUnitPossibilityOfChangeRows(
    modifier: Modifier = Modifier,
    measureUnit: String,
    percent: Int,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        EstimatorFreshProductRows(
            modifier = Modifier
                .weight(1f),
            caption = stringResource(R.string.estimator_fresh_unit_of_measure),
            text = measureUnit,
        )
        EstimatorFreshProductRows(
            modifier = Modifier
                .weight(1f),
            caption = stringResource(R.string.estimator_fresh_possibility_of_change),
            text = percent.asPercent(),
        )
    }
}
