/*
 * Holds one side menu entry as an immutable value; only id is non-null, so every other field may
 * be absent.
 */
package pl.lanrator.data.sideMenu

import pl.lanrator.data.offer.SalesChannelType

/**
 * Generated equals and copy compare all seventeen properties.
 */
data class SideMenu(
    val id: Int,
    val salesChannel: SalesChannelType?,
    val title: String?,
    val titleColor: String?,
    val elementType: ElementType?,
    val order: Int?,
    val actionUrl: String?,
    val dateFrom: Long?,
    val dateTo: Long?,
    val iconLeft: String?,
    val iconColor: String?,
    val backgroundColor: String?,
    val badgeTitle: String?,
    val badgeTextColor: String?,
    val badgeBackgroundColor: String?,
    val badgeVisibleForDays: Int?,
    val header: String?,
)
