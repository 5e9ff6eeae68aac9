/*
 * Keeps ready-made composable lambdas for the current contractor halls bottom sheet: two header
 * texts for lazy list items, the icon and label of a location button, and a sheet shown already
 * expanded. Holding each lambda in a field lets callers reuse one instance rather than build a new
 * one on every composition. The fields are mutable JVM fields, so any code in the module can
 * replace one before it is read.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean

@Suppress("backward_compatibility")
object ComposableSingletonsCurrentContractorHallsBottomSheetKt {
  /**
   * Singleton holding the tooltip above the halls last selected by the user
   */
  @JvmField
  internal var lastSelectedHallsTooltip: @Composable LazyItemScope.() -> Unit = @Composable {
    // Fills the width with 16dp side padding and 8dp top and bottom padding, using the gray theme
    // colour and the H5 style.
    Text(text = androidx.compose.ui.res.stringResource(R.string.halls_selector_last_halls_selected_by_user_tooltip), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), color = gray75, style = styleH5Clean)
  }

  /**
   * Singleton holding the tooltip above all closest halls
   */
  @JvmField
  internal var closestHallsTooltip: @Composable LazyItemScope.() -> Unit = @Composable {
    // Uses the same layout, colour and style as the tooltip above. Only the string resource
    // differs.
    Text(text = androidx.compose.ui.res.stringResource(R.string.velvilio_all_closest_halls_tooltip), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), color = gray75, style = styleH5Clean)
  }

  /**
   * Singleton holding the content of the "use localization" button
   */
  @JvmField
  internal var useLocationButtonContent: @Composable RowScope.() -> Unit = @Composable {
    // The RowScope receiver means the caller's Row places this icon and the underlined label side
    // by side.
    Image(painter = painterResource(R.drawable.icon_geolocation), contentDescription = "")
    Text(text = androidx.compose.ui.res.stringResource(R.string.hall_selector_bottom_sheet_use_locatization), textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline)
  }

  /**
   * Singleton holding the expanded halls bottom sheet with a no-op hall callback
   */
  @JvmField
  internal var expandedBottomSheet: @Composable () -> Unit = @Composable {
    // The state is remembered and starts expanded, so recomposition keeps the sheet's current
    // position instead of resetting it.
    val hallsBottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
    // The remembered callback stays the same instance across recompositions and ignores the hall
    // string it receives.
    CurrentContractorHallsBottomSheet(hallsBottomSheetState, remember { { _: String -> } })
  }
}
