/*
 * Shows the user's invite posters in a swipeable pager and lets the user share or save a composed
 * image of them. On creation it fetches the poster list from the server. Only when that reply
 * parses with data does initView build one ImageView per poster, wire the pager and the three
 * action rows, and fetch the WeChat share helper; the invite URL also becomes a QR code bitmap at
 * that point. On Android 6.0 and later each action first needs external storage write permission;
 * if it is missing, a request goes out with a code that onRequestPermissionsResult maps back to
 * the same action. Sharing and saving both capture shareContainer as it is drawn at that moment.
 */
package com.wellerio.user.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseViewModel;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.core.util.UiUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;
import com.wellerio.lib.util.WeChatShareUtil;
import com.wellerio.lib.util.ZXingUtils;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityShareFriendsBinding;
import com.wellerio.user.mode.ShareFriendsMode;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/shareFriendsActivity")
public class ShareFriendsActivity extends BaseActivity {

    private ActivityShareFriendsBinding binding;
    /**
     * Parsed server reply. It stays null until loadPosters succeeds; initView and onPageSelected
     * read its poster list by the same index as posterViews.
     */
    private ShareFriendsMode mode;
    /**
     * One view per poster, in server order. The adapter hands out these same instances instead of
     * creating pages, so a page removed in destroyItem can be added back later.
     */
    private List<ImageView> posterViews = new ArrayList<>();
    /**
     * Set only at the end of initView, which is also where the share rows get their listeners, so
     * no share can run before it exists.
     */
    private WeChatShareUtil weChatShareUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_friends);
        binding.titleInclude.titleText.setText(StringUtil.getString(activity,R.string.share_friends));
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);

        binding.titleInclude.titleLayout.setBackgroundResource(R.color.white);

        // The title bar is set up before the request so it shows while posters load; everything
        // else waits for the reply.
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        loadPosters();
    }

    private void initView() {
        // Runs only from the success path of loadPosters with non-null data. Each poster becomes
        // an image stretched to the page, with side padding taken from the x10 dimension.
        for (int i = 0; i < mode.getData().getPosters().size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoadUtil.loadImage(activity, imageView, mode.getData().getPosters().get(i).getImg());

            imageView.setPadding(getResources().getDimensionPixelSize(R.dimen.x10), 0, getResources().getDimensionPixelSize(R.dimen.x10), 0);

            posterViews.add(imageView);
        }
        // setPageMargin takes pixels, so the gap is 20 px at any density. With an offscreen limit
        // of 3, up to three pages on each side of the current one stay attached.
        binding.sharePager.setPageMargin(20);
        binding.sharePager.setOffscreenPageLimit(3);
        binding.sharePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return posterViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are the ImageViews themselves, so an identity comparison is enough.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The view must have no parent at this point; this relies on destroyItem having
                // removed it before the pager asks for the same position again.
                container.addView(posterViews.get(position));
                return posterViews.get(position);
            }
        });
        binding.sharePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps shareIcon in step with the visible page, using the index that posterViews
                // and the poster list share.
                ImageLoadUtil.loadImage(activity, binding.shareIcon, mode.getData().getPosters().get(position).getImg());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The QR image is hidden while the user drags or the pager settles, and shown
                // again only once it is idle. For example, a swipe goes DRAGGING, then SETTLING,
                // then IDLE, and the code reappears only at the end.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    binding.qrImage.setVisibility(View.GONE);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    binding.qrImage.setVisibility(View.VISIBLE);
                } else {
                    binding.qrImage.setVisibility(View.GONE);
                }
            }
        });

        // copyRow triggers shareToSession, friendsRow triggers shareToTimeline, and wechatRow
        // triggers the save.
        binding.copyRow.setOnClickListener(this::onShareSessionClick);

        binding.friendsRow.setOnClickListener(this::onShareTimelineClick);

        binding.wechatRow.setOnClickListener(this::onSaveClick);

        weChatShareUtil = WeChatShareUtil.getInstance(activity);

    }

    private void loadPosters() {
        // The loading dialog is dismissed on both the success path and the error path.
        showCustomDialog();
        new HttpUtil(activity).setUrl("/share.poster.list").get(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String message) {
                dismissCustomDialog();
                LogUtils.logError("邀请好友=" + json);
                // A reply that fails to parse or has no data leaves only the title bar working,
                // with no pager content and no action listeners.
                mode = GsonUtil.parseJson(json, ShareFriendsMode.class);
                if (mode != null && mode.getData() != null) {
                    initView();

                    // The invite URL is encoded as a 440 by 440 QR bitmap, and the same bitmap is
                    // shown in both qrImage and avatarImage.
                    Bitmap codeBitmap = ZXingUtils.encodeQrCode(mode.getData().getInvite_url(), 440, 440);
                    binding.qrImage.setImageBitmap(codeBitmap);
                    binding.avatarImage.setImageBitmap(codeBitmap);

                    // ViewPager does not call onPageSelected for the initial page, so poster 0 is
                    // loaded into shareIcon here. An empty poster list leaves shareIcon unset.
                    if (mode.getData().getPosters().size() > 0) {
                        ImageLoadUtil.loadImage(activity, binding.shareIcon, mode.getData().getPosters().get(0).getImg());
                    }

                }
            }

            @Override
            public void error(String errorCode, String errorMsg) {
                dismissCustomDialog();
                // The user sees the error code, not the message.
                ToastUtils.showLongToast(activity, errorCode);
            }
        });
    }

    private void onShareSessionClick(View view) {
        LogUtils.logError("分享开始");

        // Runtime permission checks exist only from Android 6.0 (API 23). Below that, the
        // permission is granted at install and the share goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            for (String str : PERMISSIONS_STORAGE) {
                if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 101 tells onRequestPermissionsResult to resume with a session
                    // share once the permission is granted. The method returns so nothing is
                    // shared now.
                    activity.requestPermissions(PERMISSIONS_STORAGE, 101);
                    return;
                } else {
                    // The bitmap is taken from shareContainer at tap time, so it reflects whatever
                    // poster and QR state is on screen then.
                    shareToSession(UiUtils.getViewBitmap(binding.shareContainer));
                }
            }
        } else {
            shareToSession(UiUtils.getViewBitmap(binding.shareContainer));
        }

    }

    private void onShareTimelineClick(View view) {
        LogUtils.logError("分享开始");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            for (String str : PERMISSIONS_STORAGE) {
                if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    // Code 102 resumes as a timeline share after the grant.
                    activity.requestPermissions(PERMISSIONS_STORAGE, 102);
                    return;
                } else {
                    shareToTimeline(UiUtils.getViewBitmap(binding.shareContainer));
                }
            }
        } else {
            shareToTimeline(UiUtils.getViewBitmap(binding.shareContainer));
        }

    }

    private void onSaveClick(View view) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            for (String str : PERMISSIONS_STORAGE) {
                if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    // Code 103 falls into the final else of onRequestPermissionsResult, which
                    // saves.
                    activity.requestPermissions(PERMISSIONS_STORAGE, 103);
                    return;
                } else {
                    // The string returned by saveViewImage is shown to the user as it is.
                    String message = UiUtils.saveViewImage(binding.shareContainer);
                    ToastUtils.showLongToast(activity, message);
                }
            }
        } else {
            String message = UiUtils.saveViewImage(binding.shareContainer);
            ToastUtils.showLongToast(activity, message);
        }
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 分享图片到微信会话
     */
    private void shareToSession(Bitmap bitmap) {
        LogUtils.logError("share :nativeshare 微信分享 ");
        weChatShareUtil.shareImage(bitmap, 0);
    }

    /**
     * 分享图片到微信朋友圈
     */
    private void shareToTimeline(Bitmap bitmap) {
        LogUtils.logError("share :nativeshare 微信朋友圈分享 ");
        weChatShareUtil.shareImage(bitmap, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since every request here asks for the single storage
        // permission. Code 101 shares to a session, 102 shares to the timeline, and any other code
        // saves.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 101) {
                shareToSession(UiUtils.getViewBitmap(binding.shareContainer));

            } else if (requestCode == 102) {
                shareToTimeline(UiUtils.getViewBitmap(binding.shareContainer));
            } else {
                String message = UiUtils.saveViewImage(binding.shareContainer);
                ToastUtils.showLongToast(activity, message);
            }
        } else if (grantResults.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//权限请求失败
            // A denial is not asked again at once; the next tap asks. When the system will not
            // prompt again, a notice is shown instead, as in SetUpActivity.
            ToastUtils.showShortToast(activity, StringUtil.getString(activity, R.string.permissions_close_notice));
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }
}
