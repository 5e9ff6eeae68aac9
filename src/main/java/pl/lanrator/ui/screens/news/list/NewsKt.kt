/*
 * Renders one news item as a card: a full-width image, then a row with the first category tag on
 * the left and the formatted date on the right, then the title and up to three lines of content.
 * The card's rounded white surface, and its optional 1 dp gray outline, come from the private
 * newsViewBackground extension. The card is clickable only when onClick is given. Null title or
 * content, or an empty category list, render as blank text or an empty tag slot rather than
 * failing.
 */
package pl.lanrator.ui.screens.news.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import pl.lanrator.ui.base.borderWithRadius
import pl.lanrator.ui.base.clipAndBackgroundRounded
import pl.lanrator.ui.base.clipRounded
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.data.news.NewsAndCategories
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun News(
    modifier: Modifier = Modifier,
    newsElement: NewsAndCategories,
    withRoundBorder: Boolean = true,
    onClick: (() -> Unit)? = null,
) {

    // Remembered so the formatter is built once per composition, not on every recomposition; the
    // pattern gives zero-padded day.month.four-digit year.
    val dateFormat = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

    // The caller's modifier comes first, then the card styling; the padding is last, so it sits
    // inside the clickable area and adds only bottom space, letting the image reach the card
    // edges.
    Column(
        modifier.then(
            Modifier.fillMaxWidth().wrapContentHeight().clipRounded(12.dp).background(white)
                .newsViewBackground(withRoundBorder)
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
        )
    ) {

        // FillWidth scales the image to the card width and keeps its aspect ratio, so the image's
        // proportions set its height.
        AsyncImage(
            modifier = Modifier.fillMaxWidth().padding(0.dp),
            model = newsElement.news.image,
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        ConstraintLayout(Modifier.fillMaxWidth().padding(8.dp)) {
            val (tag, date) = createRefs()

            Row(
                Modifier.constrainAs(tag) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Bias 0 keeps the tag at the left edge, and its end is linked to the date.
                    // With preferredWrapContent, the tag wraps its text but shrinks instead of
                    // overlapping the date when space runs short.
                    linkTo(start = parent.start, end = parent.end, bias = 0f)
                    end.linkTo(date.start)
                    width = Dimension.preferredWrapContent
                    height = Dimension.wrapContent
                }.clipRounded(4.dp).clipAndBackgroundRounded(4.dp, gray59),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    // Only the first category is shown; an empty list leaves the box empty, and a
                    // null category name gives a tag with empty text.
                    newsElement.articleCategories.firstOrNull()?.let { category ->
                        Tag(
                            text = category.category?.capitalize(Locale.current) ?: "",
                            backgroundColor = darkGray
                        )
                    }
                }
            }

            Text(
                modifier = Modifier.constrainAs(date) {
                    // The 4 dp top margin moves the date down relative to the tag's top edge.
                    top.linkTo(parent.top, margin = 4.dp)
                    end.linkTo(parent.end)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                },
                text = dateFormat.format((newsElement.news.newsDate / 1000L).toLocalDateTimeFromUtcEpoch()),
                color = gray59,
                style = styleCaptionRegularClean
            )
        }
        // The 8 dp side padding lines the title up with the 8 dp padding of the tag and date row
        // above.
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            text = newsElement.news.title ?: "",
            color = black,
            style = styleH4Clean
        )
        // Long content is cut to three lines and ends with an ellipsis.
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp),
            text = newsElement.news.content ?: "",
            color = black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = styleBodySmallRegularClean
        )
    }
}

/**
 * With a border, the chain is clipped and filled white at 12 dp again before borderWithRadius adds
 * the 1 dp grayD8 outline; otherwise only the white background is added.
 */
private fun Modifier.newsViewBackground(withRoundBorder: Boolean) = let {
    if (withRoundBorder) {
        borderWithRadius(
            radius = 12.dp,
            modifier = this.clipRounded(12.dp).background(white),
            borderWidth = 1.dp,
            borderColor = grayD8
        )
    } else {
        this.background(white)
    }
}
