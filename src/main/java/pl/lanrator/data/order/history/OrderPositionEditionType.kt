package pl.lanrator.data.order.history

/**
 * Editability types of an order position, each with its numeric status code.
 */
enum class OrderPositionEditionType(val statusNumber: Int) {
    /** Position cannot be edited */
    NON_EDITABLE(0),

    /** Standard editable position */
    EDITABLE_STANDARD_POSITION(1),

    /** Position editable as a package condition */
    EDITABLE_PACKAGE_CONDITION(3),

    /** Second package condition editability type */
    EDITABLE_PACKAGE_CONDITION_SECOND(4);
}
