/*
 * Draws a row of dots, one per pager page. The dot for the current page is filled with the active
 * color, and the others are outlined with a 1 dp stroke in the inactive color. The current page
 * and the page count are read from the PagerState through rememberUpdatedState, so the row redraws
 * as the pager moves. With one page and hideIfSingle set, a blank dot-sized box stands in for the
 * dots.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun HorizontalPagerPaginator(
	modifier: Modifier = Modifier,
	state: PagerState,
	dotSize: Dp = 8.dp,
	spacing: Dp = 6.dp,
	activeColor: Color = mainGreen,
	inactiveColor: Color = lightGray,
	hideIfSingle: Boolean = false,
) {
	val current by rememberUpdatedState(state.currentPage)
	val count   by rememberUpdatedState(state.pageCount)

	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(spacing)
	) {
		if (count == 1 && hideIfSingle) {
			// Empty placeholder keeps the paginator's height when the single dot is hidden
			Box(Modifier.size(dotSize))
		} else {
			// With zero pages nothing is drawn, so the row collapses to no height.
			for (i in 0 until count) {
				val size = Modifier.size(dotSize)
				Canvas(
					modifier = size
						.clip(CircleShape),
					onDraw = {
						val dot = i == current
						drawCircle(
							if (dot) activeColor else inactiveColor,
							style = if (dot) Fill else Stroke(1.dp.toPx())
						)
					}
				)
			}
		}
	}
}
