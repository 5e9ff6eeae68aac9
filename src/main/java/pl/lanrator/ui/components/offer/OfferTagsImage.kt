/*
 * Optional tag icon lists for three places: above the image, below it, before the name.
 */
package pl.lanrator.ui.components.offer

import pl.lanrator.ui.components.offer.icons.TagIcon

data class OfferTagsImage(
    val aboveImage: List<TagIcon>? = null,
    val belowImage: List<TagIcon>? = null,
    val beforeName: List<TagIcon>? = null
)
