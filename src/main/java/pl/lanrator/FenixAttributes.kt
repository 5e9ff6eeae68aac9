/*
 * Holds the selling channel ids for customer and employee users.
 */
package pl.lanrator

data class FenixAttributes(
    val customerSellingChannelId: Int,
    val employeeSellingChannelId: Int
)
