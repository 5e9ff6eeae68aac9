package pl.lanrator.domain.database

import android.database.sqlite.SQLiteConstraintException
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lanrator.data.analitics.AnaliticsSelectPromotion
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.mode.ChangeModeTooltipEntity
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.OfferContractorDelivery
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferContractorDeliveryTable
import pl.lanrator.data.offer.OfferContractorTable
import pl.lanrator.data.offer.OfferDeliveryTable
import pl.lanrator.data.offer.OfferPriceLadderDeliveryTable
import pl.lanrator.data.offer.OfferPriceLadderTable
import pl.lanrator.data.offer.OfferPriceRankDeliveryTable
import pl.lanrator.data.offer.OfferRecomendationEntityTable
import pl.lanrator.data.offer.OfferTable
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.offer.offerPriceRankTable
import pl.lanrator.data.offer.offerRecomendationDeliveryEntityTable
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderInvoiceNumbersTable
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseDelivery
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.AnaliticsDao
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.ChangeModeTooltipDao
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.database.dao.DashboardDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.ui.base.nowUtcEpoch

/** The Room database as di/DatabaseModule builds it on the device's file, and the DAOs the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    private lateinit var koin: Koin
    private val db get() = (koin.get<DbService>() as DbService.Impl).db

    @Before
    fun start() {
        // App.onCreate (the manifest's Application) has started Koin with the app's modules, databaseModule among them.
        koin = GlobalContext.get()
    }

    @After
    fun stop() {
        db.close()
        stopKoin()
    }

    /** Room refuses the main thread, which Robolectric's test thread is. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun schemaHoldsEveryTableAndEveryDaoStatement() {
        val sqlite = io { db.openHelper.writableDatabase }
        assertEquals(RuntimeEnvironment.getApplication().getDatabasePath("base").path, sqlite.path)
        // Room empties each table of its list in turn: a table the schema lacks fails here.
        io { db.clearAllTables() }

        // Every statement of the committed *_Impl classes and adapters, with string-built IN lists joined.
        val token = Regex("""StringBuilder\(|buildString \{|\.toString\(\)|prepare\(|appendPlaceholders\(|append\("((?:[^"\\\n]|\\.)*+)"\)|"((?:[^"\\\n]|\\.)*+)"""")
        val sql = Regex("""\s*(SELECT|INSERT|UPDATE|DELETE|WITH)\s[^$]*""", RegexOption.IGNORE_CASE)
        val failures = File("src/main/java/pl/lanrator/domain/database/dao").listFiles()!!
            .filter { it.name.matches(Regex(""".*(_Impl|Adapter)\.kt""")) }
            .flatMap { file ->
                val statements = mutableListOf<String>()
                val text = file.readText()
                    .replace(Regex("\"\"\"(.*?)\"\"\"(\\s*\\.trimMargin\\(\\))?", RegexOption.DOT_MATCHES_ALL)) {
                        statements += it.groupValues[1].replace(Regex("(?m)^\\s*\\|"), ""); "\"\""
                    }
                    .replace(Regex("(?m)^\\s*//.*$"), "").replace(Regex("/\\*.*?\\*/", RegexOption.DOT_MATCHES_ALL), "")
                var chain: StringBuilder? = null
                for (m in token.findAll(text)) {
                    val literal = (m.groups[1] ?: m.groups[2])?.value?.replace("\\n", "\n")?.replace("\\\"", "\"")
                    when {
                        m.value == "StringBuilder(" || m.value == "buildString {" -> chain = StringBuilder()
                        m.value == ".toString()" || m.value == "prepare(" -> chain?.let { statements += it.toString() }.also { chain = null }
                        m.value.startsWith("appendPlaceholders") -> chain?.append("?")
                        chain != null -> chain!!.append(literal)
                        else -> statements += literal!!.let { if (it.trimEnd().endsWith("(")) "$it?)" else it }
                    }
                }
                statements.filter { sql.matches(it) }.mapNotNull { statement ->
                    runCatching { sqlite.compileStatement(statement).close() }.exceptionOrNull()?.let { "${file.name}: ${it.message}" }
                }
            }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun offerSyncedForDeliveryIsReadByProductIds() {
        val offerDao = koin.get<OfferDao>()
        val baseline = listOf("P1", "P2").map {
            Gson().fromJson("""{"ProductId":"$it","Name":"Mleko $it","PackageQuantity":1.0,"Vat":5}""", OfferBaseline::class.java)
                .apply { sortableName = name }
        }
        io {
            // As the offer sync tasks store the channel's data, then OfferService rebuilds the offer and makes it current.
            offerDao.replaceAllBaseline(baseline)
            offerDao.replaceAllExtendedDelivery(baseline.map { OfferContractorDelivery(it.productId, 1, "Sucha", AssortmentFilters().apply { add("Nabiał") }, null, 1.0, null, false, false) })
            offerDao.replaceAllOfferPriceRanksDelivery(listOf(OfferPriceRankDelivery("P1", netPrice = 3.5, grossPrice = 3.68)))
            offerDao.updateOffersDeliveryQuery()
            val tableSwapDao = koin.get<TableSwapDao>()
            tableSwapDao.copyTable(OfferContractorDeliveryTable, OfferContractorTable)
            tableSwapDao.copyTable(OfferPriceRankDeliveryTable, offerPriceRankTable)
            tableSwapDao.copyTable(OfferPriceLadderDeliveryTable, OfferPriceLadderTable)
            tableSwapDao.copyTable(OfferDeliveryTable, OfferTable)
            tableSwapDao.copyTable(offerRecomendationDeliveryEntityTable, OfferRecomendationEntityTable)
        }

        // Only a product with a delivery price is on the delivery offer.
        val offers = io { offerDao.getOffersByWareIds(listOf("P1", "P2")) }
        assertEquals(listOf("P1" to 3.5), offers.map { it.productId to it.netPrice })
        assertEquals("Mleko P1", io { offerDao.getOfferByWareId("P1") }!!.name)
        // The "|Nabiał|" column reads back as the filters that were stored.
        assertEquals(listOf("Nabiał"), io { offerDao.getOfferByWareId("P1") }!!.assortmentFilters)
        assertNull(io { offerDao.getOfferByWareId("P2") })
    }

    @Test
    fun invoiceNumbersTableNamesTheSchemaColumns() {
        val names = OrderInvoiceNumbersTable.allProperties.map { it.name }
        assertEquals(listOf("orderInvoiceId", "orderHeaderId", "invoiceNumber", "displayInvoiceNumber"), names)
        io { db.openHelper.writableDatabase }.compileStatement("SELECT ${names.joinToString(",")} FROM ${OrderInvoiceNumbersTable.tableName}").close()
    }

    @Test
    fun basketUpsertReplacesTheCountAndRemoveTakesOnlyItsKey() {
        val basketDao = koin.get<BasketDao>()
        fun item(productId: String, count: Double) =
            BasketItem("C1", productId, BasketType.Base.id, count, ProductType.NORMAL_PRODUCT, localCreated = 1, localUserModified = 1)
        io {
            basketDao.upsert(item("P1", 2.0))
            basketDao.upsert(listOf(item("P1", 5.0), item("P2", 1.0)))
            basketDao.upsert(BasketItem("C2", "P1", BasketType.Base.id, 9.0, localCreated = 1, localUserModified = 1))
        }

        val p1 = BasketKey("P1", BasketType.Base, ProductType.NORMAL_PRODUCT, "C1")
        assertEquals(listOf(5.0), io { basketDao.get(p1) }.map { it.count })
        io { basketDao.remove(p1) }
        val all = BasketKey("*", BasketType.Base, ProductType.STAR, "C1")
        assertEquals(listOf("P2"), io { basketDao.get(all) }.map { it.productId })
        assertEquals(listOf(9.0), io { basketDao.all("C2", BasketType.Base) }.map { it.count })
    }

    @Test
    fun orderHistoryReplacesHeadersAndReadsThemWithPositionsPerContractor() {
        val orderHistoryDao = koin.get<OrderHistoryDao>()
        val position = OrderPosition(orderPositionId = 71, orderHeaderId = 7, commodityId = "P1", amount = 2.0)
        val header = OrderHeader(headerId = 7, idx = "Z/7", contractorId = "C1", status = "New", positions = listOf(position))
        io {
            // As OrderHistorySyncTask stores a fetched page, then a later one with the same order.
            orderHistoryDao.updateHeaders(listOf(header))
            orderHistoryDao.updatePositions(listOf(position))
            orderHistoryDao.updateHeaders(listOf(header.copy(status = "Sent")))
        }

        val stored = io { orderHistoryDao.getHeaderWithPositionsByHeaderId(7L, "C1") }!!
        assertEquals("Sent", stored.header.status)
        assertEquals(listOf("P1" to 2.0), stored.positions.map { it.commodityId to it.amount })
        assertNull(io { orderHistoryDao.getHeaderWithPositionsByHeaderId(7L, "C2") })
        // Plain inserts keep the row and fail on the same key.
        try {
            io { orderHistoryDao.insertHeaders(listOf(header)) }
            fail("a second header 7 was inserted")
        } catch (expected: SQLiteConstraintException) {
        }
    }

    @Test
    fun promotionsSyncedForDeliveryBecomeCurrentAndAreFoundByProduct() {
        val allPromotionsDao = koin.get<AllPromotionsDao>()
        fun promotion(id: String, productId: String, name: String) = AllPromotionsItemDelivery(
            id = id, name = name, type = AllPromotionType.PackageWithGratis, isGratisPlus = false, allUnitsUniform = false,
            conditions = listOf(AllPromotionsConditionsDelivery(productId = productId, packageTargetQuantity = 3.0)),
            positions = listOf(AllPromotionsPositionsDelivery(productId = productId, priceNet = 1.0)),
        )
        io {
            allPromotionsDao.replaceAllPromotionsDataDelivery(
                AllPromotionsResponseDelivery(promotions = listOf(promotion("A", "P1", "Pakiet"), promotion("B", "P2", "Inny"))), clearDatabase = true,
            )
            // A later delta resends A; the REPLACE inserts keep one row each.
            allPromotionsDao.replaceAllPromotionsDataDelivery(
                AllPromotionsResponseDelivery(promotions = listOf(promotion("A", "P1", "Pakiet 2"))), clearDatabase = false,
            )
            allPromotionsDao.setCurrentPromotions(koin.get<TableSwapDao>(), SalesChannelType.DELIVERY)
        }

        val a = io { allPromotionsDao.getPromotionById("A") }!!
        assertEquals("Pakiet 2", a.allPromotionsItem.name)
        assertEquals(listOf("P1"), a.conditions.map { it.productId })
        assertEquals(listOf("P1"), a.positions.map { it.productId })
        assertEquals(listOf("A"), io { allPromotionsDao.getPromotionIdsInConditions("P1", listOf(AllPromotionType.PackageWithGratis)) })
        assertEquals(emptyList<String>(), io { allPromotionsDao.getPromotionIdsInConditions("P1", listOf(AllPromotionType.KUC)) })
    }

    @Test
    fun customerSupportIsNullWhenNoSuchContactIsStored() {
        // As before the first contacts sync: the complaint form's customer service stays empty.
        val contactsDao = koin.get<ContactsDao>()
        io { contactsDao.deleteAll() }
        assertNull(io { contactsDao.getCustomerSupport() })
    }

    @Test
    fun dashboardModuleFlowEmitsNullForAnEmptyTable() {
        val dashboardDao = koin.get<DashboardDao>()
        io { dashboardDao.replaceAll(null) }
        assertNull(io { dashboardDao.getAllFlow().first() })
    }

    @Test
    fun changeModeTooltipUpsertCountsTheViewsOfOneUser() {
        // As ChangeModeTopBar counts them: once three are stored, the tooltip shows no more.
        val tooltipDao = koin.get<ChangeModeTooltipDao>()
        io {
            for (views in 1..3) tooltipDao.upsert(ChangeModeTooltipEntity("klient@example.pl", views))
        }
        assertEquals(3, io { tooltipDao.get("klient@example.pl") }?.views)
    }

    @Test
    fun analiticsClearArchivalTakesOnlyClicksOlderThanNinetyDays() {
        // As AnaliticsCleanUpTask clears them, with the clicks stored as SelectPromotionEvent stamps them (epoch seconds).
        val analiticsDao = koin.get<AnaliticsDao>()
        io {
            analiticsDao.upsertSelectPromotion(AnaliticsSelectPromotion("O1", "old", nowUtcEpoch() - TimeUnit.DAYS.toSeconds(100)))
            analiticsDao.upsertSelectPromotion(AnaliticsSelectPromotion("O1", "recent", nowUtcEpoch()))
            analiticsDao.clearArchival()
        }
        val promotionIds = io { db.openHelper.readableDatabase.query("SELECT promotionId FROM AnaliticsSelectPromotion").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }
        assertEquals(listOf("recent"), promotionIds)
    }
}
