/*
 * Feeds each camera frame through a scan pipeline assembled from the scanner's registered preset.
 * The constructor sorts preset entries into ImageProxy converters, processors and code analyzers,
 * and refuses to start unless converters, analyzers and mappers exist. For each frame, analyze
 * blocks on suspendAnalyze, which picks a source type, converts the frame, scans it and passes the
 * results to the scanner, while failures go to the scanner's errors flow.
 */
package com.fendedex.scanner.core

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.fendedex.scanner.core.ScannerException.*
import kotlinx.coroutines.runBlocking

@Suppress("UNCHECKED_CAST")
internal class ScannerAnalyzer @Throws(FailedToInitializeAnalyzer::class) constructor(
    private val scanner: Scanner, private val context: Context,
) : ImageAnalysis.Analyzer {
    /**
     * Only converters whose mapping input is ImageProxy are kept, so each can be cast to take the
     * frame directly.
     */
    private val allowedConverters = scanner.preset.filterIsInstance(InputConverter::class.java)
        .filter { it.mapping().first == ImageProxy::class.java }
        .map { it as InputConverter<ImageProxy, Any> }

    private val allowedProcessors = scanner.preset.filterIsInstance(InputProcessor::class.java)

    private val allowedAnalyzers = scanner.preset.filterIsInstance(ScanCodeAnalyzer::class.java)
        .map { it as ScanCodeAnalyzer<Any> }

    private val mappers = scanner.mappers

    /**
     * These checks run at construction, so a misconfigured scanner fails once instead of on every
     * frame.
     */
    init {
        if (allowedConverters.isEmpty()) throw FailedToInitializeAnalyzer(IllegalStateException("No InputConverters for ImageProxy, use .register method with at least one converter targeting ImageProxy as input"))
        if (allowedAnalyzers.isEmpty()) throw FailedToInitializeAnalyzer(IllegalStateException("No Analyzers registered, use .register method with either hms(), mlKit() or your own analyzer to register at least one."))
        if (mappers.isEmpty()) throw FailedToInitializeAnalyzer(IllegalStateException("No ResultMapper registered, use .handles method to register at least one."))
    }

    /**
     * Frees each distinct argument once: an AutoCloseable is closed, a Bitmap is recycled and
     * anything else is ignored. Failures are swallowed so that cleanup never replaces the frame's
     * outcome.
     */
    private fun closeSources(vararg source: Any?) {
        runCatching {
            source.distinct().forEach {
                when (it) {
                    is AutoCloseable -> it.close()
                    is Bitmap -> it.recycle()
                }
            }
        }
    }

    @Throws(ScannerException::class)
    private suspend fun suspendAnalyze(proxy: ImageProxy) {
        val supportedConverters = allowedConverters.filter { it.isSupported(proxy) }
        if (supportedConverters.isEmpty()) throw FailedToProcessFrame(IllegalStateException("All registered converters are not supporting current frame"))
        val supportedProcessors = allowedProcessors.filter { it.isSupported() }
        // Only the first registered analyzer is used here.
        val analyzer = allowedAnalyzers.first()
        val allowedSources = analyzer.allowedSources()
        // When any processor is supported, Bitmap is the only candidate source, whatever the
        // converters output.
        val possibleSources = if (supportedProcessors.isEmpty()) supportedConverters.map { it.mapping().second } as List<Class<*>>
        else listOf(Bitmap::class.java)
        // The analyzer's order of preference wins: with allowedSources [Bitmap, X] and
        // possibleSources [X], X is chosen.
        val source = allowedSources.firstOrNull { possibleSources.contains(it) } ?: throw
        FailedToProcessFrame(IllegalStateException("It is not possible to convert frame to allowed source, no source found, allowedSources: ${allowedSources.joinToString { it.simpleName }}, possibleSources: ${possibleSources.joinToString { it.simpleName }}"))
        val converter = supportedConverters.firstOrNull { it.mapping().second == source } ?: throw
        FailedToProcessFrame(IllegalStateException("Could not find converter for $analyzer, [ImageProxy to ${source.simpleName}]"))
        // at this point we have source, converter, analyzer, processor (optional)
        val converted = runCatching { converter.convert(proxy) }.getOrElse { throwable -> throw FailedToConvertFrame(throwable) }
        // Formats from all mappers are merged without duplicates, so one scan serves every mapper.
        val formats = mappers.flatMap { it.formats() }.distinct()
        val results = runCatching {
            val prepared = analyzer.prepare(ScanConfig(formats))
            analyzer.analyze(converted, prepared, ScanScope(context))
        }.getOrElse { throwable -> throw FailedToAnalyzeFrame(throwable) }
        closeSources(converted)
        scanner.analyzeScannedCodes(results)
        closeSources(converted.takeIf { it != proxy })
    }

    /**
     * Blocks the analysis thread until the frame is done. The proxy is closed afterwards even when
     * suspendAnalyze fails, because that failure is caught and emitted.
     */
    override fun analyze(proxy: ImageProxy) {
        runBlocking {
            now()
            runCatching {
                suspendAnalyze(proxy)
            }.onFailure { throwable ->
                scanner.errors.tryEmit(throwable)
            }
        }.also { closeSources(proxy) }
    }
}
