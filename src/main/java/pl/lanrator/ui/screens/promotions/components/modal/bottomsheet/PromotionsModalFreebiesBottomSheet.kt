/*
 * Shows free-gift products in a bottom sheet, one product per page of a horizontal pager. The
 * public composable wraps the content composable in BottomSheet with the caller's state. The
 * content builds a pager whose page count follows the list size. Each page shows the image, id,
 * name, net price and quantity, and a tap reports the page index. With more than one item it adds
 * a heading and a footer whose arrows and counter move the same pager state through a remembered
 * coroutine scope.
 */
package pl.lanrator.ui.screens.promotions.components.modal.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.promotions.modal.PromotionModalGratis
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalNumberProductCard
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * Returns whatever BottomSheet returns, since it uses an expression body. The defaults allow a
 * call with no arguments, which shows an empty sheet. The Int given to onProductClick is the pager
 * page, which is also the index into promotions.
 */
@Composable
fun PromotionsModalFreebiesBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    promotions: List<PromotionModalGratis> = emptyList(),
    onProductClick: (Int) -> Unit = {}
) = BottomSheet(state = state) {
    PromotionsModalFreebiesBottomSheetContent(
        promotions = promotions,
        onProductClick = onProductClick
    )
}

/**
 * Holds all of the layout but no sheet of its own, so it can be placed inside BottomSheet or used
 * alone. An empty list draws nothing.
 */
@Composable
internal fun PromotionsModalFreebiesBottomSheetContent(
    promotions: List<PromotionModalGratis> = emptyList(),
    onProductClick: (Int) -> Unit = {}
) {

    // animateScrollToPage is a suspend function, so it is launched in the composition scope. The
    // only caller is the left arrow, which is shown only when the current page is not 0, so the
    // target is never -1.
    fun scrollToPreviousPage(state: PagerState, scope: CoroutineScope) {
        scope.launch { state.animateScrollToPage(state.currentPage - 1) }
    }
    
    // The only caller is the right arrow, which is hidden on the last page, so the target never
    // passes promotions.size - 1.
    fun scrollToNextPage(state: PagerState, scope: CoroutineScope) {
        scope.launch { state.animateScrollToPage(state.currentPage + 1) }
    }
    
    // pageCount is a lambda, so the pager reads the size when it needs it. An empty list gives 0
    // pages.
    val pagerState = rememberPagerState(
        pageCount = { promotions?.size ?: 0 },
    )
    // Click handlers are not composable, so they launch the scroll animations in this scope, which
    // lives as long as this composable stays in the composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    // An empty or null list skips the whole column, and the sheet shows no content.
    if (!promotions.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
        ) {

            // The heading appears only when there are at least two gifts to pick between.
            if ((promotions?.size ?: 0) > 1) {
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.promotions_freebies_to_choose),
                    style = styleH3Clean,
                    color = black
                )
            }

            // Padding is applied before the border, so the 1dp rounded border sits 16dp inside the
            // outer edge and frames only the pager.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .border(1.dp, grayD8, RoundedCornerShape(8.dp))
            ) {
                // The pager's page count equals promotions.size, so get(page) stays within the
                // list's range.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth()
                ) { page ->
                    val productForPage = promotions.get(page)

                    // The whole row is the tap target and reports the page index without a ripple.
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clickableNoRipple { onProductClick(page) },
                    ) {
                        // A failed load shows the placeholder drawable. The 16dp end padding sits
                        // inside the 100dp width, which leaves the picture 84dp wide, followed by
                        // a gap before the text.
                        AsyncImage(
                            model = productForPage?.imageUrl,
                            contentDescription = null,
                            error = painterResource(id = R.drawable.icon_placeholder_lack_of_product_list),
                            alignment = Alignment.Center,
                            modifier =
                            Modifier
                                .width(100.dp)
                                .height(100.dp)
                                .padding(end = 16.dp)
                                .align(Alignment.CenterVertically),
                        )

                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // A null product or id shows an empty line, so the text column keeps
                            // its layout.
                            Text(
                                text = productForPage?.productId?.withoutLeadingZeroes() ?: "",
                                color = gray75,
                                style = styleCaptionRegularLeftClean,
                            )
                            // minLines and maxLines are both 2, so every page keeps the same
                            // height whether the name is short or long. Longer names end in an
                            // ellipsis.
                            Text(
                                text = productForPage?.productName ?: "",
                                style = styleBodySmallRegularClean.copy(lineHeight = 17.5.sp),
                                maxLines = 2,
                                minLines = 2,
                                overflow = TextOverflow.Ellipsis,
                            )
                            // The two weight(1f) columns split the remaining width equally between
                            // price and quantity.
                            Row {
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = stringResource(id = R.string.price_netto),
                                        modifier = Modifier.padding(bottom = 6.dp),
                                        color = gray75,
                                        style = styleCaptionRegularLeftClean,
                                    )
                                    // Highlighting is on only when hasPriceRank is exactly true,
                                    // so a null flag or null product counts as off. The value is
                                    // null when netPrice is null.
                                    PromotionsModalNumberProductCard(
                                        value = productForPage?.netPrice?.asPrice(),
                                        active = productForPage?.hasPriceRank == true
                                    )
                                }

                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = stringResource(id = R.string.quantity),
                                        modifier = Modifier.padding(bottom = 6.dp),
                                        color = gray75,
                                        style = styleCaptionRegularLeftClean,
                                    )
                                    // The count is formatted with the "#,##" pattern and joined to
                                    // the unit by a space. When count is null the string starts
                                    // with that space.
                                    PromotionsModalNumberProductCard(
                                        value = "${productForPage?.count?.decimal("#,##") ?: ""} ${productForPage?.unitOfMesaure.unitShown()}"
                                    )
                                }

                            }
                        }
                    }
                }
            }

            // The footer uses the same more-than-one rule as the heading, so the arrows and
            // counter never show for a single item.
            if ((promotions?.size ?: 0) > 1) {
                // Reading currentPage here makes the counter rebuild whenever the page changes. It
                // is 1-based, so with 3 items page 0 shows "1" followed by " z 3" in two styles.
                val buildTextFromPoints = buildAnnotatedString {
                    withStyle(
                        style = styleBodySemiBoldClean
                            .copy(
                                color = black,
                            )
                            .toSpanStyle()
                    ) {
                        // The current position is styled semi-bold black, and the total that
                        // follows is regular gray.
                        append((pagerState.currentPage + 1).toString())
                    }
                    withStyle(
                        style = styleBodyRegularCentered
                            .copy(
                                color = gray75
                            )
                            .toSpanStyle()
                    ) {
                        append(" z ${promotions.size}")
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp, bottom = 24.dp)
                ) {

                    // The arrow drawable is rotated to serve as the back button. On page 0 an
                    // empty 32dp box takes its place, so both side slots keep the same width.
                    if (pagerState.currentPage != 0) Icon(
                        modifier = Modifier
                            .rotate(90f)
                            .size(32.dp)
                            .clickable { scrollToPreviousPage(pagerState, scope) },
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = null,
                        tint = mainGreen
                    )
                    else Box(
                        modifier = Modifier.size(32.dp)
                    )

                    // This spacer and the one after the counter have equal weight, and the side
                    // slots match in size, so the counter stays centred on every page.
                    Box(
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        text = buildTextFromPoints,
                    )
                    Box(
                        modifier = Modifier.weight(1f)
                    )

                    // The forward arrow hides on the last index, size - 1. For example, with 3
                    // items it is gone on page 2, and a 32dp box keeps the row balanced.
                    if (pagerState.currentPage != promotions.size - 1) Icon(
                        modifier = Modifier
                            .rotate(270f)
                            .size(32.dp)
                            .clickable { scrollToNextPage(pagerState, scope) },
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = null,
                        tint = mainGreen
                    )
                    else Box(
                        modifier = Modifier.size(32.dp)
                    )

                }
            }
        }
    }
}
