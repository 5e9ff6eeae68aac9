/*
 * Reads and writes day delivery schedules, which are loaded together with their deliveries as
 * DayScheduleAndDeliveries, and the separate deliveries table. Lookups select a delivery by
 * assortment or id whose time window contains a given epoch-millis instant. There is no
 * delete-and-insert transaction here, so callers must clear and then insert both tables
 * themselves.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import pl.lanrator.data.delivery.DayScheduleAndDeliveries
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.delivery.DeliveryDayScheduleEntity
import pl.lanrator.ui.base.nowUtcEpoch

@Dao
interface DeliveryDayScheduleDao {

    //Deliveries:
    @Query("select * from deliveriesDaySchedule")
    suspend fun getAll(): List<DayScheduleAndDeliveries>

    /**
     * This clears only the schedules, and the deliveries table is emptied by deleteAllDeliveries.
     */
    @Query("delete from deliveriesDaySchedule")
    suspend fun deleteAll()

    @Query("delete from deliveries")
    suspend fun deleteAllDeliveries()

    /**
     * This is an exact match, so date must equal the stored millis value.
     */
    @Query("select * from deliveriesDaySchedule where dateDateDataMillis = :date")
    suspend fun getByDay(date: Long): DayScheduleAndDeliveries?

    @Insert
    suspend fun insertAll(items: List<DeliveryDayScheduleEntity>)

    /**
     * The insert uses the default aborting strategy, so clear the table first to avoid key
     * clashes.
     */
    @Insert
    suspend fun insertAllDeliveries(items: List<Delivery>)

    /**
     * The window is inclusive; with several matches, only the first returned row is kept.
     */
    @Query("select * from deliveries where assortmentId = :assortmentId and :date between deliveryFromMillis and deliveryToMillis")
    suspend fun getNextDeliveryByAssortmentIdAndDeliveryTo(assortmentId: Int, date: Long): Delivery?

    @Query("select * from deliveries where assortmentId = :assortmentId and deliveryFromMillis between :cutOffDate and :now")
    suspend fun getNextDeliveryByAssortmentId(assortmentId: Int, cutOffDate: Long, now: Long = nowUtcEpoch()): Delivery?

    @Query("select * from deliveries where id = :id and :date between deliveryFromMillis and deliveryToMillis")
    suspend fun getById(id: Int, date: Long): Delivery?
}
