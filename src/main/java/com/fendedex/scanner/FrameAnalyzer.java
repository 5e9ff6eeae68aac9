package com.fendedex.scanner;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

// Camera frame analyzer; classId selects which handler receives the frame.
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Zero is ScannerCameraState's frame-closing analyzer; any other value is Scanner's no-op
     * fallback analyzer.
     */
    public final int classId;

    public FrameAnalyzer(int classId) {
        this.classId = classId;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        switch (this.classId) {
            case 0:
                // ScannerCameraState's closeFrame: { it.close() }.
                imageProxy.close();
                return;
            default:
                // Scanner.analyzer's fallback ignores the frame (analyzer unavailable).
                return;
        }
    }
}
