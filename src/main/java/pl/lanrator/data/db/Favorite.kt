/*
 * Plain record of an owner id, a ware id and addedTimestamp.
 */
package pl.lanrator.data.db

class Favorite(
    val ownerId: String,
    val wareId: String,
    val addedTimestamp: Long
)
