/*
 * Draws a fixed info tag about the product limit of a price promotion: an info icon, black text,
 * and a white fill and border.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.White as white

/**
 * Callers can change only the layout modifier. Text, colours, icon and the 8dp corner radius are
 * fixed.
 */
@Composable
fun PricePromotionProductsLimitTooltip(modifier: Modifier = Modifier) = Tag(
    modifier = modifier,
    text = stringResource(R.string.promotion_details_products_limit),
    cornerRadius = 8.dp,
    backgroundColor = white,
    borderColor = white,
    textColor = black,
    icon = painterResource(R.drawable.ic_info),
)
