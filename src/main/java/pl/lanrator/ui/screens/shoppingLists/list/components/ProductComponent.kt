/*
 * Shows one offer as a shopping-list row: a 60dp-wide thumbnail column on the left, and next to it
 * the product id, the name and a round toggle button. The caller owns the added state. isAdded
 * only chooses the button's fill, tint and icon, and a tap only calls onIconClick, so the row
 * changes its look only when the caller recomposes it with a new isAdded. In inspection mode the
 * thumbnail is replaced by a checkered MockFrame, so AsyncImage and its request are never built
 * there.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.core.ui.components.MockType
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.White as white

/**
 * The caller's modifier is applied to the outer column before fillMaxWidth, background and
 * padding, so it wraps outside the white background.
 */
@Composable
fun ProductComponent(
    modifier: Modifier = Modifier,
    offer: Offer,
    isAdded: Boolean,
    onIconClick: () -> Unit,
) {
    // Read at the top of composition because ImageRequest.Builder below needs a Context.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(white)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The fixed 60dp width sets the thumbnail width. The 10dp vertical padding sits
            // outside the 200dp height cap, which limits only the content.
            Column(
                modifier = Modifier
                    .width(60.dp)
                    .padding(vertical = 10.dp)
                    .heightIn(max = 200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // In previews the mock fills the 60dp width at a 9:16 ratio, so it is about 60 ×
                // 16 / 9 ≈ 107dp tall, which stays under the 200dp cap.
                if (LocalInspectionMode.current) {
                    MockFrame(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(9f / 16f),
                        type = MockType.Checkers
                    )
                } else {
                    // sizeIn only sets maximum constraints, so the loaded image stays within
                    // 60×60dp. CenterHorizontally overrides the column's Start alignment for this
                    // child only.
                    val imageModifier = Modifier
                        .sizeIn(maxWidth = 60.dp, maxHeight = 60.dp)
                        .align(Alignment.CenterHorizontally)

                    // The image comes from offer.image. The request carries its own placeholder
                    // and error drawable, which are separate from the painters passed to
                    // AsyncImage below.
                    val imageRequest = ImageRequest.Builder(context)
                        .data(offer.image)
                        .placeholder(R.drawable.icon_bulletlist)
                        .error(R.drawable.icon_bulletlist)
                        .build()

                    // The same resource is used for the composable's placeholder and error
                    // painters, so loading and failure look the same at this level.
                    val errorPlaceholder = painterResource(R.drawable.icon_placeholder_lack_of_product_list)

                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = imageModifier,
                        placeholder = painterResource(R.drawable.icon_placeholder_lack_of_product_list),
                        error = errorPlaceholder
                    )
                }
            }

            // Placed after the fixed-width column in the Row, so fillMaxWidth takes the width that
            // remains beside the thumbnail.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The product id passes through withoutLeadingZeroes before it is shown in the
                // gray caption style.
                Text(
                    text = offer.productId.withoutLeadingZeroes(),
                    color = gray75,
                    style = styleCaptionRegularLeftClean
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the name whatever width is left after the 32dp button and
                    // 2dp gap, so a long name wraps instead of pushing the button out.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = offer.name,
                        color = black,
                        style = styleBodyRegularLeft
                    )

                    // The button keeps no state of its own; a tap only forwards to onIconClick.
                    // Modifier order matters: the green border is drawn, then the circle is
                    // filled, then 2dp padding insets the icon.
                    IconButton(
                        onClick = { onIconClick() },
                        modifier = Modifier
                            .size(32.dp)
                            .border(
                                1.dp,
                                mainGreen,
                                CircleShape
                            )
                            .background(
                                color = if (isAdded) white else mainGreen,
                                shape = CircleShape
                            )
                            .padding(2.dp)
                    ) {
                        // When added, the button is white with a green check; when not, it is
                        // green with a white plus, so the two states swap fill and tint.
                        val iconRes =
                            if (isAdded) R.drawable.icon_okay else R.drawable.icon_plus

                        Icon(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(iconRes),
                            tint = if (isAdded) mainGreen else white,
                            contentDescription = "",
                        )
                    }
                }
            }
        }
    }
}
