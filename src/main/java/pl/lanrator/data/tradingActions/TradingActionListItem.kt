package pl.lanrator.data.tradingActions

const val ACTION_HALL_FLAG = 1
const val ACTION_TYPE_DELIVERY_FLAG = 2
const val ACTION_PICKUP_FLAG = 4

/**
 * Example: 5 (1 and 4) gives [HALL, PICKUP]; 0 gives an empty list.
 */
fun Int.toActionChannelList() = ActionChannel.entries.filter { it.flag.and(this) != 0 }
