/*
 * Reserves a gap under each row in getItemOffsets and paints into that same gap in onDraw, so the
 * two must use the same height.
 */
package ringtone.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of the given color and height (in pixels) below each row.
 */
public class SeparatorDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public SeparatorDecoration(int color, float height) {
        paint.setColor(color);
        // Rounded up so a fractional height still gets whole pixels, e.g. 1.5 becomes 2.
        this.height = (int) Math.ceil(height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Spans the list's width inside its horizontal padding.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
