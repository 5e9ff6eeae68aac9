/*
 * Turns scanned codes into mapped results and passes them to listeners with delays that damp
 * flicker and false positives. analyzeScannedCodes runs each scan through the registered mappers
 * and puts the value on detected, or the raw scan on unrecognized when nothing maps it. collect
 * subscribes to detected, unrecognized and errors. Emitting ScanResult.EMPTY acts as a reset
 * signal between these flows. A Scanner built with a previous one shares its recently-scanned
 * lists, and dispose cancels the jobs that collect started.
 */
package com.fendedex.scanner.core

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.fendedex.scanner.core.ScannerException.FailedToMapResultOfFrame
import com.fendedex.scanner.core.converters.DefaultResultMapper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample

class Scanner(val scope: CoroutineScope, private val previous: Scanner?, body: Scanner.() -> Unit) {
    var disposed = false
        private set

    private val disposeTasks = mutableListOf<() -> Unit>()

    var preset = ScannerPreset.Builder().build()

    /**
     * Replay of 1 with DROP_OLDEST makes tryEmit always succeed and gives a late collector the
     * latest value.
     */
    val detected = MutableSharedFlow<Any>(1, 0, BufferOverflow.DROP_OLDEST)
    val errors = MutableSharedFlow<Throwable>(1, 0, BufferOverflow.DROP_OLDEST)
    val unrecognized = MutableSharedFlow<ScanResult>(1, 0, BufferOverflow.DROP_OLDEST)

    val mappers = mutableListOf<ResultMapper<*>>()
    var filterScanned: Scanner.(ScanResult) -> Boolean = { true }

    /**
     * Lists are keyed by a per-instance counter, so the first collect on a new Scanner reuses the
     * list from the first collect on its previous Scanner.
     */
    private val recentlyScannedMap: HashMap<Int, CopyOnWriteArrayList<Any>> =
        previous?.recentlyScannedMap ?: hashMapOf()
    private var recentlyScannedId = 0

    /**
     * Runs after every field above is initialized, so body can set preset, add mappers or replace
     * filterScanned.
     */
    init {
        body.invoke(this)
    }

    /**
     * Does nothing after dispose, and returns this for chaining.
     */
    fun handles(mapper: ResultMapper<*>): Scanner = also {
        if (!disposed) {
            mappers.add(mapper)
        }
    }

    fun handles(
        formats: Array<ScanFormat>, supports: suspend (ScanResult) -> Boolean,
        mapToResultOrNull: suspend (ScanResult) -> Any?,
        cacheResults: Boolean = true,
        cacheKey: (ScanResult) -> String = { it.data }
    ) {
        handles(
            DefaultResultMapper(
                formats.toList(), supports, mapToResultOrNull,
                cacheResults, cacheKey
            )
        )
    }

    suspend fun analyzeScannedCodes(results: List<ScanResult>) {
        if (results.isEmpty() || disposed) return
        withContext(Dispatchers.IO) {
            // Scans rejected by filterScanned are dropped and are not reported as unrecognized.
            results.filter { filterScanned(this@Scanner, it) }.forEach { scan ->
                // maps with every supported mapper and keeps the first result
                try {
                    // Every supported mapper is invoked in registration order, but only the first
                    // one's output is used; a null there, or no supporting mapper, sends the scan
                    // to unrecognized.
                    ArrayList<ResultMapper<*>>().apply {
                        mappers.forEach { mapper ->
                            if (mapper.isSupported(scan)) {
                                add(mapper)
                            }
                        }
                    }.map { mapper ->
                        mapper.map(scan)
                    }.firstOrNull()
                } catch (e: Throwable) {
                    // A mapper exception stops the remaining scans in this batch and reaches the
                    // caller wrapped.
                    throw FailedToMapResultOfFrame(e)
                }
                    ?.let {
                        // short pause before emitting the mapped result
                        delay(15L)
                        detected.tryEmit(it)
                    }
                    ?: unrecognized.tryEmit(scan)
            }
        }
    }

    /**
     * If ScannerAnalyzer cannot be built, the error goes to errors and the caller gets an analyzer
     * that ignores every frame.
     */
    fun analyzer(context: Context): ImageAnalysis.Analyzer = try {
        ScannerAnalyzer(this, context)
    } catch (e: Throwable) {
        errors.tryEmit(e)
        object : ImageAnalysis.Analyzer {
            override fun analyze(image: ImageProxy) {
                // ignore unavailable analyzer
            }
        }
    }

    /**
     * collect treats EMPTY on detected as a reset: it clears its recent list and forgets lastSent.
     */
    fun cleanEvents() {
        if (disposed) return
        detected.tryEmit(ScanResult.EMPTY)
        unrecognized.tryEmit(ScanResult.EMPTY)
    }

    /**
     * will call onRecentlyScannedChanged when something is scanned
     * @param onNewDetected listen for successfully detected data by Scanner
     * @param onUnrecognized listen for scanned codes that no mapper could map
     * @param onError listen for errors emitted by Scanner
     */
    fun collect(
        onNewDetected: (Any) -> Unit = {},
        onUnrecognized: (ScanResult) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onRecentlyScannedChanged: (List<Any>) -> Unit = {},
        reduceChanges: ReduceChanges = ReduceChanges(),
        reduceFalsePositives: ReduceFalsePositivesOptions = ReduceFalsePositivesOptions(),
        reduceErrorsOptions: ReduceErrorsOptions = ReduceErrorsOptions(),
    ): Job {
        // After dispose, returns a job with no work instead of subscribing.
        if (disposed) return scope.launch { }

        val recentlyScanned = recentlyScannedMap.getOrPut(recentlyScannedId++) { CopyOnWriteArrayList() }
        var lastSent: Any? = null
        var lastSentTime = 0L
        var lastDetectedTime = 0L

        return scope.launch {
            detected.onEach {
                if (it == ScanResult.EMPTY) {
                    recentlyScanned.clear()
                    lastSent = null
                } else {
                    // Replacing the replayed unrecognized value lets distinctUntilChanged pass the
                    // same unrecognized scan again later.
                    unrecognized.tryEmit(ScanResult.EMPTY)
                }
            }.filter { it != ScanResult.EMPTY }.onEach {
                if (disposed) return@onEach
                // Each detection stays in the list for reduceChanges.delay. With delay 1000, A at
                // 0 and 300 and B at 500, the list at 500 is [A, A, B], so the most frequent value
                // is A.
                scope.launch {
                    recentlyScanned.add(it)
                    onRecentlyScannedChanged.invoke(
                        recentlyScanned
                    )
                    delay(reduceChanges.delay)
                    recentlyScanned.remove(it)
                    onRecentlyScannedChanged.invoke(
                        recentlyScanned
                    )

                    // forget the last sent value once nothing was detected for the whole delay
                    if (lastDetectedTime + reduceChanges.delay - 1L < now() && recentlyScanned.isEmpty()) {
                        lastSent = null
                    }
                }

                // lastDetectedTime advances only while the value last sent is still being seen.
                if (lastSent in recentlyScanned) {
                    lastDetectedTime = now()
                } else if (lastDetectedTime + reduceChanges.delay < now()) {
                    lastSent = null
                }

                // the value scanned most often among the recently scanned ones
                val mostFrequent = recentlyScanned.groupBy { it }
                    .toList()
                    .maxByOrNull { it.second.size }
                    ?.first

                val current = lastSent
                // onNewDetected fires only when nothing was sent yet or the sent value has left
                // the window. If A was sent and has expired, a new B is reported; while A remains,
                // B is not.
                if (current == null || current !in recentlyScanned) {
                    lastSent = mostFrequent
                    lastSentTime = now()
                    mostFrequent?.let(onNewDetected)
                }
            }.launchIn(this)

            // Each scan is stamped with its time, and sample lets through at most one per
            // reduceFalsePositives.delay.
            unrecognized
                .distinctUntilChanged()
                .filter { it != ScanResult.EMPTY }
                .map { it to now() }
                .sample(reduceFalsePositives.delay)
                .onEach {
                    if (disposed) return@onEach
                    // Reported only if the scan came after the last confirmed detection and the
                    // sent value has left the window; the EMPTY then clears the recent list.
                    if (it.second > lastDetectedTime) {
                        if (lastSent !in recentlyScanned) {
                            onUnrecognized(it.first)
                            detected.tryEmit(ScanResult.EMPTY)
                        }
                    }
                }.launchIn(this)

            // After each reported error the collector waits reduceErrorsOptions.delay, and
            // conflate keeps only the newest error that arrives meanwhile.
            errors.distinctUntilChanged()
                .map { it to now() }
                .conflate()
                .onEach {
                    if (disposed) return@onEach
                    onError(it.first)
                    delay(reduceErrorsOptions.delay)
                }.launchIn(this)

        }.also {
            // Registered so that dispose cancels this collector.
            disposeTasks.add {
                it.cancel()
            }
        }
    }

    fun dispose() {
        if (disposed) return
        disposed = true

        // runCatching stops the loop at the first task that throws and suppresses the exception.
        runCatching {
            disposeTasks.forEach { it.invoke() }
        }
    }

    /**
     * The reset runs after the delay, and cleanEvents does nothing if the Scanner was disposed by
     * then.
     */
    fun restartDetecting(delay: Long) {
        scope.launch {
            delay(delay)
            cleanEvents()
        }
    }
}

/**
 * Wall-clock milliseconds, used for every timing comparison in collect.
 */
internal fun now() = System.currentTimeMillis()
