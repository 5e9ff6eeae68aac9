/*
 * Pairs each inbox status change with an integer code, INVALID being zero.
 */
package pl.lanrator.data.inbox

enum class InboxChangeStatus(val status: Int) {
    INVALID(0),
    PIN(1),
    REMOVE_PIN(2),
    READ(3),
    NOT_READ(4),
    DELETE(5);
}
