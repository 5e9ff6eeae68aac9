/*
 * Renders one complaint as a bordered card with a resolution tag and arrow, followed by label and
 * value rows for the complaint number, the status and the first product. A tap on the inner column
 * passes the complaint number to showDetails. When the complaint has more than one product, a
 * green "N+" badge appears, and its text calls showFullList. The product name reports its own text
 * layout, and once it overflows, a tooltip holding the full name is switched on. Missing values
 * fall back to "-", to transparent colours, or to a downloading-error string.
 */
package pl.lanrator.ui.screens.complaints.box.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintBox
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.StyleCaptionSmallBoldCentered as styleCaptionSmallBoldCentered
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun ComplaintDetails(
  modifier: Modifier = Modifier,
  complaint: ComplaintBox,
  showFullList: () -> Unit = {},
  showDetails: (String?) -> Unit
) {
  // Only the first product is shown; a null product list and an empty one both leave product null
  // here.
  val product = complaint.products?.firstOrNull()

  // Keyed on product, so the cached name is refreshed whenever a different first product arrives.
  val productName = remember(product) {
    product?.name
  }
  val text = buildAnnotatedString { append(productName) }
  // Starts false and is only ever set to true below, so once the name has overflowed the tooltip
  // stays enabled for as long as this remembered state lives, even if a later layout fits.
  var isTooltipOverflowed by remember {
    mutableStateOf(false)
  }

  // A missing product name is appended as the text "null"
  val productsText = if (text.text == "null") AnnotatedString("-") else text

  // The caller's modifier is chained after this card's own padding, border, width and background.
  Box(
    modifier = Modifier
      .padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
      .border(1.dp, ultraLightGray, RoundedCornerShape(8.dp))
      .fillMaxWidth()
      .background(white)
      .then(modifier),
    contentAlignment = Alignment.TopStart
  ) {
    Column(
      modifier = Modifier
        .padding(horizontal = 12.dp)
        .clickableNoRipple {
          // complaintNo may be null, and it is passed through unchanged since showDetails accepts
          // String?.
          showDetails(complaint.complaintNo)
        },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier
          .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // Each resolution attribute falls back on its own: a missing name gives "-", a missing
        // icon gives none, and missing fill or text colours give transparent.
        Tag(
          text = complaint.complaintResolution?.complaintName?.let { stringResource(it) } ?: "-",
          icon = complaint.complaintResolution?.icon?.let { painterResource(it) },
          borderColor = complaint.complaintResolution?.outlinedColor,
          backgroundColor = complaint.complaintResolution?.contentColor ?: transparent,
          textColor = complaint.complaintResolution?.textColor ?: transparent
        )
        // The weighted spacer takes up the free width, which pushes the arrow to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Image(painter = painterResource(id = R.drawable.icon_arrow_right), contentDescription = null)
      }
      Column(
        modifier = Modifier.padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Row(
          modifier = Modifier.defaultMinSize(minHeight = 24.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // Label and value both have weight 1f, so each row splits its width in half, and the
          // label keeps 10dp clear before the value.
          Text(
            text = stringResource(id = R.string.complaints_number_complaint),
            modifier = Modifier
              .weight(1f)
              .padding(end = 10.dp),
            color = gray75,
            style = styleBodySmallRegularClean
          )
          Text(
            text = complaint.complaintNo ?: "-",
            modifier = Modifier.weight(1f),
            color = black,
            style = styleBodySmallSemiBoldClean
          )
        }
        Row(
          modifier = Modifier.defaultMinSize(minHeight = 24.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = stringResource(id = R.string.complaints_status),
            modifier = Modifier
              .weight(1f)
              .padding(end = 10.dp),
            color = gray75,
            style = styleBodySmallRegularClean
          )
          // statusName is used as a string resource id, and a null status shows the
          // downloading-error string instead.
          Text(
            text = stringResource(
              id = complaint.complaintStatus?.statusName ?: R.string.downloading_error
            ),
            modifier = Modifier.weight(1f),
            color = black,
            style = styleBodySmallSemiBoldClean
          )
        }
        Row(
          modifier = Modifier.defaultMinSize(minHeight = 24.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = stringResource(id = R.string.complaints_regarding),
            modifier = Modifier
              .weight(1f)
              .padding(end = 10.dp),
            color = gray75,
            style = styleBodySmallRegularClean
          )
          // The tooltip can only be shown after an overflow has been detected, and it shows the
          // raw product name, or "-" when there is none.
          Tooltip(
            modifier = Modifier.weight(1f),
            enabled = isTooltipOverflowed,
            tooltip = {
              Text(text = product?.name ?: "-")
            },
            content = {
              Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
              ) {
                Text(
                  text = productsText,
                  modifier = Modifier.weight(1f),
                  color = black,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 3,
                  onTextLayout = {
                    if (it.didOverflowWidth || it.hasVisualOverflow) {
                      isTooltipOverflowed = true
                    }
                  },
                  style = if (productsText.text == "-") {
                    styleBodySmallSemiBoldClean
                  } else {
                    styleCaptionRegularLeftClean
                  }
                )
                // Counts the products beyond the one shown; for example, 3 products give 2, shown
                // as "2+", and 0 or 1 products give a value of 0 or less, so no badge is drawn.
                val unitCount = (complaint.products?.size ?: 0) - 1
                if (unitCount > 0) {
                  // Has a minimum size of 20dp by 20dp, is clipped to a circle, and sits at the
                  // bottom of the row, under the last line of the name.
                  Box(
                    modifier = Modifier
                      .wrapContentSize()
                      .padding(start = 2.dp)
                      .sizeIn(minHeight = 20.dp, minWidth = 20.dp)
                      .clip(CircleShape)
                      .background(mainGreen, CircleShape)
                      .align(Alignment.Bottom),
                    contentAlignment = Alignment.Center
                  ) {
                    Text(
                      text = "$unitCount+",
                      modifier = Modifier.clickableNoRipple {
                        // Only the badge text has this handler, and it opens the full product
                        // list.
                        showFullList()
                      },
                      color = white,
                      style = styleCaptionSmallBoldCentered
                    )
                  }
                }
              }
            }
          )
        }
      }
    }
  }
}
