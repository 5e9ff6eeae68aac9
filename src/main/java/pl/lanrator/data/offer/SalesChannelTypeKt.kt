package pl.lanrator.data.offer

const val TYPE_INVALID = "Invalid"
const val TYPE_DELIVERY = "Delivery"
/**
 * Flags are distinct powers of two so they can be combined in one mask, e.g. 3 means delivery and
 * hall.
 */
const val TYPE_DELIVERY_FLAG = 1
const val TYPE_HALL = "Hall"
const val TYPE_HALL_FLAG = 2
const val TYPE_PICKUP = "Pickup"
const val TYPE_PICKUP_FLAG = 4

/**
 * Pickup is left out of this list.
 */
val CURRENTLY_AVAILABLE_TYPE = listOf(
    TYPE_DELIVERY,
    TYPE_HALL
)

/**
 * Returns the valid sales channels whose flags are set in this bit mask.
 */
fun Int.toSalesChannelList(): List<SalesChannelType> {
    // Mask 5 yields DELIVERY and PICKUP in declaration order; mask 0 yields an empty list.
    return SalesChannelType.entries.filter {
        it != SalesChannelType.INVALID && (it.flag and this@toSalesChannelList) != 0
    }
}
