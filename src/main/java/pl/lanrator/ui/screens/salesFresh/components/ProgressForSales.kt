/*
 * Draws a sales progress bar split into two equal halves. The left half fills from zero to the
 * target and the right half from the target to the max, with a round marker sitting where they
 * meet. Both fills are remembered from the three inputs and recomputed only when one of them
 * changes. Nulls count as zero, except that a null current or max leaves the right half empty.
 */
package pl.lanrator.ui.screens.salesFresh.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun ProgressForSales(
    current: Double? = null , target: Double? = null , max: Double? = null
){
    // share of the target reached, capped at 1; a zero share is shown as 0.01
    val hurtProgress = remember(current, target, max) {
        val st  = (current ?: 0.0) / (target ?: 0.0)
        val h = st.toFloat()
        // Example: current 50 and target 200 give 0.25, while current 0 and target 100 give 0.01.
        // The current ≥ target test runs first, so a zero or missing target with a non-negative
        // current yields 1 instead of an infinite or NaN quotient.
        if (current ?: 0.0 >= target ?: 0.0 ) 1f else if (h == 0f ) 0.01f else h
    }

    // progress from the target towards the max
    val sprzedazPrc :Double? = remember(current, target, max) {
        // Example: current 150, target 100, max 200 gives (150 - 100) / (200 - 100) = 0.5. Below
        // the target the result is negative, and a null current or max leaves it null.
        current?.takeIf { max != null }?.let { (it - (target ?: 0.0)) / ((max ?: 0.0) - (target ?: 0.0)) }
    }

    Box() {
        Row(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
              HurtProgress(
                  modifier = Modifier.weight(1f),
                  height = 16.dp,
                  color = if (hurtProgress == 1f) mainGreen else blue,
                  strokeCap = StrokeCap.Round,
                  progress = hurtProgress
              )
              // This bar turns green only once current reaches max, that is, when the share is at
              // least 1. A null share draws an empty bar.
              HurtProgress(
                  modifier =Modifier.weight(1f),
                  height  = 16.dp,
                  color = if ((sprzedazPrc?.toFloat() ?: 0f) >= 1f) mainGreen else blue,
                  strokeCap = StrokeCap.Round,
                  progress = sprzedazPrc?.toFloat()?: 0f
              )
          }
          // The row fills the full width with two equal-weight bars, so this centred marker lands
          // on the boundary between them, which is the target point.
          Box(
             modifier= Modifier.align(Alignment.Center)){
              // The reached-target test, with nulls as zero, picks a white border and green fill;
              // otherwise the circle gets a grey border and white fill.
              Canvas(modifier = Modifier.size(24.dp).align(Alignment.Center).border(4.dp, if ((current ?: 0.0)>= (target ?: 0.0)) white else grayD8, CircleShape)) {
                  drawCircle(
                      color = if ((current ?: 0.0) >= (target ?: 0.0)) mainGreen else white
                  )
              }
              // The 16 dp check icon fits inside the 24 dp circle and appears only once the target
              // is reached.
              if ((current ?: 0.0) >= (target ?: 0.0)) {
                  Image(
                  painter = painterResource(R.drawable.icon_okay),
                  contentDescription = "",
                  modifier = Modifier.size(16.dp).align(Alignment.Center)
              )
              }
          }
    }
}
