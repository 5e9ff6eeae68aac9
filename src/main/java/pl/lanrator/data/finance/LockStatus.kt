/*
 * Lock reasons, each paired with a fixed integer code in value.
 */
package pl.lanrator.data.finance

enum class LockStatus(val value: Int) {
    NONE(0),
    DEBT(1),
    DEBT2(2),
    CREDIT_LIMIT(3),
    CREDIT_LIMIT2(4),
    DUE_DATE(5),
    UNSETTLED_INVOICES(6)
}
