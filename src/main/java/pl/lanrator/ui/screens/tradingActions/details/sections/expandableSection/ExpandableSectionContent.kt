/*
 * Renders the body of one expandable section on the trading-action details screen by turning each
 * element of the section into the composable that matches its element type, all inside an animated
 * show/hide wrapper. Elements are stacked in a column with gaps between them. Table elements
 * choose a two-column or a general table layout from their column count. Button elements open deep
 * links through the navigator on a composition-bound coroutine scope, and text elements read their
 * styling from JSON through Gson. Task elements take their data from the screen state rather than
 * from the section element, and element types not listed render nothing.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections.expandableSection

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import kotlinx.coroutines.launch
import pl.lanrator.BuildConfig
import pl.lanrator.data.action.SectionDataAlignment
import pl.lanrator.data.action.TableSettings
import pl.lanrator.data.action.TextStyle
import pl.lanrator.data.action.TradingActionElementType
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.tradingActions.computeColumnsCount
import pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsState
import pl.lanrator.ui.screens.tradingActions.details.TradingActionsExpandableSection
import pl.lanrator.ui.screens.tradingActions.details.sections.ActionDetails
import pl.lanrator.ui.screens.tradingActions.details.sections.ActionPseudoHtmlTable
import pl.lanrator.ui.screens.tradingActions.details.sections.BannerSection
import pl.lanrator.ui.screens.tradingActions.details.sections.ButtonWithIcon
import pl.lanrator.ui.screens.tradingActions.details.sections.DownloadSection
import pl.lanrator.ui.screens.tradingActions.details.sections.SingleKeyValueSet
import pl.lanrator.ui.screens.tradingActions.details.sections.TaskSection
import pl.lanrator.ui.screens.tradingActions.details.sections.TwoColumnPseudoHtmlTable
import pl.lanrator.ui.screens.tradingActions.details.sections.toKeyValueTableData
import pl.lanrator.ui.screens.tradingActions.html.PseudoWebview

/**
 * The modifier is applied to the inner Column, not to the AnimatedVisibility. Because visible
 * defaults to false, the content stays hidden unless the caller passes true.
 */
@Composable
fun ExpandableSectionContent(
    modifier: Modifier = Modifier,
    item: TradingActionsExpandableSection,
    visible: Boolean = false,
    state: TradingActionDetailsState
) {
    // Read from the composition local and used only by the button click handlers below.
    val navigator = LocalHurtNavigator.current
    // The scope is cancelled when this composable leaves composition, so a deep-link launch still
    // in flight at that point is cancelled with it.
    val scope = rememberCoroutineScope()

    // A new Gson instance is built on every recomposition, and only TEXT elements use it.
    val gson = Gson()

    AnimatedVisibility(
        visible = visible,
    ) {
        Column(
            modifier = modifier,
        ) {
            // The lambda parameter item shadows the outer item parameter, so inside this block
            // item means the current element, not the section.
            item.items.forEachIndexed { index, item ->
                if (index > 0) {
                    // The spacer is placed before every element except the first, so three
                    // elements get two 8dp gaps. Elements that render nothing, such as the else
                    // branch or HTML with null data, still receive their spacer.
                    Spacer(Modifier.height(8.dp))
                }

                when (item.elementType) {
                    // When data is missing, the fallbacks of an empty heading, default
                    // TableSettings and an empty row list keep every argument non-null.
                    TradingActionElementType.TABLE_COLOR_BOX -> {
                        SingleKeyValueSet(
                            heading = item.data?.heading ?: "",
                            tableSettings = item.data?.tableSettings ?: TableSettings(),
                            data = item.data?.tRow?.toKeyValueTableData() ?: emptyList(),
                        )
                    }

                    // These four table kinds share a single branch, and only the column count
                    // decides the layout.
                    TradingActionElementType.TABLE_WITH_TWO_COLUMNS,
                    TradingActionElementType.TABLE_ACCORDION,
                    TradingActionElementType.TABLE_WITHOUT_BORDER,
                    TradingActionElementType.TABLE_BORDER -> {
                        // computeColumnsCount is called on a possibly null row list. A count of
                        // exactly 2 picks the two-column layout, and any other result goes to the
                        // general table, which is the only one that receives the element type.
                        if (item.data?.tRow.computeColumnsCount() == 2) {
                            TwoColumnPseudoHtmlTable(
                                heading = item.data?.heading ?: "",
                                tableSettings = item.data?.tableSettings ?: TableSettings(),
                                table = item.data?.tRow ?: emptyList(),
                            )
                        } else {
                            ActionPseudoHtmlTable(
                                heading = item.data?.heading ?: "",
                                tableSettings = item.data?.tableSettings ?: TableSettings(),
                                table = item.data?.tRow ?: emptyList(),
                                type = item.elementType,
                            )
                        }
                    }

                    // The prefix is added only when content is non-empty and does not already
                    // contain the CMS address anywhere. For example, "img/a.png" becomes the
                    // address followed by "img/a.png", while a full URL that includes the address
                    // passes through unchanged.
                    TradingActionElementType.GRAPHICS -> {
                        // relative banner paths are prefixed with the CMS address
                        val bannerContent =
                            if (!item.data?.content.isNullOrEmpty()
                                && item.data?.content?.contains(BuildConfig.PRESET.apiKnowMoreCms.address) == false
                            ) {
                                BuildConfig.PRESET.apiKnowMoreCms.address + item.data?.content
                            } else {
                                item.data?.content
                            }
                        // When data or content is null, bannerContent is null, and orEmpty turns
                        // it into "".
                        BannerSection(
                            Modifier,
                            imageUrl = bannerContent.orEmpty(),
                        )
                    }

                    TradingActionElementType.LINK_TO_DOWNLOAD -> {
                        // The array is passed through as is, even when it is null.
                        DownloadSection(sections = item.data?.array)
                    }

                    TradingActionElementType.ACTION_DETAILS_BOLD -> {
                        ActionDetails(
                            title = item.data?.name ?: "",
                            body = item.data?.description ?: "",
                            semiBold = true,
                            icon = item.data?.icon,
                        )
                    }

                    // This branch is identical to the bold one except that semiBold is false.
                    TradingActionElementType.ACTION_DETAILS_NORMAL -> {
                        ActionDetails(
                            title = item.data?.name ?: "",
                            body = item.data?.description ?: "",
                            semiBold = false,
                            icon = item.data?.icon,
                        )
                    }

                    TradingActionElementType.BUTTON -> {
                        Column {
                            // sortedBy returns a new list in ascending order, leaving the source
                            // array unchanged. A null array leaves this Column empty.
                            item.data?.array?.sortedBy {
                                it.order
                            }?.forEachIndexed { index, element ->
                                ButtonWithIcon(
                                    modifier = Modifier.padding(
                                        top = if (index > 0) {
                                            16.dp
                                        } else {
                                            0.dp
                                        }
                                    ),
                                    section = element,
                                ) {
                                    // Clicking a button with a null url does nothing. Otherwise
                                    // the url is parsed into a Uri and navigation is launched on
                                    // the scope.
                                    element.url?.let {
                                        scope.launch {
                                            navigator.openDeepLink(Uri.parse(it))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    TradingActionElementType.TASK -> {
                        // Tasks come from the screen state, so the element's own data is ignored
                        // here.
                        TaskSection(
                            tasks = state.tasks
                        )
                    }

                    TradingActionElementType.HTML -> {
                        // An HTML element with null data renders nothing, though its spacer has
                        // already been emitted.
                        item.data?.data?.let {
                            PseudoWebview(
                                html = it,
                            )
                        }
                    }

                    TradingActionElementType.TEXT -> {
                        // jsonData is turned into a string and parsed into TextStyle. When
                        // jsonData is missing, Gson receives null and returns null, so every style
                        // setting below falls back to its default, while malformed JSON makes Gson
                        // throw.
                        val textStyle: TextStyle? = gson.fromJson(
                            item.data?.jsonData?.toString(),
                            TextStyle::class.java
                        )

                        // Without a style the font size is 12sp, and a textSize of 16 gives 16sp.
                        // Italic and bold apply only when explicitly true, and null leaves the
                        // Text default in place.
                        Text(
                            text = item.data?.content ?: "",
                            fontSize = (textStyle?.textSize ?: 12).sp,
                            fontStyle = if (textStyle?.textItalic == true) FontStyle.Italic else null,
                            fontWeight = if (textStyle?.textBold == true) FontWeight.Bold else null,
                            textAlign = when (item.data?.alignment) {
                                SectionDataAlignment.LEFT -> TextAlign.Left
                                SectionDataAlignment.RIGHT -> TextAlign.Right
                                SectionDataAlignment.CENTER -> TextAlign.Center
                                else -> TextAlign.Left
                            },
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
