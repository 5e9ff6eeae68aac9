/*
 * Keeps a single count in a MutableStateFlow that ignores the item it is given. set stores the
 * value and returns it, getFlow exposes the same state, and every unit steps by 1.0.
 */
package pl.lanrator.domain.basket.configs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.ChangeMode
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.RoundingType
import pl.lanrator.domain.basket.SwitchUnit

class InMemoryCountConfig(value: Double = 0.0) : ICountConfig<Any> {

    companion object {
        private val EMPTY = InMemoryCountConfig()
    }

    private val state = MutableStateFlow(value)

    override suspend fun set(item: Any?, count: Double, basketSource: BasketSource?): Double {
        return count.also { state.value = it }
    }

    override fun getFlow(item: Any?): Flow<Double> {
        return state
    }

    override fun per(unit: SwitchUnit, item: Any?): Double {
        return 1.0
    }

    /**
     * Ignores item, unit and rounding type, e.g. ADD with prev 2.0 and change 0.5 gives 2.5, while
     * SET gives 0.5.
     */
    override fun calculateChange(prev: Double, change: Double, item: Any?, mode: ChangeMode,
                                 unit: SwitchUnit, roundingType: RoundingType): Double {
        return when (mode) {
            ChangeMode.SET -> change
            ChangeMode.ADD -> prev + change
        }
    }

}
