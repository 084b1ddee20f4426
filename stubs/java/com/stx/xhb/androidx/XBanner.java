/*
 * Stand-in for XBanner (com.stx.xhb.androidx.XBanner), which is not served by Maven Central: a ViewPager of images,
 * one page per banner entry, each loaded through the XBannerAdapter, reporting taps and paging by itself on auto play.
 * Only the members this app uses.
 */
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's banner also draws indicator dots and an optional tip text over the images; this
 * stub shows the pages only.
 */
public class XBanner extends RelativeLayout {

    private static final int AUTO_PLAY_TIME = 5000;
    private static final float MIN_ALPHA = 0.4f;

    private static final ViewPager.PageTransformer ALPHA_TRANSFORMER = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(@NonNull View page, float position) {
            float visible = Math.max(0f, 1f - Math.abs(position));
            page.setAlpha(MIN_ALPHA + (1f - MIN_ALPHA) * visible);
        }
    };

    private final ViewPager mViewPager;
    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final Object model = mData.get(position);
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
                    }
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, view, position);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    };

    private final Runnable mAutoSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                // Wraps from the last page to the first by jumping back without animation, where
                // the library's banner pages on in an endless loop.
                int next = (mViewPager.getCurrentItem() + 1) % mData.size();
                mViewPager.setCurrentItem(next, next != 0);
                postDelayed(this, AUTO_PLAY_TIME);
            }
        }
    };

    private List<? extends BaseBannerInfo> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mIsAutoPlay = true;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mPagerAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(@NonNull List<? extends BaseBannerInfo> models) {
        mData = models;
        mPagerAdapter.notifyDataSetChanged();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        mPagerAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setPageTransformer(Transformer transformer) {
        // Only Alpha gets a transformer here; every other Transformer value gives none, while the
        // library has an effect for each.
        mViewPager.setPageTransformer(true, transformer == Transformer.Alpha ? ALPHA_TRANSFORMER : null);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mIsAutoPlay = autoPlayAble;
        if (!autoPlayAble) {
            removeCallbacks(mAutoSwitchTask);
        }
    }

    public void setBannerCurrentItem(int position) {
        mViewPager.setCurrentItem(position, false);
    }

    /** Pages to the next entry every few seconds, wrapping to the first, when auto play is on and there are two or more. */
    public void startAutoPlay() {
        removeCallbacks(mAutoSwitchTask);
        if (mIsAutoPlay && mData.size() > 1) {
            postDelayed(mAutoSwitchTask, AUTO_PLAY_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mAutoSwitchTask);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
