/*
 * Room access to the side menu, kept in three tables: menu entries, their visibility per sales
 * channel and their counts. Each replace method clears one table and refills it inside a single
 * transaction, so the delete and the insert commit together, and getVisibleMenuElements streams
 * the entries that should show for one sales channel.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.sideMenu.MenuElementCount
import pl.lanrator.data.sideMenu.MenuElementVisibility
import pl.lanrator.data.sideMenu.SideMenu
import pl.lanrator.data.sideMenu.SideMenuPositionWithCount

@Dao
interface SideMenuDao {
    // --- side menu order & visibility
    @Transaction
    @Query("SELECT * FROM SideMenu " +
            "LEFT JOIN MenuElementVisibility ON SideMenu.menuId = MenuElementVisibility.menuId " +
            "WHERE (isVisible = 'true' AND salesChannel = :salesChannel) OR availableForAllSalesChannels = 'true' " +
            "ORDER BY [order] ASC")

    /**
     * Every menu row is left-joined to its visibility rows. It is kept when it is visible for the
     * given channel or marked as available for all channels, and results are sorted by ascending
     * order. The Flow emits again whenever the queried tables change.
     */
    fun getVisibleMenuElements(salesChannel: SalesChannelType): Flow<List<SideMenuPositionWithCount>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<SideMenu>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllMenuVisibilityElements(items: List<MenuElementVisibility>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllMenuCountElements(items: List<MenuElementCount>)

    @Query("DELETE FROM SideMenu")
    suspend fun deleteAll()

    @Query("DELETE FROM MenuElementVisibility")
    suspend fun deleteAllFromMenuElementVisibility()

    @Query("DELETE FROM MenuElementCount")
    suspend fun deleteAllMenuCountElements()

    @Transaction
    suspend fun replaceAll(list: List<SideMenu>?) {
        // A null list only clears the table. Deleting first drops entries that are missing from
        // the new list, and REPLACE lets a later duplicate key in the list overwrite an earlier
        // one.
        deleteAll()

        list?.let { insertAll(it) }
    }

    @Transaction
    suspend fun replaceAllMenuCountElements(list: List<MenuElementCount>) {
        deleteAllMenuCountElements()
        insertAllMenuCountElements(list)
    }

    @Transaction
    suspend fun replaceAllMenuVisibilityElements(list: List<MenuElementVisibility>) {
        deleteAllFromMenuElementVisibility()
        insertAllMenuVisibilityElements(list)
    }
}
