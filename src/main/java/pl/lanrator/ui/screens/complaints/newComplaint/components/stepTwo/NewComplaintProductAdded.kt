/*
 * Draws the products section of the second step of a new complaint. It shows a header with a round
 * badge counting the positions, a full-width add button, and a lazily built list with one row per
 * position, each row followed by a divider. The component keeps no state of its own. The caller
 * owns the list and gets events back only through the three callbacks, which are passed through
 * unchanged to the button and to each row.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Only newComplaintPositions is required. Each callback defaults to an empty lambda, so leaving
 * one out makes its control do nothing when tapped.
 */
@Composable
fun NewComplaintProductAdded(
    modifier: Modifier = Modifier,
    newComplaintPositions: List<NewComplaintPositions>,
    onAddClick: () -> Unit = {},
    onDeleteClick: (NewComplaintPositions) -> Unit = {},
    onLookClick: (String) -> Unit = {},
) {
    // The built-in modifiers come before the caller's, joined with then. The 8dp vertical padding
    // is applied before background, so it sits outside the white fill, and anything the caller
    // adds is applied after all three.
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .background(white)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ultraLightGray
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.new_complaint_products_for_complaint),
                style = styleH4Clean
            )
            Spacer(Modifier.size(10.dp))
            // The badge is fixed at 24dp and clipped to a circle. It shows the list size as text,
            // for example "3" for three positions, and an empty list still shows "0".
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(color = black, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = newComplaintPositions.size.toString(),
                    color = white,
                    style = styleBodySmallBoldCentered
                )
            }
        }
        Spacer(Modifier.size(10.dp))

        // The wrapping lambda calls whatever onAddClick was passed on every click; the button
        // itself never changes the list.
        HurtButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onClick = { onAddClick() }
        ) {
            Row(

                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.add_circle_ic),
                    contentDescription = "icon description"
                )

                Spacer(modifier = Modifier.size(4.dp))

                Text(
                    stringResource(R.string.reception_button_add_product),
                    style = styleBodySmallBoldClean.color(white)
                )
            }
        }
        Spacer(Modifier.height(16.dp))

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ultraLightGray
        )
        // The items call is given no key, so rows are identified by their position in the list.
        // Removing an earlier position shifts the identity of every row after it.
        LazyColumn {
            // Each row gets onDeleteClick as its onSelect and onLookClick, which takes a String,
            // as its onProductIdSelect. With an empty list no rows are built and only the divider
            // above remains.
            items(newComplaintPositions) { positions ->
                NewComplaintProduct(
                    newComplaintPosition = positions,
                    onSelect = onDeleteClick,
                    onProductIdSelect = onLookClick
                )

                // A divider follows every row, the last one included, so the list always ends with
                // a line.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = ultraLightGray
                )

            }
        }
    }
}
