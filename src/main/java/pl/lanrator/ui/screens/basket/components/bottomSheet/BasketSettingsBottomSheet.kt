/*
 * Builds a bottom sheet listing basket actions as tappable rows and forwards each tap to a
 * caller-supplied callback. Every row is drawn by DataRow. The two delete actions first open a
 * confirmation alert, and the flags that show those alerts are held locally. Whether the sampling
 * row appears depends on the basket type and on a sales-representative flag read from UserService
 * through Koin. The counts and net values shown in the alerts come from the selectedValue and
 * totalValue parameters.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.counting.method.ProductValue
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.basket.components.alerts.BasketRemoveAllProductsFromBasketAlert
import pl.lanrator.ui.screens.basket.components.alerts.BasketRemoveSelectedProductsFromBasketAlert
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Every parameter has a default. The default ProductValue has count 0, so with no arguments the
 * basket counts as empty and the save and clear rows are disabled.
 */
@Composable
fun BasketSettingsBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    onEnablePackageView: () -> Unit = {},
    onComplementingBenefits: () -> Unit = {},
    onDeleteAll: () -> Unit = {},
    onDeleteSelected: () -> Unit = {},
    onListAddAll: () -> Unit = {},
    onListAddSelected: () -> Unit = {},
    onBasketSampling: () -> Unit = {},
    onDismiss: () -> Unit = {},
    selectedValue: ProductValue = ProductValue(0.0, 0.0, 0),
    totalValue: ProductValue = ProductValue(0.0, 0.0, 0),
    isInternet: Boolean = true,
    samplingProductsCount: Int = 0,
    basketType: BasketType = BasketType.Base
) {
    // The service is resolved from the Koin container in the current composition.
    val userService: UserService = koinInject()
    // collectAsState without an initial value takes the flow's current value, and the sheet
    // recomposes whenever the flag changes.
    val isSalesRep by userService.isSalesRepresentative().collectAsState()
    // This flag and the next are remembered, so they survive recomposition, but they reset when
    // the sheet leaves composition. The rows toggle them and the alerts below read them.
    val showDialogAllProducts = remember { mutableStateOf(false) }
    val showDialogSelectedProducts = remember { mutableStateOf(false) }
    // Keyed on totalValue, so the value is recomputed only when a different totalValue is passed.
    // For example, a count of 0 gives true, and a count of 3 gives false.
    val isBasketEmpty = remember(totalValue) { totalValue.count == 0 }

    // The sheet content is padded from the top by topBarHeight.
    BottomSheet(state = state, modifier = Modifier.padding(top = topBarHeight)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.basket_operations),
                        modifier = Modifier.fillMaxWidth(),
                        color = black,
                        style = styleH3Clean
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Column(horizontalAlignment = Alignment.Start) {
                    // A 1dp ultraLightGray line above the first action row.
                    Spacer(
                        modifier = Modifier.height(1.dp).fillMaxWidth().background(ultraLightGray)
                    )
                    // The package view, complementing benefits, both shopping-list rows and
                    // remove-selected appear only when this flag is on. The sampling, save and
                    // clear rows are composed regardless of the flag.
                    if (Cfg.Flags.basketSelectionEnabled) {
                        // Being offline only changes the background to grayEF. The row stays
                        // enabled, so taps still reach the callback.
                        DataRow(
                            iconRes = R.drawable.promotion_packages_no_background,
                            textValue = stringResource(R.string.enable_package_view),
                            backgroundColor = if (isInternet) white else grayEF,
                            borderSide = listOf(Side.Bottom),
                            onClick = { onEnablePackageView() }
                        )

                        DataRow(
                            iconRes = R.drawable.icon_complementing_benefits,
                            textValue = stringResource(R.string.basket_complementing_benefits),
                            backgroundColor = if (isInternet) white else grayEF,
                            borderSide = listOf(Side.Bottom),
                            onClick = { onComplementingBenefits() }
                        )
                        // A 2dp grayEF band separates the package rows from the shopping-list
                        // rows.
                        Spacer(modifier = Modifier.height(2.dp).fillMaxWidth().background(grayEF))
                        DataRow(
                            iconRes = R.drawable.icon_add_to_list,
                            iconColor = mainGreen,
                            textValue = stringResource(R.string.add_selected_to_shopping_list),
                            backgroundColor = if (isInternet) white else grayEF,
                            borderSide = listOf(Side.Top, Side.Bottom),
                            onClick = { onListAddSelected() }
                        )
                        DataRow(
                            iconRes = R.drawable.icon_add_to_list,
                            iconColor = mainGreen,
                            textValue = stringResource(R.string.add_all_to_shopping_list),
                            backgroundColor = if (isInternet) white else grayEF,
                            borderSide = listOf(Side.Bottom),
                            onClick = { onListAddAll() }
                        )
                        // A second 2dp band sits between the shopping-list rows and the
                        // remove-selected row.
                        Spacer(modifier = Modifier.height(2.dp).fillMaxWidth().background(grayEF))

                        // The row is omitted entirely when nothing is selected. For example, a
                        // count of 0 hides it, and a count of 2 shows it.
                        if (selectedValue.count > 0) {
                            // The tap flips the flag rather than setting it to true. Starting from
                            // false, a tap opens the selected-products alert.
                            DataRow(
                                iconRes = R.drawable.icon_trash,
                                textValue = stringResource(R.string.remove_selected),
                                textColor = red,
                                borderSide = listOf(Side.Top, Side.Bottom),
                                onClick = { showDialogSelectedProducts.value = !showDialogSelectedProducts.value }
                            )
                        }
                    }
                    // The row is visible only for a Base basket when the user is a sales
                    // representative. When it is visible, the badge always shows, even with a
                    // count of 0.
                    DataRow(
                        iconRes = R.drawable.icon_sampling_basket,
                        iconColor = additionalBlue,
                        textValue = stringResource(R.string.sampling_basket),
                        backgroundColor = white,
                        borderSide = listOf(Side.Bottom),
                        badgeCount = samplingProductsCount,
                        showBadge = true,
                        visible = basketType == BasketType.Base && isSalesRep,
                        onClick = { onBasketSampling() }
                    )
                    // An 8dp grayEF divider separates the row groups.
                    HorizontalDivider(thickness = 8.dp, color = grayEF)

                    // With an empty basket this row is both disabled and dimmed to half alpha. It
                    // calls the same onListAddAll callback as the add-all shopping-list row.
                    DataRow(
                        iconRes = R.drawable.icon_add_to_list,
                        iconColor = mainGreen,
                        textValue = stringResource(R.string.save_basket_as_an_order),
                        backgroundColor = white,
                        borderSide = listOf(Side.Bottom, Side.Top),
                        enabled = !isBasketEmpty,
                        dimmed = isBasketEmpty,
                        onClick = { onListAddAll() }
                    )
                    HorizontalDivider(thickness = 8.dp, color = grayEF)
                    // When the basket is empty this row ignores taps but is not dimmed, so it
                    // keeps its full red color. A tap toggles the flag that shows the remove-all
                    // alert.
                    DataRow(
                        iconRes = R.drawable.icon_trash,
                        iconColor = red,
                        textValue = stringResource(R.string.clear_basket),
                        textColor = red,
                        borderSide = listOf(Side.Top),
                        enabled = !isBasketEmpty,
                        onClick = { showDialogAllProducts.value = !showDialogAllProducts.value }
                    )

                }


            }
        }

        // Dismissing this alert flips its flag and also calls onDismiss. Confirming sets the flag
        // to false before calling onDeleteAll, so the alert closes whatever the callback then
        // does.
        BasketRemoveAllProductsFromBasketAlert(
            isVisible = showDialogAllProducts.value,
            onDismiss = {
                showDialogAllProducts.value = !showDialogAllProducts.value
                onDismiss()
            },
            onDelete = {
                showDialogAllProducts.value = false
                onDeleteAll()
            },
            allProducts = totalValue.count,
            priceProducts = totalValue.net
        )
        // Dismissing this alert only flips its flag and does not call onDismiss. The alert shows
        // the selected count against the total, with the net value of the selection only.
        BasketRemoveSelectedProductsFromBasketAlert(
            visible = showDialogSelectedProducts.value,
            onDismiss = {
                showDialogSelectedProducts.value = !showDialogSelectedProducts.value
            },
            onWithdraw = {
                showDialogSelectedProducts.value = false
                onDeleteSelected()
            },
            selectedProducts = selectedValue.count,
            totalProducts = totalValue.count,
            priceProducts = selectedValue.net
        )
    }
}

/**
 * Draws one full-width action row: an icon, a label and an optional count badge, with custom
 * borders on the requested sides. Clicks are passed to onClick through clickableNoRipple, which
 * respects the enabled flag.
 */
@Composable
fun DataRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconColor: Color = Color.Unspecified,
    textValue: String,
    textColor: Color = black,
    backgroundColor: Color = white,
    borderSide: List<Side>,
    enabled: Boolean = true,
    dimmed: Boolean = false,
    visible: Boolean = true,
    badgeCount: Int = 0,
    showBadge: Boolean = false,
    onClick: () -> Unit = {}
) {
    // An invisible row returns before emitting anything, so it takes no space in the column.
    if (!visible) return
    // Dimming scales only the icon and text alpha. For example, red text drawn at alpha 1 becomes
    // alpha 0.5. The background, borders and badge are unaffected.
    val contentAlpha = if (dimmed) 0.5f else 1f

    // Modifier order matters here. Background and border cover the whole row, and the clickable
    // area includes the 16dp/20dp padding. The caller's modifier is applied last, inside that
    // padding.
    Row(
        modifier = Modifier.fillMaxWidth().background(backgroundColor)
            .borderCustom(borderSide, BorderStroke(1.dp, ultraLightGray))
            .clickableNoRipple(enabled = enabled, onClick = { onClick() })
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The icon has no content description, so the label text alone describes the row.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = iconColor.copy(alpha = contentAlpha),
        )
        Text(
            text = textValue,
            color = textColor.copy(alpha = contentAlpha),
            style = styleBodySemiBoldClean
        )
        // The badge is at least 24dp in both dimensions and rounded with 24dp corners, so a single
        // digit sits in a circle. Longer counts widen it through the 6dp horizontal text padding.
        if (showBadge) {
            Box(
                modifier = Modifier.background(color = black, shape = RoundedCornerShape(24.dp))
                    .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                // The count is shown exactly as given, with no cap or abbreviation. For example,
                // 150 is drawn as "150".
                Text(
                    text = badgeCount.toString(),
                    modifier = Modifier.padding(horizontal = 6.dp),
                    color = white,
                    style = styleBodySmallBoldClean
                )
            }
        }
    }
}
