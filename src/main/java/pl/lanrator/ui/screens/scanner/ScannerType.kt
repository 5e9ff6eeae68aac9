package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScannerPreset
import com.fendedex.scanner.core.converters.ImageProxyToImageProxyPassInputConverter
import com.fendedex.scanner.core.converters.ImageProxyToRotatedImageInputConverter
import com.fendedex.scanner.hms.hms
import com.fendedex.scanner.mlkit.mlKit

/**
 * The camera scanner set-ups the user can switch between on the scanner screen; code is what the
 * chip shows and what Cfg.Flags.scannerSelectedType stores. A reads rotated frames with ML Kit,
 * B also passes the frame on unchanged, C asks HMS first and falls back to ML Kit.
 */
enum class ScannerType(val code: String, val preset: ScannerPreset) {
    A("A", ScannerPreset.Builder().register(ImageProxyToRotatedImageInputConverter()).mlKit().build()),
    B(
        "B",
        ScannerPreset.Builder().register(ImageProxyToImageProxyPassInputConverter())
            .register(ImageProxyToRotatedImageInputConverter()).mlKit().build()
    ),
    C("C", ScannerPreset.Builder().register(ImageProxyToRotatedImageInputConverter()).hms().mlKit().build());

    companion object {
        fun byCode(code: String?): ScannerType? = entries.find { it.code == code }
    }
}
