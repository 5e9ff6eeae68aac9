package app.scanner.wrappers;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.fendedex.scanner.compose.ScannerCameraState;
import com.fendedex.scanner.core.Scanner;

// Camera frame analyzer; classId selects which handler receives the frame.
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Zero routes frames to ScannerCameraState.analyzeImage; any other value sends them to
     * Scanner.discardFrame.
     */
    public final int classId;

    public FrameAnalyzer(int classId) {
        this.classId = classId;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        switch (this.classId) {
            case 0:
                ScannerCameraState.analyzeImage(imageProxy);
                return;
            default:
                Scanner.discardFrame(imageProxy);
                return;
        }
    }
}
