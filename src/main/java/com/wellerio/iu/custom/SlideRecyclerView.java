/*
 * A RecyclerView whose rows can slide left to reveal a menu. onInterceptTouchEvent records where a
 * touch starts, finds the touched row as openItem, closes the row opened before and sets maxScroll
 * from the row's second child. It claims the gesture once horizontal speed or distance wins.
 * onTouchEvent then scrolls openItem with the finger, and on release starts the shared Scroller
 * toward open or closed; computeScroll plays that animation on openItem. A VelocityTracker lives
 * from the first event of a gesture until release.
 */
package com.wellerio.iu.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    private float downX;
    private float downY;
    private float lastX;

    /**
     * Holds -1 when the touch hit no row, which sends onTouchEvent to normal RecyclerView
     * handling.
     */
    private int openPosition;
    private int touchSlop;
    /**
     * Holds -1 when the touched row can't slide because it doesn't have exactly two children.
     */
    private int maxScroll;

    private boolean isSliding;

    private ViewGroup openItem;
    private Rect hitRect;
    private VelocityTracker velocityTracker;
    private Scroller scroller;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Obtains the tracker lazily, so each gesture gets a new one after the previous one was
     * recycled.
     */
    private void addVelocityEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Nulling the field after recycle makes the next addVelocityEvent obtain a fresh tracker
     * instead of reusing a recycled one.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Closes the row at once, with no animation.
     */
    public void closeOpenItem() {
        if (openItem != null && openItem.getScrollX() != 0) {
            openItem.scrollTo(0, 0);
        }
    }

    /**
     * Maps a touch point to an adapter position. It walks children from last to first, takes the
     * first visible one whose hit rect holds the point and adds the first visible position: with
     * first visible 10 and the point in child 2 it returns 12. The layout manager must be a
     * LinearLayoutManager, and the result is -1 when no child holds the point.
     */
    public int pointToPosition(int x, int y) {
        int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Rect frame = hitRect;
        if (frame == null) {
            frame = hitRect = new Rect();
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }
        return -1;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // A scroll animation is started only from onTouchEvent after a row was hit, so
            // openItem is the released row whenever the scroller is still running.
            openItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        //向velocityTracker添加事件
        addVelocityEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //停止未完成的滚动动画
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // lastX tracks the per-move delta used in onTouchEvent; downX and downY give the
                // total travel checked below.
                lastX = downX = x;
                downY = y;

                openPosition = pointToPosition(x, y);

                if (openPosition == -1) {
                    break;
                }

                //根据坐标计算出position，获取position对应的ItemView
                ViewGroup view = openItem;
                // Turns the adapter position back into a child index by subtracting the first
                // visible position, the reverse of pointToPosition.
                openItem = (ViewGroup) getChildAt(openPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());

                //关闭之前打开的menu
                if (view != null && openItem != view) {
                    if (view.getScrollX() != 0) {
                        view.scrollTo(0, 0);
                    }
                }

                //若ItemView只有两项，则menu菜单项为第二项，否则不可滑动
                if (openItem.getChildCount() == 2) {
                    // The menu's width is the furthest the row may scroll.
                    maxScroll = openItem.getChildAt(1).getWidth();
                } else {
                    maxScroll = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //计算处理器1000ms内滑过的像素
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                //X轴的速度大于600并且大于Y轴的速度，则确定为X轴移动
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    // Returning true takes over the event stream, so later events reach
                    // onTouchEvent with isSliding set.
                    isSliding = true;
                    return true;
                }

                //X轴移动的距离大于最小滑动距离，且大于Y轴移动的距离，则确定为X轴移动
                if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                //释放
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // For DOWN and for moves not yet decided, RecyclerView's own interception decides, so
        // vertical scrolling keeps working.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Runs only when interception marked the gesture horizontal and a row was hit. Otherwise
        // any open row is closed and RecyclerView handles the event.
        if (isSliding && openPosition != -1) {
            float x = e.getX();
            //向velocityTracker添加事件
            addVelocityEvent(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (maxScroll != -1) {
                        // lastX - x is positive when the finger moves left, which scrolls the row
                        // open. From scrollX 50 with maxScroll 120, a 30px move left gives 80 and
                        // is applied; a move that would reach 0 or pass 120 is dropped, but lastX
                        // still moves on.
                        float scrollX = lastX - x;
                        //向右侧滚动的距离大于零并且小与可滚动的最大距离
                        if (openItem.getScrollX() + scrollX <= maxScroll && openItem.getScrollX() + scrollX > 0) {
                            openItem.scrollBy((int) scrollX, 0);
                        }
                        lastX = x;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (maxScroll != -1) {
                        int scrollX = openItem.getScrollX();
                        //计算处理器1000ms内滑过的像素
                        velocityTracker.computeCurrentVelocity(1000);

                        //速度向左并且大于600
                        if (velocityTracker.getXVelocity() < -600) {
                            // The animation lasts as many milliseconds as pixels remain, so
                            // opening from 40 to 120 takes 80 ms.
                            scroller.startScroll(scrollX, 0, maxScroll - scrollX, 0, Math.abs(maxScroll - scrollX));
                            //速度向右并且大于600
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else {
                            // A slow release snaps at the halfway point: with maxScroll 120,
                            // scrollX 60 opens the row and 59 closes it.
                            if (scrollX >= maxScroll / 2) {
                                scroller.startScroll(scrollX, 0, maxScroll - scrollX, 0, Math.abs(maxScroll - scrollX));
                            } else {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        }
                        invalidate();
                    }
                    // Resets the gesture state so the next touch starts without a slide target.
                    maxScroll = -1;
                    isSliding = false;
                    openPosition = -1;
                    //释放
                    recycleVelocityTracker();
                    break;
            }
            return true;
        }
        closeOpenItem();
        //释放
        recycleVelocityTracker();
        return super.onTouchEvent(e);
    }
}
