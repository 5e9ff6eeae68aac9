/*
 * Adapts a drag-handle draw to a Function1 taking a DrawScope. It forwards a captured width,
 * height and packed long colour to the standard drawDragHandle for kind 0, or to the Fenix one
 * otherwise.
 */
package pl.lanrator.ui.components.bottomSheet;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetDragHandlerKt;

import kotlin.jvm.functions.Function1;

public final class DragHandleDrawFunction implements Function1 {

    public final float height;

    public final float width;
    public final long color;
    // 0 draws the standard drag handle, anything else the Fenix one
    public final int kind;

    /**
     * Width comes before height both here and in both drawDragHandle calls, and kind comes last.
     */
    public DragHandleDrawFunction(float width, float height, long j, int i) {
        this.kind = i;
        this.width = width;
        this.height = height;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long j = this.color;
                return BottomSheetDragHandleKt.drawDragHandle(this.width, this.height, j, (DrawScope) obj);
            default:
                long j2 = this.color;
                return FenixBottomSheetDragHandlerKt.drawDragHandle(this.width, this.height, j2, (DrawScope) obj);
        }
    }
}
