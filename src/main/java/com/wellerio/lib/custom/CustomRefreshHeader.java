/*
 * Provides a pull-to-refresh header view for the SmartRefreshLayout library. The constructor
 * inflates a caller-supplied layout into the header itself, finds its image and container views,
 * loads the refresh_loading image and paints the container white. At run time the refresh layout
 * drives it through the RefreshHeader callbacks. Only onStateChanged acts, and the rest report
 * fixed values: scale spinner style, no horizontal drag and a 960 ms finish delay.
 */
package com.wellerio.lib.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.wellerio.lib.R;
import com.wellerio.lib.image.ImageLoadUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * 自定义下拉刷新Header
 */
public class CustomRefreshHeader extends InternalAbstract implements RefreshHeader {

  /**
   * Kept because initView, which runs inside the constructor, needs it for inflating and image
   * loading.
   */
  private Context context;
  private ImageView loadingImage;
  private RelativeLayout primaryLayout;

  /**
   * Delegates with a defStyle of 0.
   */
  public CustomRefreshHeader(Context context,
      AttributeSet attrs,
      @LayoutRes int resId
  ) {
    this(context, attrs, 0, resId);
    this.context = context;
  }

  /**
   * @param context  上下文
   * @param attrs    属性
   * @param defStyle 主题风格
   */
  public CustomRefreshHeader(Context context,
      AttributeSet attrs,
      int defStyle,
      @LayoutRes int resId) {
    // The parent constructor must run first, because initView inflates children into this very
    // layout.
    super(context, attrs, defStyle);
    this.context = context;
    initView(resId);
  }


  /**
   * 初始化
   */
  private void initView(@LayoutRes int resId) {
    // Inflating with this as the root returns the header itself, so the lookups below search the
    // inflated children, and the layout must contain an ImageView with id header and a view with
    // id primary.
    View view = View.inflate(context, resId, this);
    loadingImage = (ImageView) view.findViewById(R.id.header);
    primaryLayout = view.findViewById(R.id.primary);
    ImageLoadUtil.loadImage(context, loadingImage, R.mipmap.refresh_loading);
    primaryLayout.setBackgroundResource(R.color.white);
  }

  @Override
  public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState,
      RefreshState newState) {
    // Only None, PullDownToRefresh and Refreshing make the image visible, and nothing here hides
    // it, so other states leave its visibility unchanged.
    switch (newState) {
      case None:
      case PullDownToRefresh:
      case Refreshing:
        loadingImage.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
  }


  @Override
  public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
  }

  @Override
  public void onMoving(boolean success, float percent, int offset, int height, int maxDragHeight) {
  }

  /**
   * 返回false表示不支持
   */
  @Override
  public boolean isSupportHorizontalDrag() {
    return false;
  }

  /**
   * The returned value is the delay in milliseconds before the refresh layout closes the header
   * after a refresh ends.
   */
  @Override
  public int onFinish(RefreshLayout refreshLayout, boolean success) {
    // 结束刷新时调用的方法
    int duration = 960;
    return duration;
  }


  @Override
  public SpinnerStyle getSpinnerStyle() {
    // Scale style makes the refresh layout resize the header as it is dragged, rather than
    // translating it.
    return SpinnerStyle.Scale;
  }

  @Override
  public View getView() {
    //获取当前自定义View
    return this;
  }


  @Override
  public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

  }

  @Override
  public void setPrimaryColors(@ColorInt int... colors) {
  }


  @Override
  public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

  }

  @Override
  public void onHorizontalDrag(float percent, int offset, int height) {

  }
}
