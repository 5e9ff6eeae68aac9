/*
 * Reports whether a scan's raw data matches one of a fixed list of test codes.
 */
package pl.lanrator.ui.screens.scanner

import com.fendedex.scanner.core.ScanResult

private suspend fun isTestCode(data: ScanResult) = data.data in listOf("one", "two", "three", "four", "five", "six")
