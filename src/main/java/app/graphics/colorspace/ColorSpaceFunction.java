/*
 * Gathers several callbacks in one class whose single field, kind, selects what invoke computes.
 * invoke maps a double through one of five static functions, and apply ignores kind and passes a
 * CrashlyticsReport to DataTransportCrashlyticsReportSender.a.
 */
package app.graphics.colorspace;

import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

public final class ColorSpaceFunction implements DoubleFunction, ZoomGestureDetector.OnZoomGestureListener, PoolingContainerListener, Transformer {
    public final int kind;

    public ColorSpaceFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Always sets kind to 5, which has no case of its own in invoke and so reaches the default
     * branch, Rgb.c.
     */
    public ColorSpaceFunction(PreviewView previewView) {
        this.kind = 5;
    }

    @Override
    public double invoke(double value) {
        switch (kind) {
            case 0:
                return ColorSpaces.c(value);
            case 1:
                return ColorSpaces.f(value);
            case 2:
                return ColorSpaces.d(value);
            case 3:
                return ColorSpaces.a(value);
            // Kinds 0 to 3 each have a case; 4, 5 and any other value land here.
            default:
                return Rgb.c(value);
        }
    }

    @Override
    public Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }
}
