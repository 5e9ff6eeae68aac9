package pl.lanrator.data.sample

import com.google.gson.Gson
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.delivery.DeliveryDaySchedule
import pl.lanrator.data.offer.Assortment
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.base.toEpochSecondsUtc
import kotlin.random.Random

/**
 * Output depends only on today's UTC date, because the fixed seed replays the same random sequence
 * on every run.
 */
fun generateSampleDeliveryData() {
    val today = LocalDate.now(ZoneOffset.UTC)
    val start = today.minusDays(30)
    val end = today.plusDays(365)

    var seed = 1337
    val random = Random(seed)

    // All day timestamps are UTC midnights, so offsets added later stay on the UTC calendar day.
    fun startOfDayTs(d: LocalDate) = d.atStartOfDay(ZoneOffset.UTC)

    val allAsortments = generateSampleAssortments()

    val schedules = mutableListOf<DeliveryDaySchedule>()
    var currentDate = start
    var deliveryId = 0 // Unique ID for deliveries
    // The end date is excluded, so this covers 395 days: 30 before today, today, and 364 after.
    while (currentDate.isBefore(end)) {
        val dayStart = startOfDayTs(currentDate)
        // Start of the previous day
        val dayBeforeAtNoon = startOfDayTs(currentDate).minusDays(1)

        // 10% chance of no deliveries on given date
        val probability = 0.1f
        // A zero count from take gives that day an empty delivery list rather than a null one.
        val assortments = allAsortments.shuffled(random).take(
            if (random.nextFloat() < probability) 0 else {
                // The upper bound is exclusive, so with 7 assortments a day gets 3 to 6 of them,
                // never all 7.
                random.nextInt(3, allAsortments.size) // At least 3 deliveries on schedule
            }
        )

        val deliveries: MutableList<Delivery> = mutableListOf()
        assortments.forEach {
            // Set offsets in minutes
            val createOffset = random.nextInt(96) // 24h with 15m precision
            // The create offset is at most 95, so the range is never empty. For example, 40 gives
            // 10:00 and the lockup falls between 10:00 and 23:45.
            val lockupOffset = random.nextInt(createOffset, 96) // Not earlier than creation, within the same day
            val startOffset = random.nextInt(48) // 24h with 30m precision
            val delivery = Delivery(
                assortmentId = it.id,
                id = deliveryId,
                startUtcTs = dayBeforeAtNoon.plusMinutes(startOffset * 30L).toEpochSecond(),
                createUtcTs = dayStart.plusMinutes(createOffset * 15L).toEpochSecond(),
                lockupUtcTs = dayStart.plusMinutes(lockupOffset * 15L).toEpochSecond(),
                isPartImport = true,
                orderValue = 0.0,
                minimumValue = 0.0,
                isOrdered = false,
                isBlocked = false,
                storeId = "TC11"
            )

            deliveries.add(delivery)
            deliveryId++
        }

        schedules.add(
            DeliveryDaySchedule(
                dateTs = dayStart.toEpochSecond(),
                note = null,
                postponeDateTs = null,
                deliveries = deliveries.sortedBy { it.assortmentId }
            )
        )
        currentDate = currentDate.plusDays(1)
    }

    // Postpone all deliveries of random days by up to 6 days
    // Pick random set of days (it can pick days without deliveries)
    var randomIndexes = schedules.indices.shuffled(random).take(random.nextInt(schedules.size/10))
    // Filter empty records
    randomIndexes = randomIndexes.filter { !schedules[it].deliveries.isNullOrEmpty() }
    // Pick random day index to transfer
    val dayTransferIndexes = randomIndexes.map { Pair(it, random.nextInt(7) + it) }.filter { it.second < schedules.size }
    // This reads from the live list, so a day changed in an earlier pass is seen in its changed
    // state. An offset of 0 makes the source and target the same day.
    dayTransferIndexes.forEach { pair ->
        val scheduleFrom = schedules[pair.first]
        // The target date comes from this day's schedule, never from the original date list.
        val scheduleTo = schedules[pair.second]

        // The source day is emptied, but its note points users to the target date.
        val transferredSchedule = scheduleFrom.copy(
            note = "Wszystkie dostawy z tego dnia zostaną zrealizowane {NotificationPostponeDate}",
            postponeDateTs = scheduleTo.dateTs,
            deliveries = emptyList()
        )
        // Transferred records keep the date they were moved from
        val recordsFrom = scheduleTo.deliveries ?: emptyList()
        val recordsTo = scheduleFrom.deliveries ?: emptyList()
        val remappedRecords = recordsTo.map { assortment ->
            assortment.copy(
                transferredFromUtcTs = scheduleFrom.dateTs
            )
        }

        // Both maps are keyed by assortment, so each day keeps at most one delivery per
        // assortment.
        val map1 = remappedRecords.associateBy { it.assortmentId }
        val map2 = recordsFrom.associateBy { it.assortmentId }
        // Transferred records replace records already scheduled for the same assortment
        val transferredRecordsTs = (map2 + map1)
        // Override of schedule target
        val sortedScheduleState = scheduleTo.copy(
            deliveries = transferredRecordsTs.values.sortedBy { it.assortmentId }
        )
        // The target is written last. When source and target are the same day, that day keeps its
        // merged deliveries and gets no postpone note.
        schedules[pair.first] = transferredSchedule
        schedules[pair.second] = sortedScheduleState
    }

    // Move some random records of random days by up to 6 days
    randomIndexes = schedules.indices.shuffled(random).take(random.nextInt(schedules.size/5))
    // Filter empty records
    randomIndexes = randomIndexes.filter { !schedules[it].deliveries.isNullOrEmpty() }
    // Pick random day index to transfer (0 moves to the same day) and number of records to move
    var dayAndRecordTransferIndexes = randomIndexes.map { Triple(it, random.nextInt(7) + it, random.nextInt(schedules[it].deliveries?.size ?: 0)) }.filter { it.second < schedules.size }
    // Only picks below size minus 1 are kept, so at least two deliveries stay chosen on the source
    // day. The pick may also be zero.
    dayAndRecordTransferIndexes = dayAndRecordTransferIndexes.filter { it.third < (schedules[it.first].deliveries?.size ?: 0) - 1 }
    dayAndRecordTransferIndexes.forEach { tripple ->
        val scheduleFrom = schedules[tripple.first]
        val scheduleTo = schedules[tripple.second]
        // Pick x random deliveries
        val deliveriesFrom = scheduleFrom.deliveries ?: emptyList()
        val deliveriesTo = scheduleTo.deliveries ?: emptyList()
        // Picking from a shuffled copy leaves the stored order untouched. The set relies on data
        // class equality to subtract the picks below.
        val pickedRecords = deliveriesFrom.shuffled(random).take(tripple.third).toSet()
        val pickedAssortment = pickedRecords.map { it.assortmentId }
        // Picked records stay on the source day, marked with the target date, so the same delivery
        // appears on both days.
        schedules[tripple.first] = scheduleFrom.copy(
            deliveries =  (deliveriesFrom.toSet() - pickedRecords).plus(
                pickedRecords.map { it.copy(
                    transferredToUtcTs = scheduleTo.dateTs
                ) }
            ).toList().sortedBy { it.assortmentId }
        )
        // Picked records replace records of the same assortment on the target day
        val allReplacements = deliveriesTo.toSet().filterNot { pickedAssortment.contains(it.assortmentId) }
            .plus(pickedRecords.map { it.copy(
                transferredFromUtcTs = scheduleFrom.dateTs
            ) }).toList().sortedBy { it.assortmentId }
        // With a same-day offset this overwrites the source update above, so only the
        // transferredFrom marking remains.
        schedules[tripple.second] = scheduleTo.copy(
            deliveries = allReplacements
        )
    }

    // Change creation and lockup time of a random record on random days
    randomIndexes = schedules.indices.shuffled(random).take(random
        .nextInt(schedules.size/5))
    // Filter empty records
    randomIndexes = randomIndexes.filter { !schedules[it].deliveries.isNullOrEmpty() }
    // Pick random record index of each day
    var dayAndRecordTransferIndexesWithoutDistinct = randomIndexes.map { Pair(it, random.nextInt(schedules[it].deliveries?.size ?: 0)) }.filter { it.second < schedules.size }
    dayAndRecordTransferIndexesWithoutDistinct.forEach { pair ->
        val scheduleFrom = schedules[pair.first]
        val deliveriesForScheduledDate = (scheduleFrom.deliveries ?: emptyList()).toMutableList()
        // dateTs is a UTC midnight, so 96 quarter-hour steps cover exactly that day.
        val scheduledDate = LocalDateTime.ofEpochSecond(scheduleFrom.dateTs, 0, ZoneOffset.UTC)
        val startOffset = random.nextInt(96) // 24h with 15m precision
        val lockupOffset = random.nextInt(startOffset, 96) // Not earlier than creation, within the same day
        // The index is drawn below the list size, so it always points at an existing delivery.
        val deliveryBasedOnIndex = deliveriesForScheduledDate[pair.second]
        deliveriesForScheduledDate[pair.second] = deliveryBasedOnIndex.copy(
            updatedCreateUtcTs = scheduledDate.plusMinutes(startOffset * 15L).toEpochSecondsUtc(),
            updatedLockupUtcTs = scheduledDate.plusMinutes(lockupOffset * 15L).toEpochSecondsUtc(),
            // The rest is equal to source record
        )
        // The list is rebuilt as a copy, so the schedule replaced here is not changed in place.
        schedules[pair.first] = scheduleFrom.copy(
            deliveries = deliveriesForScheduledDate
        )
    }

    // Set import time of a random record on random days
    randomIndexes = schedules.indices.shuffled(random).take(random
        .nextInt(schedules.size/5))
    // Filter empty records
    randomIndexes = randomIndexes.filter { !schedules[it].deliveries.isNullOrEmpty() }
    // Pick random record index of each day
    dayAndRecordTransferIndexesWithoutDistinct = randomIndexes.map { Pair(it, random.nextInt(schedules[it].deliveries?.size ?: 0)) }.filter { it.second < schedules.size }
    dayAndRecordTransferIndexesWithoutDistinct.forEach { pair ->
        val scheduleFrom = schedules[pair.first]
        val deliveriesForScheduledDate = (scheduleFrom.deliveries ?: emptyList()).toMutableList()
        val scheduledDate = LocalDateTime.ofEpochSecond(scheduleFrom.dateTs, 0, ZoneOffset.UTC)
        // For example, 48 half-hour steps span the day, so an offset of 20 gives an import at
        // 10:00.
        val startOffset = random.nextInt(48) // 24h with 30m precision
        val deliveryBasedOnIndex = deliveriesForScheduledDate[pair.second]
        deliveriesForScheduledDate[pair.second] = deliveryBasedOnIndex.copy(
            importUtcTs = scheduledDate.plusMinutes(startOffset * 30L).toEpochSecondsUtc(),
            // The rest is equal to source record
        )
        schedules[pair.first] = scheduleFrom.copy(
            deliveries = deliveriesForScheduledDate
        )
    }

    // The sample schedules, assortments and minimums are each converted to JSON with Gson.
    Gson().toJson(schedules)

    Gson().toJson(allAsortments)

    Gson().toJson(generateSampleMLogisticalMinimum())
}

/**
 * These ids are the values that deliveries and logistical minimums refer to as assortmentId.
 */
fun generateSampleAssortments() : List<Assortment> {
    return listOf<Assortment>(
        Assortment(
            id = 1,
            name = "Asortyment schładzany",
            warehouseLink = "https://docs.example/file/1"
        ),
        Assortment(
            id = 2,
            name = "Asortyment podstawowy",
            warehouseLink = "https://docs.example/file/2"
        ),
        Assortment(
            id = 3,
            name = "Produkty świeże",
            warehouseLink = "https://docs.example/file/3"
        ),
        Assortment(
            id = 4,
            name = "Asortyment mrożony",
            warehouseLink = "https://docs.example/file/4"
        ),
        Assortment(
            id = 5,
            name = "Faktoria win",
            warehouseLink = "https://docs.example/file/5"
        ),
        Assortment(
            id = 6,
            name = "Asortyment centralny",
            warehouseLink = "https://docs.example/file/6"
        ),
        Assortment(
            id = 7,
            name = "Produkty miesne",
            warehouseLink = "https://docs.example/file/7"
        ),
    )
}

/**
 * Only assortments 1 to 3 get a logistical minimum here. For assortment 1, the actual value of 500
 * is 1000 below the 1500 minimum.
 */
fun generateSampleMLogisticalMinimum() : List<LogisticalMinimum> {
    return listOf(
            LogisticalMinimum(
                assortmentId = 1,
                minimalValue = 1500.0,
                actualValue = 500.0,
                unit = 350.0,
            ),
            LogisticalMinimum(
                assortmentId = 2,
                minimalValue = 300.0,
                actualValue = 300.0,
                unit = 350.0,
            ),
            LogisticalMinimum(
                assortmentId = 3,
                minimalValue = 1000.0,
                actualValue = 100.0,
                unit = 350.0,
            )

    )
}
