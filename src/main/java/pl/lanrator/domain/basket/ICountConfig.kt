/*
 * Converts basket quantities between user input, stored counts and counter text. Implementers
 * supply getFlow, set and per, and the defaults derive everything else from the Piece and Package
 * sizes that per returns. calculateChange snaps input to whole pieces, then calculateBounds clamps
 * it and reports overruns; formatCount renders a count in piece or package terms.
 */
package pl.lanrator.domain.basket

import android.content.Context
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.globalKoin
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.offer.counter.CounterStyle

interface ICountConfig<T> : KoinComponent {

    data class Format(
        val primary: String,
        val secondary: String = ""
    )

    /**
     * Defaults to a shared flow that starts at 0L and is never emitted to here, so by default
     * nothing requests a display update.
     */
    val requestUpdateDisplay: StateFlow<Any> get() = doNotRequestDispayUpdates

    fun getFlow(item: T?): Flow<Double>
    suspend fun set(item: T?, count: Double, basketSource: BasketSource?): Double
    /**
     * The defaults below divide by the Piece size, so it must be non-zero.
     */
    fun per(unit: SwitchUnit, item: T?): Double

    /**
     * Snaps count to a multiple of the piece size, rounding up when a piece exceeds 1 and to
     * nearest otherwise: count 7 with piece 5 gives 1.4, ceil 2, result 10.
     */
    fun roundCount(count: Double, item: T?): Double {
        val piecePer = per(SwitchUnit.Piece, item)
        val batches = BigDecimal(count).setScale(3, RoundingMode.HALF_UP).toDouble() / piecePer
        return piecePer * if (piecePer > 1) {
            ceil(batches)
        } else {
            round(batches)
        }
    }

    /**
     * Returns the clamped count after setting or adding change in the given unit. For example,
     * adding one package with piece 2, package 12 and prev 4 gives 4+12=16, which is 8 pieces, so
     * 16.
     */
    fun calculateChange(prev: Double, change: Double, item: T?, mode: ChangeMode, unit: SwitchUnit, roundingType: RoundingType = RoundingType.Ceil): Double {
        val piecePer = per(SwitchUnit.Piece, item)


        var applyPer = when (mode) {
            ChangeMode.SET -> per(SwitchUnit.Package, item)
            else -> maxOf(piecePer, per(SwitchUnit.Package, item))
        }

        // In Piece unit, SET takes change as a raw count (3 with piece 2 gives 1.5, ceil 2, result
        // 4) and ADD steps by one piece.
        if (unit == SwitchUnit.Piece && mode == ChangeMode.SET) {
            applyPer = 1.0
        } else if (unit == SwitchUnit.Piece) {
            applyPer = piecePer
        }

        // Rounding to 3 decimals before dividing keeps float noise such as 4.0000001 from making
        // ceil add a whole piece.
        val mul = BigDecimal(when (mode) {
            ChangeMode.SET -> change * applyPer
            ChangeMode.ADD -> {
                if (change > 0) {
                    // The step is at least 1% of change when applyPer is below 0.01.
                    max(applyPer * change, change * 0.01)
                } else {
                    min(applyPer * change, change * 0.01)
                }.let { prev + it}
            }
        }).setScale(3, RoundingMode.HALF_UP).divide(BigDecimal(piecePer), 3, RoundingMode.HALF_UP).toDouble()

        return calculateBounds(item, piecePer * when(roundingType) {
            RoundingType.Ceil -> ceil(mul)
            RoundingType.Floor -> floor(mul)
        }, piecePer)
    }

    fun mapDisplayCount(count: Double, item: T?): Double = count
    fun mapUserInput(count: Double, item: T?, unit: SwitchUnit): Double = count

    /**
     * True when change is a whole number of pieces, tested as change/piece for Piece or
     * change*package/piece for Package. Multiplying by ten and taking mod ten gives zero only for
     * integers, so 3 over piece 2 gives 15 mod 10 = 5, which is false.
     */
    fun changeIsDivisible(change: Double, item: T?, unit: SwitchUnit): Boolean {
        val piecePer = per(SwitchUnit.Piece, item)
        val packagePer = per(SwitchUnit.Package, item)

        return if (unit == SwitchUnit.Piece) {
            BigDecimal(change.toString()).divide(BigDecimal(piecePer.toString()), 10, RoundingMode.HALF_UP).multiply(
                BigDecimal.TEN).remainder(BigDecimal.TEN).compareTo(BigDecimal.ZERO) == 0
        } else {
            BigDecimal(change.toString()).multiply(BigDecimal(packagePer.toString())).divide(BigDecimal(piecePer.toString()), 10, RoundingMode.HALF_UP).multiply(
                BigDecimal.TEN).remainder(BigDecimal.TEN).compareTo(BigDecimal.ZERO) == 0
        }
    }

    /**
     * Package with focus shows packages rounded up (25 with package 12 gives 3). Offer style puts
     * whole packages and the remainder in primary and secondary (2 and 1), other styles show "2 +
     * 1", and pieces use the pattern 0.###.
     */
    fun formatCount(value: Double, hasFocus: Boolean, item: T?, unit: SwitchUnit, style: CounterStyle): Format {
        val count = mapDisplayCount(value, item)
        val piecePer = per(SwitchUnit.Piece, item)
        val packagePer = per(SwitchUnit.Package, item)

        // whole packages and the remaining part
        val chunks = try {
            BigDecimal(count.toString()).divideAndRemainder(
                BigDecimal(packagePer.toString()).round(MathContext.DECIMAL32), MathContext.DECIMAL32)
        } catch (e: Exception) {
            arrayOf(BigDecimal.valueOf(0.0), BigDecimal.valueOf(0.0))
        }.let { it[0].toInt() to it[1].toDouble() }

        return when {
            unit == SwitchUnit.Package && hasFocus ->
                Format(ceil(count / packagePer).toInt().toString())

            unit == SwitchUnit.Package && style == CounterStyle.OFFER -> chunks.let {
                if (it.first == 0 && it.second == 0.0) {
                    Format("0")
                } else if (it.second == 0.0) {
                    Format("${it.first}")
                } else {
                    Format("${it.first}", it.second.decimal("#.###"))
                }
            }

            unit == SwitchUnit.Package -> chunks.let {
                if (it.first == 0 && it.second == 0.0) {
                    Format("0")
                } else {
                    Format("${it.first} + ${it.second.decimal("#.###")}")
                }
            }

            unit == SwitchUnit.Piece -> Format(count.decimal("0.###"))
            else -> Format(count.decimal("0.###"))
        }
    }

    fun boundRoundToCountPerUnit(): Boolean = true
    fun bounds(item: T?): kotlin.Pair<kotlin.Double, kotlin.Double> = defaultBound

    /**
     * Clamps newValue to bounds(item), with max first lowered to a multiple of countPerUnit when
     * boundRoundToCountPerUnit holds, so 10000 with unit 3 gives 9999. If min exceeds that max,
     * max wins.
     */
    fun calculateBounds(item: T?, newValue: kotlin.Double, countPerUnit: kotlin.Double): kotlin.Double {
        val eventsService by inject<HurtHandleEventsService>()

        val bounds = bounds(item)
        val (min, max1) = bounds
        val max = if (boundRoundToCountPerUnit()) {
            floor(BigDecimal(max1).setScale(3, RoundingMode.HALF_UP).toDouble() / countPerUnit) * countPerUnit
        } else {
            max1
        }
        val out = maxOf(min, newValue).coerceAtMost(max)
        when {
            // In range, the hook still runs, with a null direction.
            out == newValue -> {
                outOfBoundsChanged(item, newValue, bounds, null)
            }

            else -> {
                // dispatch events
                val direction = when {
                    newValue < min -> OutOfBoundDirection.Min
                    else -> OutOfBoundDirection.Max
                }

                outOfBoundsChanged(item, newValue, bounds, direction)
                // The event is posted on GlobalScope without waiting, so the value returns first,
                // and eventsService resolves lazily here.
                GlobalScope.launch {
                    eventsService.postEvent(HurtHandleEventsService.Event.OnItemBoundsReached(item, direction))
                }
            }
        }
        return out
    }

    /**
     * The Context comes from the global Koin container, and item is unused in this default.
     */
    fun unitLabel(unit: SwitchUnit, item: T?): String = globalKoin.get<Context>().let { context ->
        when (unit) {
            SwitchUnit.Piece -> context.getString(R.string.switch_unit)
            SwitchUnit.Package -> context.getString(R.string.switch_package)
        }
    }

    fun unitLabelEdit(unit: SwitchUnit, item: T?): String = unitLabel(unit, item).unitShown() ?: ""

    fun outOfBoundsChanged(item: T?, count: kotlin.Double, bounds: kotlin.Pair<kotlin.Double, kotlin.Double>, direction: OutOfBoundDirection?) {}

    companion object {
        val defaultBound = 0.0 to 10000.0
        val doNotRequestDispayUpdates: StateFlow<Long> = MutableStateFlow(0L)
    }
}
