/*
 * A pill-shaped filter button with a filter icon, a label and an optional badge, composed together
 * with the filters bottom sheet that it opens. The caller's filters, sheetState and scope are
 * shared between the button and the sheet. The badge shows secondaryText when given, otherwise the
 * count of selected attributes collected from filters. If no onClick is passed, a tap waits for
 * the filters to initialize, resets their temporary state and then expands the sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package pl.lanrator.ui.components.filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import pl.lanrator.R
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.highlighting.engine.trackHighlightor
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

@Composable
fun FilterFlatButtton(
  modifier: Modifier = Modifier,
  text: String = stringResource(id = R.string.filter),
  scope: CoroutineScope = rememberCoroutineScope(),
  filters: Filters<*, *>,
  sheetState: BottomSheetState = rememberBottomSheetState(),
  secondaryText: String? = null,
  colors: ButtonColors = ButtonDefaults.buttonColors(
    containerColor = mainGreen,
    contentColor = white,
    disabledContainerColor = mainGreen.copy(alpha = 0.5f),
    disabledContentColor = white.copy(alpha = 0.5f),
  ),
  border: BorderStroke? = null,
  contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  onClick: (() -> Unit)? = null
) {
  // The sheet is composed even when a custom onClick is passed, so it exists before any tap
  // expands it.
  FiltersBottomSheet(sheetState, scope, filters)
  //Event
  val currentOnClick by remember(onClick, filters) {
    mutableStateOf(
      onClick ?: {
        // Without a custom click handler the button opens the filters sheet with fresh temporary state
        scope.launch {
          // These suspend calls run in sequence, so the reset waits for initialization and the
          // sheet expands only after both finish.
          filters.awaitInitialized()
          filters.resetTemp()
          sheetState.expand()
        }
      } as () -> Unit
    )
  }
  // Collecting the flow as state recomposes the button each time the selected count changes.
  val selectedFilters by filters.events.attributeCount.collectAsState()
  // For example, with secondaryText null and 3 selected the tag is "3", and with 0 selected it is
  // "". A non-null secondaryText always wins, even if blank.
  val currentTag = remember(filters, secondaryText, selectedFilters) {
    secondaryText ?: if (selectedFilters > 0) {
      selectedFilters.toString()
    } else {
      ""
    }
  }
  //Style
  val color = if (enabled) colors.containerColor else colors.disabledContainerColor
  val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor

  // Turning off minimum touch-target enforcement lets the Surface stay as small as its content.
  // Nested Text picks up the provided color and style.
  CompositionLocalProvider(
    LocalMinimumInteractiveComponentEnforcement provides false,
    LocalContentColor provides contentColor,
    LocalTextStyle provides styleBodySmallSemiBoldCentered
  ) {
    // The Surface handles the click, the enabled state and the interactions. The Button role is
    // added for accessibility.
    Surface(
      onClick = currentOnClick,
      modifier = modifier
        .semantics { role = Role.Button },
      enabled = enabled,
      shape = RoundedCornerShape(100.dp),
      color = color,
      contentColor = contentColor,
      border = border,
      interactionSource = interactionSource
    ) {
      // The highlight uses the same rounded corners as the pill. It is applied before the content
      // padding, so it covers the whole padded row.
      Row(
        modifier = Modifier
          .trackHighlightor(
            "HighlightorCampaignOfferFilters.FILTER_BUTTON",
            cornerRadius = CornerRadius(100f, 100f),
            paddingValues = PaddingValues(4.dp)
          )
          .padding(contentPadding), horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The tint is fixed white rather than taken from contentColor. A null description leaves
        // only the label for screen readers.
        Icon(
          modifier = Modifier.size(24.dp),
          painter = painterResource(R.drawable.icon_filter),
          contentDescription = null,
          tint = white,
        )
        Text(
          modifier = Modifier.padding(start = 4.dp), text = text
        )
        // A blank tag hides the badge completely.
        if (currentTag.isNotBlank()) {
          // Clipping comes before the background so the black fill is rounded. The minimum size
          // keeps a one-digit badge at least 24 by 20 dp.
          Box(
            modifier = Modifier
              .padding(start = 8.dp)
              .clip(RoundedCornerShape(percent = 100))
              .defaultMinSize(24.dp, 20.dp)
              .background(black)
              .padding(PaddingValues(4.dp)),
            contentAlignment =
            Alignment.Center
          ) {
            // The badge text inherits the provided text style and content color.
            Text(currentTag)
          }
        }
      }
    }
  }
}
