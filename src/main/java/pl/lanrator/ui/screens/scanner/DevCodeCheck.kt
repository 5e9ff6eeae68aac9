package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult

class DevCodeCheck {

    operator fun invoke(result: ScanResult): Boolean {
        // Check if it's a dev code (starts with "dev")
        return result.data.startsWith("dev")
    }
}
