/*
 * Builds one reusable modal dialog and four preset variants of it that report the outcome of
 * copying order positions into the basket. Each preset resolves its texts from string resources,
 * picks an icon and tint, and forwards its three callbacks unchanged to AddToBasketDialog. None of
 * these functions hides the dialog itself. They only invoke onPositive, onNegative or onDismiss,
 * so the caller must drop the composable from composition to close it.
 */
package pl.lanrator.ui.screens.orderHistory.details.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleH3Clean
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.center

/**
 * Lays out, from top to bottom, a close control, a tinted 40dp icon, a title, up to two optional
 * body paragraphs, and then a filled positive button above an outlined negative button.
 */
@Composable
fun AddToBasketDialog(
    @DrawableRes icon: Int,
    iconColor: Color = MainGreen,
    title: String,
    body: String? = null,
    secondBody: String? = null,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositive: () -> Unit = { },
    onNegative: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    // With usePlatformDefaultWidth set to false, the card can span the whole window width, less
    // its own 16dp side padding. onDismissRequest fires on a back press or a tap outside, which
    // are on by default in DialogProperties.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        // The padding comes before fillMaxWidth, so the 16dp margin sits outside the card's
        // rounded 28dp shape rather than inside it.
        Card(
            shape = RoundedCornerShape(28.dp),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // The white background is set here on the column, so it covers the card's own
            // container colour across the full content area.
            Column(
                modifier = Modifier
                    .background(color = Color.White)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 10dp padding precedes size and clickable, so only the inner 24dp square
                // reacts to taps. The tap calls onDismiss, the same callback as a back press or an
                // outside tap, so the caller cannot tell these apart.
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.End)
                        .size(24.dp)
                        .clickable { onDismiss() },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The icon's own align(Alignment.Center) overrides the box's TopStart content
                    // alignment, which centres the 12dp glyph in the 24dp tap area.
                    Icon(
                        painter = painterResource(R.drawable.icon_close),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center).size(12.dp),
                        tint = Gray
                    )
                }
                // Pulls the content up so it sits closer to the close button.
                val contentOffsetPx = LocalDensity.current.run { 20.dp.roundToPx() }
                // offset moves the column only when it is placed, not when it is measured. The
                // card still reserves the unshifted height, so the column is drawn 20dp higher and
                // leaves 20dp of extra space below the buttons in addition to the 4dp bottom
                // padding.
                Column(
                    modifier = Modifier
                        .offset {
                            // The pixel value is computed once per composition from the current
                            // density. For example, at a density of 2.0, 20dp rounds to 40px and
                            // gives y = -40, which is upward on screen.
                            IntOffset(
                                x = 0,
                                y = -contentOffsetPx,
                            )
                        }
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // ColumnScope.align overrides the column's Start alignment for this child
                    // only, so the icon is centred while the texts rely on fillMaxWidth and
                    // centred text styles.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterHorizontally).size(40.dp),
                        tint = iconColor
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = Black,
                        style = StyleH3Clean.center()
                    )
                    // A null body skips both the text and its spacer, so the gaps between the
                    // elements that are shown stay at 16dp. A non-null but empty string still adds
                    // the spacer.
                    if (body != null) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = body,
                            modifier = Modifier.fillMaxWidth(),
                            color = Black,
                            style = StyleBodyRegularCentered
                        )
                    }
                    // This block is independent of body. If only secondBody is given, it renders
                    // directly under the title with the same 16dp gap.
                    if (secondBody != null) {
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = secondBody,
                            modifier = Modifier.fillMaxWidth(),
                            color = Black,
                            style = StyleBodyRegularCentered
                        )
                    }
                    // This fixed 32dp gap separates the last text, whichever of title, body or
                    // secondBody that is, from the buttons.
                    Spacer(modifier = Modifier.height(32.dp))
                    HurtButton(
                        onClick = { onPositive() },
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            Text(
                                text = positiveButtonText,
                                color = White,
                                style = StyleBodySmallSemiBoldClean
                            )
                        }
                    )
                    // Here padding follows fillMaxWidth, so the 8dp gap above the button is taken
                    // from inside the full-width slot. It is not added outside it.
                    HurtOutlinedButton(
                        onClick = { onNegative() },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        content = {
                            Text(
                                text = negativeButtonText,
                                color = MainGreen,
                                style = StyleBodySmallSemiBoldClean
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * This is the only preset that passes both body and secondBody, so it shows all three text blocks
 * before the replace and cancel buttons.
 */
@Composable
fun ReplacePositionsInBasketDialog(
    onPositive: () -> Unit = { },
    onNegative: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    AddToBasketDialog(
        icon = R.drawable.basket,
        iconColor = MainGreen,
        title = stringResource(R.string.sure_to_replace_items_in_basket),
        body = stringResource(R.string.sure_to_replace_items_in_basket_body),
        secondBody = stringResource(R.string.sure_to_replace_items_in_basket_second_body),
        positiveButtonText = stringResource(R.string.replace_items_in_basket),
        negativeButtonText = stringResource(R.string.cancel),
        onPositive = onPositive,
        onNegative = onNegative,
        onDismiss = onDismiss,
    )
}

/**
 * This preset uses a red warning icon and a single body. Because secondBody stays null, its spacer
 * is omitted as well.
 */
@Composable
fun PositionsNotReplacedInBasketDialog(
    onPositive: () -> Unit = { },
    onNegative: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    AddToBasketDialog(
        icon = R.drawable.icon_warning,
        iconColor = Red,
        title = stringResource(R.string.items_not_added_to_basket),
        body = stringResource(R.string.items_not_find_in_offer),
        positiveButtonText = stringResource(R.string.move_to_offer),
        negativeButtonText = stringResource(R.string.close),
        onPositive = onPositive,
        onNegative = onNegative,
        onDismiss = onDismiss,
    )
}

/**
 * This preset passes no body, so the title is followed directly by the 32dp gap and the
 * move-to-basket and close buttons.
 */
@Composable
fun AllPositionsReplacedInBasketDialog(
    onPositive: () -> Unit = { },
    onNegative: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    AddToBasketDialog(
        icon = R.drawable.icon_face_happy,
        iconColor = MainGreen,
        title = stringResource(R.string.all_items_replaced_in_basket),
        positiveButtonText = stringResource(R.string.move_to_basket),
        negativeButtonText = stringResource(R.string.close),
        onPositive = onPositive,
        onNegative = onNegative,
        onDismiss = onDismiss,
    )
}

/**
 * This preset uses the same happy-face icon as the all-replaced variant but has no body. Instead,
 * both counts are folded into the title.
 */
@Composable
fun NotAllPositionsReplacedInBasketDialog(
    replacedPositionsCount: Int,
    notReplacedPositionsCount: Int,
    onPositive: () -> Unit = { },
    onNegative: () -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    // The title joins five resource texts with single spaces. These are the first format string
    // with replacedPositionsCount, the plural for that count, the second format string with
    // notReplacedPositionsCount, the genitive plural for that count, and a closing string. For
    // example, counts 3 and 2 select the first plural for 3 and the genitive plural for 2. The +
    // only splits the template, and the leading space in the second literal keeps the single-space
    // joining.
    AddToBasketDialog(
        icon = R.drawable.icon_face_happy,
        iconColor = MainGreen,
        title = "${stringResource(R.string.not_all_items_replaced_in_basket_1, replacedPositionsCount)} ${
            pluralStringResource(
                R.plurals.complaints_list_item_products,
                replacedPositionsCount
            )
        } ${stringResource(R.string.not_all_items_replaced_in_basket_2, notReplacedPositionsCount)}" +
                " ${
                    pluralStringResource(
                        R.plurals.complaints_list_item_products_genitive_form,
                        notReplacedPositionsCount
                    )
                } ${stringResource(R.string.not_all_items_replaced_in_basket_3)}",
        positiveButtonText = stringResource(R.string.move_to_basket),
        negativeButtonText = stringResource(R.string.close),
        onPositive = onPositive,
        onNegative = onNegative,
        onDismiss = onDismiss,
    )
}
