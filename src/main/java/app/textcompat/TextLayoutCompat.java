/*
 * Static helpers for cursor-anchor line bounds and grapheme-cluster segment finding on laid-out
 * text.
 */
package app.textcompat;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextLayoutCompat {

    static public void addLineBounds(CursorAnchorInfo.Builder builder, float x1, float y1, float x2, float y2) {
        // The four values go in left, top, right, bottom order, so x1 and y1 give the top-left
        // corner.
        builder.addVisibleLineBounds(x1, y1, x2, y2);
    }

    static public GraphemeClusterSegmentFinder createGraphemeClusterFinder(CharSequence charSequence,
                                                                           TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    static public void ensureSegmentSupport() {}

    public static SegmentFinder asSegmentFinder(Object object) {
        // Unchecked cast; a non-SegmentFinder argument throws ClassCastException.
        return (SegmentFinder) object;
    }
}
