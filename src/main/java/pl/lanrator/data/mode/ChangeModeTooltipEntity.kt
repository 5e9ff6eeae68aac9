/*
 * Pairs a user id string with a view count; both properties are mutable.
 */
package pl.lanrator.data.mode

data class ChangeModeTooltipEntity(
    var userId: String,
    var views: Int
)
