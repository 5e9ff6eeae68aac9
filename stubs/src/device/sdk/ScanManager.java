// Stand-in for the Point Mobile device SDK's ScanManager (a device service, not on Maven Central):
// keeps the decoder settings the app reads and writes; the codes themselves come as the broadcast
// device.scanner.EVENT.
package device.sdk;

public class ScanManager {
    private static final ScanManager INSTANCE = new ScanManager();

    private int resultType = 1;
    private int terminator = 5;
    private int triggerMode = 0;
    private int beepEnable = 1;

    public static ScanManager getInstance() {
        return INSTANCE;
    }

    public int aDecodeGetResultType() {
        return resultType;
    }

    public void aDecodeSetResultType(int resultType) {
        this.resultType = resultType;
    }

    public int aDecodeGetTerminator() {
        return terminator;
    }

    public void aDecodeSetTerminator(int terminator) {
        this.terminator = terminator;
    }

    public int aDecodeGetTriggerMode() {
        return triggerMode;
    }

    public void aDecodeSetTriggerMode(int triggerMode) {
        this.triggerMode = triggerMode;
    }

    public int aDecodeGetBeepEnable() {
        return beepEnable;
    }

    public void aDecodeSetBeepEnable(int beepEnable) {
        this.beepEnable = beepEnable;
    }
}
