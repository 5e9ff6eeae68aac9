/*
 * Draws one side-menu row from a SideMenuItem: a remote icon, a one-line title, an optional count
 * badge, an optional text badge and a right arrow for all entries except synchronization ones.
 * Each color comes from the menu entry and falls back to a theme or fixed color when asColor()
 * yields null. Taps go to onClick, and a one-dp divider is emitted after the row, so the caller's
 * layout gets two children per item.
 */
package pl.lanrator.ui.screens.sideMenu.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.BuildConfig
import pl.lanrator.R
import pl.lanrator.data.sideMenu.ElementType
import pl.lanrator.domain.asColor
import pl.lanrator.ui.screens.userData.components.SpacerWithColor
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Blue
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.RoundedCornersFull
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered
import pl.lanrator.ui.theme.StyleCaptionSemiBoldCentered as styleCaptionSemiBoldCentered
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * onClick defaults to a no-op, so a row can be shown without wiring a handler.
 */
@Composable
fun SideMenuListItem(
    menuItem: SideMenuItem,
    onClick: () -> Unit = {},
    ) {
    // clickable and background come before padding, so the whole 60 dp full-width strip, including
    // the 16 dp side margins, responds to taps and is painted.
    Column(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .clickable { onClick() }
            .background(menuItem.item.backgroundColor.asColor() ?: Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
            ){
            // The icon is loaded from the CMS base address with iconLeft appended and drawn at 28
            // dp, tinted with the entry's icon color or MainGreen.
            AsyncImage(
                model = "${BuildConfig.PRESET.apiCms.address}${menuItem.item.iconLeft}",
                contentDescription = "",
                modifier = Modifier.size(28.dp),
                colorFilter = ColorFilter.tint(menuItem.item.iconColor.asColor() ?: MainGreen)
            )
            // weight(1f) gives the title all space left by the icon and badges; long titles are
            // cut to one line with an ellipsis, and a null title shows as empty text.
            Text(
                text = menuItem.item.title ?: "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(start = 10.dp),
                color = menuItem.item.titleColor.asColor() ?: Black,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = styleH4Clean,
                )

            // The count badge appears only when count is non-null, so a count of 0 still shows
            // "0"; the 24 dp minimum keeps short counts at least that size while longer numbers
            // widen the badge.
            menuItem.count.let {
                if (it != null) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .background(menuItem.item.badgeBackgroundColor.asColor() ?: Blue, RoundedCornersFull)
                            .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                    ) {
                        Text(
                            text = it.toString(),
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = Color.White,
                            style = styleBodySmallBoldCentered,
                        )
                    }
                }

            }
            // The text badge needs a non-empty badgeTitle; its leading 8 dp spacer sits inside the
            // check, so no gap is left when the badge is absent.
            menuItem.item.badgeTitle.let {
                if (!it.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .background(menuItem.item.badgeBackgroundColor.asColor() ?: Blue, RoundedCornerShape(4.dp))
                            .height(24.dp)
                    ) {
                        Text(
                            text = it.replaceFirstChar {
                                // Only the first character is title-cased, e.g. "new" becomes
                                // "New", while a start that is already uppercase is kept.
                                if (it.isLowerCase()) it.titlecase() else it.toString()
                            },
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = menuItem.item.badgeTextColor.asColor() ?: Color.White,
                            style = styleCaptionSemiBoldCentered,
                            )
                    }
                }

            }
            Spacer(modifier = Modifier.width(8.dp))
            // Synchronization entries get no arrow, leaving only the 8 dp spacer at the end of the
            // row.
            if(menuItem.item.elementType != ElementType.Synchronization){
                Icon(painter = painterResource(id = R.drawable.icon_arrow_right),
                contentDescription = "",
                tint = Gray75,
            )}
        }
    }
    // The divider is outside the Column, so it sits under the 60 dp row rather than inside it.
    SpacerWithColor(height = 1.dp)
}
