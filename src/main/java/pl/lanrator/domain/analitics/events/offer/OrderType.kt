package pl.lanrator.domain.analitics.events.offer

/**
 * The order type sent with offer events under "order_type", in the words OrderTypeChangeEvent
 * reports: ordering to the store or in the hall.
 */
enum class OrderType(private val value: String) {
    Store("do sklepu"),
    Hall("na hali");

    override fun toString(): String = value
}
