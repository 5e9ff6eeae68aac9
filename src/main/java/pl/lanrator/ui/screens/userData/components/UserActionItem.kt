/*
 * Renders one tappable settings row from a StaticUserData: an optional leading icon, a title that
 * fills the remaining width, a trailing icon, and a spacer underneath. Tapping anywhere on the row
 * calls the item's action.
 */
package pl.lanrator.ui.screens.userData.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.screens.userData.model.StaticUserData
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun UserActionItem(
    staticUserData: StaticUserData
) = Column(
    modifier = Modifier
        .wrapContentSize()
        .clickable {
            staticUserData.action()
        }
        .background(color = Color.White)
        .padding(vertical = 20.dp)
        .padding(horizontal = 16.dp),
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
        // The leading icon appears only when a resource is set; the title keeps its 10 dp start
        // padding either way.
        staticUserData.leadingIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = "",
                tint = staticUserData.leadingIconColor
            )
        }

        // weight(1f) gives the title all width left after the icons, which pushes the trailing
        // icon to the row's end.
        Text(
            text = stringResource(staticUserData.title),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .padding(start = 10.dp),
            color = staticUserData.titleColor,
            style = styleH4Clean
        )

        Icon(
            painter = painterResource(staticUserData.trailingIcon),
            contentDescription = "",
            tint = staticUserData.trailingIconColor
        )
    }

    // SpacerWithColor is called with 1.dp after the row, so it sits beneath the row inside the
    // column.
    SpacerWithColor(1.dp)
}
