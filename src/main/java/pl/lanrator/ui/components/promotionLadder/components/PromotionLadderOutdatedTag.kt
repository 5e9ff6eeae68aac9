/*
 * Draws a full-width card with a rounded outline, holding a header row of an optional icon and a
 * bold title, and styled body text below it. One color tints the border, the icon and both texts,
 * and backgroundColor fills behind them. When an icon is given, the body is indented so it starts
 * under the title rather than under the icon.
 */
package pl.lanrator.ui.components.promotionLadder.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.AdditionalRedUltraLight
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun PromotionLadderOutdatedTag(
	modifier: Modifier = Modifier,
	@DrawableRes icon: Int?,
	title: String,
	bodyText: AnnotatedString,
	color: Color = Red,
	backgroundColor: Color = AdditionalRedUltraLight,
	shape: RoundedCornerShape = RoundedCornerShape(8.dp)
) {
	// Padding comes last in the chain, so the 12dp/8dp inset sits inside the outline and the fill
	// instead of outside them; the caller's modifier is applied before all of these.
	Column(
		modifier = modifier
			.fillMaxWidth()
			.border(width = 1.dp, color = color, shape = shape)
			.background(color = backgroundColor, shape = shape)
			.clip(shape = shape)
			.padding(horizontal = 12.dp, vertical = 8.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Column {
			Row(
				horizontalArrangement = Arrangement.spacedBy(12.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				// With no icon the Row holds only the title, so no 12dp gap appears. The 22dp icon
				// plus the 12dp spacing give the 34dp body indent used below.
				icon
					?.let {
						// A null contentDescription marks the icon as decorative. Aligning it to
						// Top overrides the Row's vertical centring, so the icon stays level with
						// the first line when the title wraps.
						Icon(
							painter = painterResource(id = it),
							contentDescription = null,
							modifier = Modifier
								.size(22.dp)
								.align(alignment = Alignment.Top),
							tint = color
						)
					}

				Text(
					text = title,
					style = styleBodySmallBoldClean,
					color = color
				)
			}

			// Body text lines up with the title when an icon is shown
			Text(
				text = bodyText,
				style = styleBodySmallRegularClean,
				modifier = Modifier.padding(start = if (icon != null) 34.dp else 0.dp, top = 4.dp),
				color = color
			)
		}
	}
}
