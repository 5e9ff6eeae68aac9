/*
 * Holds fixed composable lambdas that each render one DocumentDetailsItem with a set label,
 * subtitle and mix of options, plus an empty lambda and a warning-icon lambda. Every lambda is
 * created once when the object initialises, so each read of a property returns the same instance.
 * All item lambdas give the item a white background and then 10 dp of padding. Because the
 * background comes first, the white fills the padded area too.
 */
package pl.lanrator.ui.screens.documents.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange

// Shared composable content for DocumentDetailsItem and its preview variants.
internal object ComposableSingletonsDocumentDetailsItem {
  /**
   * No-op slot lambda for callers that need composable content but want nothing drawn.
   */
  internal val emptyContent: @Composable () -> Unit = {}

  /**
   * Baseline variant: each lambda below keeps this label, modifier and, except multilineDateItem,
   * this subtitle, and changes one or more options.
   */
  private val dateItem: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023",
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  /**
   * Passes the same arguments and modifier as dateItem.
   */
  private val dateItemWithTopMargin: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023",
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  /**
   * semiBold plus MainGreen textColor styles the subtitle text itself, unlike the orange variants,
   * which set tagColor.
   */
  private val invoiceItem: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Dotyczy faktury",
      subtitle = "9156484973",
      semiBold = true,
      textColor = mainGreen,
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  /**
   * Identical to dateItem except that showDivider is turned on.
   */
  private val dateItemWithDivider: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023",
      showDivider = true,
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  /**
   * Orange goes to tagColor, not textColor; the next variant adds showDivider to this one.
   */
  private val orangeDateItem: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023",
      tagColor = orange,
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  private val orangeDateItemWithDivider: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023",
      tagColor = orange,
      showDivider = true,
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  /**
   * The subtitle holds four newline characters, so it spans five lines, and the escaped characters
   * are Polish letters.
   */
  private val multilineDateItem: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023\nd\u0142uga nazwa\nna kilka\nlinijek\nprzyk\u0142ad",
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  /**
   * Adds a remote SVG iconUrl to the baseline; the next variant also turns on showDivider.
   */
  private val dateItemWithLink: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023",
      iconUrl = "https://cdn.example/assets/basic.svg",
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  private val dateItemWithLinkAndDivider: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023",
      iconUrl = "https://cdn.example/assets/basic.svg",
      showDivider = true,
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }

  /**
   * The content description is null, so accessibility services announce no label for this icon.
   */
  internal val warningIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.icon_warning), null)
  }

  /**
   * Combines every option shown above except colours: warningIcon as content, iconUrl and
   * showDivider.
   */
  private val dateItemWithIconLinkAndDivider: @Composable () -> Unit = {
    DocumentDetailsItem(
      label = "Data wystawienia",
      subtitle = "23.12.2023",
      content = warningIcon,
      iconUrl = "https://cdn.example/assets/basic.svg",
      showDivider = true,
      modifier = Modifier
          .background(Color.White)
          .padding(10.dp)
    )
  }
}
