/*
 * Switches the ScanManager decoder settings to a fixed set and back. changeLaserWedgeModePreferred
 * saves the current result type, terminator, trigger mode and beep setting in the fields, then
 * writes its own values. changeLaserWedgeModeDefault writes the saved values back.
 */
package com.fendedex.scanner.laser

import device.sdk.ScanManager

class LaserPmSdkDevice {

    private var resultType: Int? = null
    private var terminator: Int? = null
    private var triggerMode: Int? = null
    private var beep: Int? = null

    // Restores the values saved by changeLaserWedgeModePreferred, or the SDK defaults
    fun changeLaserWedgeModeDefault() {
        ScanManager.getInstance().apply {
            aDecodeSetResultType(resultType ?: 1)
            aDecodeSetTerminator(terminator ?: 5)
            aDecodeSetTriggerMode(triggerMode ?: 0)
            aDecodeSetBeepEnable(beep ?: 1)
        }
    }

    fun changeLaserWedgeModePreferred() {
        with(ScanManager.getInstance()) {
            // If a getter throws, the fields it did not reach keep their earlier values, but the
            // new settings below are still written.
            try {
                resultType = aDecodeGetResultType()
                terminator = aDecodeGetTerminator()
                triggerMode = aDecodeGetTriggerMode()
                beep = aDecodeGetBeepEnable()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            aDecodeSetResultType(3)
            aDecodeSetTerminator(0)
            aDecodeSetTriggerMode(0)
            aDecodeSetBeepEnable(1)
        }
    }

}
