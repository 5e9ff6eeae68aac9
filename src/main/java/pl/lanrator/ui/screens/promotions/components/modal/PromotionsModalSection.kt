/*
 * Adds one collapsible promotions section to a lazy list: a header item, the promotion items, and
 * a closing divider. The header passes expand toggles to onExtend, while item visibility is read
 * from extendedSections, so the caller owns the expansion state and must pass back an updated set
 * for items to animate in or out. Coupon sections show one item; other types get one item per
 * promotion, padded by position so the group has outer top and bottom padding and spacedBy gaps
 * between entries.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.offer.icons.OfferIconPresets

fun <T> LazyListScope.promotionsModalSection(
    type: OfferIconPresets.Icons,
    options: PromotionsModalSectionOptions = PromotionsModalSectionOptions(),
    promotions: List<T>,
    extendedSections: Set<OfferIconPresets.Icons>,
    onExtend: (OfferIconPresets.Icons, Boolean) -> Unit,
    promotionComposable: @Composable LazyItemScope.(T) -> Unit,
) {
    // An empty list adds nothing at all, not even the header or the divider.
    if (promotions.isEmpty()) return

    // Any type outside these four returns before any item is added, so the whole section is
    // skipped.
    val sectionTitle = when (type) {
        OfferIconPresets.Icons.PromotionPrice -> R.string.promotions_modal_section_name_price
        OfferIconPresets.Icons.PromotionPackages -> R.string.promotions_modal_section_name_package
        OfferIconPresets.Icons.PromotionCoupon -> R.string.promotions_modal_section_name_coupon
        OfferIconPresets.Icons.PromotionBonus -> R.string.promotions_modal_section_name_bonus
        else -> return
    }

    item {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The count is the list size only when options.showCount is set, for example 3 for
            // three promotions, and null otherwise; the header's boolean is forwarded to onExtend
            // together with this section's type.
            PromotionsModalSectionHeader(
                iconRes = type.icon,
                count = if (options.showCount) promotions.size else null,
                text = stringResource(sectionTitle),
                expanded = extendedSections.contains(type),
                onClick = { onExtend(type, it) },
            )
        }
    }

    // Coupon sections render only promotions[0], whatever the list size; the empty check above
    // guarantees that index exists.
    if (type == OfferIconPresets.Icons.PromotionCoupon) {
        item {
            // The layout direction is needed to turn contentPadding's start and end into the
            // correct side for right-to-left layouts.
            val direction = LocalLayoutDirection.current
            AnimatedVisibility(
                visible = extendedSections.contains(type),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // As the lone visible item, this Box takes both the top and bottom content
                // padding.
                Box(
                    propagateMinConstraints = false,
                    contentAlignment = Alignment.TopCenter,
                    modifier =
                        Modifier
                            .fillParentMaxWidth()
                            .padding(
                                start = options.contentPadding.calculateStartPadding(direction),
                                end = options.contentPadding.calculateEndPadding(direction)
                            ).topPadding(options).bottomPadding(options),
                ) {
                    promotionComposable(promotions[0])
                }
            }
        }
    } else {
        // Each promotion becomes its own lazy item with its own AnimatedVisibility, all keyed to
        // the same membership test, so they expand and collapse together.
        promotions.forEachIndexed { index, promotion ->
            item {
                val direction = LocalLayoutDirection.current
                AnimatedVisibility(
                    visible = extendedSections.contains(type),
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {

                    Box(
                        propagateMinConstraints = false,
                        contentAlignment = Alignment.TopCenter,
                        modifier =

                            Modifier

                                .fillParentMaxWidth()
                                .padding(
                                    start = options.contentPadding.calculateStartPadding(direction),
                                    end = options.contentPadding.calculateEndPadding(direction)
                                ).run {
                                    // This is checked first because with one promotion index 0 is
                                    // also the last index, and that item needs both outer
                                    // paddings.
                                    if (promotions.size == 1) return@run topPadding(options).bottomPadding(options)

                                    // With three promotions, index 0 gets top padding plus
                                    // spacedBy, index 1 gets spacedBy, and index 2 gets bottom
                                    // padding, so a gap follows every entry except the last.
                                    return@run when (index) {
                                        0 -> topPadding(options).spacedByPadding(options)
                                        promotions.size - 1 -> bottomPadding(options)
                                        else -> spacedByPadding(options)
                                    }
                                },
                    ) { promotionComposable(promotion) }
                }
            }
        }
    }
    // The divider is added after every non-empty recognised section and stays visible while the
    // section is collapsed.
    item {
        ModalSectionDivider()
    }
}

private fun Modifier.bottomPadding(options: PromotionsModalSectionOptions): Modifier {
    return this.padding(bottom = options.contentPadding.calculateBottomPadding())
}

private fun Modifier.topPadding(options: PromotionsModalSectionOptions): Modifier {
    return this.padding(top = options.contentPadding.calculateTopPadding())
}

/**
 * The spacing is applied as bottom padding, so each gap sits below its item rather than above the
 * next one.
 */
private fun Modifier.spacedByPadding(options: PromotionsModalSectionOptions): Modifier {
    return this.padding(bottom = options.spacedBy)
}
