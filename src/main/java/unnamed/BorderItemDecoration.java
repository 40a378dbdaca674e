/*
 * Draws solid borders of a fixed pixel width around RecyclerView items, on whichever of the four
 * sides a subclass picks for each layout position. getSideFlags is consulted both when item
 * offsets are measured and when borders are drawn. The space reserved and the rectangles painted
 * therefore match as long as it answers the same for a position. Offsets push each item, margins
 * included, inward by borderWidth on each flagged side. onDraw runs before the children are drawn
 * and fills exactly that gap with mPaint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BorderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Border thickness in pixels, fixed at construction and shared by the offsets and all four
     * draw methods.
     */
    public int borderWidth;
    public Paint mPaint;

    public BorderItemDecoration(Context context, float width, @ColorInt int color) {
        // Converts dp to px and truncates: 1dp at density 3.0 gives 3px, while 0.5dp at density
        // 1.5 gives 0.75, which truncates to 0 and so reserves and draws nothing.
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 在子view渲染前渲染，按getSideFlags()的结果在每个item的四周画矩形。
     * c：画布；参数parent：RecyclerView本身
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached child views are visited, so borders are drawn just for the items currently
        // laid out.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            // Flags are read in left, top, right, bottom order, and the returned array must hold
            // at least four entries or the index access throws.
            boolean[] sides = getSideFlags(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
            if (sides[0]) {
                drawLeftBorder(child, c, parent);
            }
            if (sides[1]) {
                drawTopBorder(child, c, parent);
            }

            if (sides[2]) {
                drawRightBorder(child, c, parent);
            }
            if (sides[3]) {
                drawBottomBorder(child, c, parent);
            }
        }
    }

    /**
     * 第一个参数outRect里分别放着left、top、right、bottom四个数值，分别代表在当前item的四周要留出来多大的空间
     * view：当前item的view，参数parent是RecyclerView本身
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //boolean[]分别表示pos对应AdapterItem与其左侧、上方、右侧、下方是否有分割线
        boolean[] sides = getSideFlags(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        outRect.set(sides[0] ? borderWidth : 0, sides[1] ? borderWidth : 0, sides[2] ? borderWidth : 0, sides[3] ? borderWidth : 0);
    }

    /**
     * Subclasses return four flags in left, top, right, bottom order for a layout position; it is
     * called for each visible item on each offset and draw pass.
     */
    public abstract boolean[] getSideFlags(int position);

    public final void drawLeftBorder(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Example: child left 100, leftMargin 10 and borderWidth 3 give a strip from x 87 to 90,
        // flush with the outer edge of the margin; vertically it runs borderWidth past the margin
        // box at both ends so it meets the top and bottom strips at the corners.
        int left = child.getLeft() - params.leftMargin - borderWidth;
        int top = child.getTop() - params.topMargin - borderWidth;
        int right = child.getLeft() - params.leftMargin;
        int bottom = child.getBottom() + params.bottomMargin + borderWidth;
        c.drawRect(left, top, right, bottom, mPaint);
        // drawRect 指定区域为item的左侧 end
    }

    public final void drawTopBorder(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Spans borderWidth past both horizontal margin edges, so the corner squares are filled
        // even when no side border is drawn.
        int left = child.getLeft() - params.leftMargin - borderWidth;
        int top = child.getTop() - params.topMargin - borderWidth;
        int right = child.getRight() + params.rightMargin + borderWidth;
        int bottom = child.getTop() - params.topMargin;
        c.drawRect(left, top, right, bottom, mPaint);
        // drawRect 指定区域为item的上侧 end
    }

    public final void drawRightBorder(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Starts at the outer edge of the right margin, where getItemOffsets reserved borderWidth
        // of space.
        int left = child.getRight() + params.rightMargin;
        int top = child.getTop() - params.topMargin - borderWidth;
        int right = child.getRight() + params.rightMargin + borderWidth;
        int bottom = child.getBottom() + params.bottomMargin + borderWidth;
        //在item的右侧画一个borderWidth宽的矩形
        c.drawRect(left, top, right, bottom, mPaint);
        // drawRect 指定区域为item的右侧 end
    }

    public final void drawBottomBorder(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getLeft() - params.leftMargin - borderWidth;
        // Starts at the outer edge of the bottom margin, where getItemOffsets reserved borderWidth
        // of space.
        int top = child.getBottom() + params.bottomMargin;
        int right = child.getRight() + params.rightMargin + borderWidth;
        int bottom = child.getBottom() + params.bottomMargin + borderWidth;
        c.drawRect(left, top, right, bottom, mPaint);
        // drawRect 指定区域为item的下侧 end
    }
}
