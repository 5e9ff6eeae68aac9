package pl.lanrator.ui.components.deals

import androidx.compose.runtime.mutableDoubleStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealDetailProduct
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.screens.deals.components.details.DealDetailsCountConfig
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitCountConfig

/** The rules the deal counters (DealProduct, DealBenefit) count and weigh by (Compose's state needs Android). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealCountRulesTest {
    private val noLimit = ICountConfig.defaultBound.second

    @Test
    fun benefitWeightIsBoundByItsLimitAndAZeroLimitIsNone() {
        val config = DealFreshBenefitCountConfig(0.0)
        assertEquals(0.0 to 2.5, config.bounds(DealBonusInfo(quantityLimit = 2.5)))
        assertEquals(0.0 to noLimit, config.bounds(DealBonusInfo(quantityLimit = 0.0)))
        assertEquals(0.0 to noLimit, config.bounds(DealBonusInfo()))
    }

    @Test
    fun productLimitsOfZeroMeanNone() {
        val config = DealDetailsCountConfig(0.0)
        assertEquals(2.0 to 10.0, config.bounds(DealDetailProduct(minQuantity = 2.0, maxQuantity = 10.0)))
        assertEquals(2.0 to noLimit, config.bounds(DealDetailProduct(minQuantity = 2.0, maxQuantity = 0.0)))
        assertEquals(ICountConfig.defaultBound, config.bounds(DealDetailProduct(minQuantity = 0.0, maxQuantity = 0.0)))
    }

    @Test
    fun benefitCountIsWrittenThroughItsConfig() = runBlocking {
        val config = DealFreshBenefitCountConfig(0.0)
        @Suppress("UNCHECKED_CAST") val anyConfig = config as ICountConfig<Any>
        val count = mutableDoubleStateOf(1.0)
        val info = DealBonusInfo(productId = "100140")
        dealBenefitCountSync(count, anyConfig, info, 1.5)
        assertEquals(1.5 to 1.5, count.doubleValue to config.get(info))
    }

    @Test
    fun productCountIsCopiedToTheProductAndPublished() = runBlocking {
        val config = DealDetailsCountConfig(0.0)
        val count = mutableDoubleStateOf(0.0)
        val product = DealDetailProduct(productId = "100147")
        var published: DealDetailProduct? = null
        dealDetailsProductCountSync(count, config, product, 4.0, product) { published = it }
        assertEquals(4.0, product.orderQuantity!!, 0.0)
        assertEquals(product, published)
        published = null
        dealDetailsProductCountSync(count, config, product, 6.0, null) { published = it }
        assertEquals(6.0, count.doubleValue, 0.0)
        assertNull(published)
    }
}
