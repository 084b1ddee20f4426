/*
 * Builds ViewPager pages on demand. Each page is a new ImageView that Glide fills from images at
 * that position; it is added to the container and removed again in destroyItem. The dots are
 * created only once, in the constructor, so adding or removing images later does not change the
 * dot count. The indicator should also start empty, because setPrimaryItem walks every child of
 * the indicator and matches children to pages by their index.
 */
package com.wellerio.core.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.wellerio.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image pages. The indicator row gets one dot per image; the dot of the page shown is
 * opaque, the others are faded.
 */
public class BrowseImageAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> images;
    private final LinearLayout indicator;
    /**
     * Listeners run in the order they were added, and a listener added twice is called twice.
     */
    private final List<OnPageClickListener> onPageClickListeners = new ArrayList<>();

    public BrowseImageAdapter(Context context, List<String> images, LinearLayout indicator) {
        this.context = context;
        this.images = images;
        this.indicator = indicator;
        // Each dot is size by size pixels with a size/2 margin on each side, so dots sit 2*size
        // apart. For example, size 10 gives 10px dots, 5px margins and a 20px pitch.
        int size = context.getResources().getDimensionPixelSize(R.dimen.x10);
        for (int i = 0; i < images.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(ContextCompat.getColor(context, R.color.white));
            View dotView = new View(context);
            dotView.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dotView, params);
        }
    }

    public void addOnPageClickListener(OnPageClickListener listener) {
        onPageClickListeners.add(listener);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so comparing identity is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The lambda captures position, so a tap reports the page index this view was created for.
        imageView.setOnClickListener(v -> {
            for (OnPageClickListener listener : onPageClickListeners) {
                listener.onPageClick(v, position);
            }
        });
        Glide.with(context).load(images.get(position)).into(imageView);
        // The ImageView is added with MATCH_PARENT in both directions so that each page fills the
        // pager.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Called with the page being shown; marks its dot.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // With 3 dots and position 1, the alphas become 0.4, 1 and 0.4.
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(View v, int position);
    }
}
