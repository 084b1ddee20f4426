/*
 * Shows a content view and a delete view side by side in one row, with the delete view laid out
 * just past the right edge so it stays hidden until the row shifts left. slideTo moves both
 * children by hand through layout(). computeScroll feeds slideTo from the Scroller while an
 * animation runs, calling itself again through postInvalidate.
 */
package com.wellerio.iu.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class DragDelItem extends LinearLayout {

    private int startX;

    //打开状态
    public int state;

    private Scroller scroller;
    public View deleteView;
    private View contentView;

    /**
     * Both views are added in this order, so the content is child 0 and the delete view child 1.
     * The content view's context is reused for this row and its Scroller.
     */
    protected DragDelItem(View contentView, View deleteView) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.deleteView = deleteView;
        scroller = new Scroller(getContext());
        addView(contentView);
        addView(deleteView);
    }

    //滑动到目标点
    public void slideTo(int targetX) {
        // Clamp targetX to the range 0 to the delete width. With a 120px delete view, 150 becomes
        // 120 and -10 becomes 0, so the row never opens past the menu or moves right of its rest
        // place.
        if (targetX > deleteView.getWidth()) {
            targetX = deleteView.getWidth();
        }
        if (targetX < 0) {
            targetX = 0;
        }
        // Both children shift left by targetX and stay touching: the delete view's left edge sits
        // at the content's right edge, so at targetX equal to the delete width the delete view is
        // fully shown.
        contentView.layout(-targetX, contentView.getTop(), contentView.getWidth() - targetX, getMeasuredHeight());
        deleteView.layout(contentView.getWidth() - targetX, deleteView.getTop(), contentView.getWidth() + deleteView.getWidth() - targetX, deleteView.getBottom());
    }

    @Override
    public void computeScroll() {
        // In state 1 the scroller's current x is used directly as the offset; otherwise it is
        // taken away from startX. Both branches pass through slideTo's clamp, and postInvalidate
        // keeps this method running until the scroller finishes.
        if (state == 1) {
            if (scroller.computeScrollOffset()) {
                slideTo(scroller.getCurrX());
                postInvalidate();
            }
        } else {
            if (scroller.computeScrollOffset()) {
                slideTo(startX - scroller.getCurrX());
                postInvalidate();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The content fills this row's measured width and the delete view starts at that width,
        // off the right edge; both take the content's measured height.
        contentView.layout(0, 0, getMeasuredWidth(), contentView.getMeasuredHeight());
        deleteView.layout(getMeasuredWidth(), 0, getMeasuredWidth() + deleteView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this row's own size first. Both children are then remeasured with
        // unbounded width and exactly the row's height, so their widths come from their own
        // content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        deleteView.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        contentView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
}
