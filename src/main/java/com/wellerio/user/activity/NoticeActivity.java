/*
 * Shows a paged list of notices fetched from the message list endpoint with type "1", with
 * pull-to-refresh and load-more. loadNotices reads the shared page field and, on success, replaces
 * or extends noticeList and advances page, so page names the next page to request. Each row shows
 * its photo and its content text only when they are present.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.base.MyBaseAdapter;
import com.wellerio.core.lnterface.BindViewInterface;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.core.util.DateUtils;
import com.wellerio.core.util.RecyclerViewUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.gson.GsonUtil;
import com.wellerio.lib.image.ImageLoadUtil;
import com.wellerio.user.R;
import com.wellerio.user.databinding.ActivityNoticeBinding;
import com.wellerio.user.databinding.ItemNotieListBinding;
import com.wellerio.user.mode.NoticeListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/noticeActivity")
public class NoticeActivity extends BaseActivity<EmptyViewModel> {
    private ActivityNoticeBinding binding;
    private MyBaseAdapter adapter;
    /**
     * Changed in place and read by position in the adapter's bind callback.
     */
    private List<NoticeListMode.DataDTO.NoticeDTO> noticeList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; refresh resets it to 1.
     */
    private int page = 1;
    /**
     * A response with fewer items than this turns off load-more.
     */
    private int pageSize = 10;

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    private void initView() {
        binding.includeSimpleTitle.titleText.setText(StringUtil.getString(activity, R.string.message));
        binding.includeSimpleTitle.titleText.setTextColor(getResources().getColor(R.color.black_11));
        binding.includeSimpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.titleBar.setBackgroundResource(R.color.white);
        binding.includeSimpleTitle.backButton.setOnClickListener(this::onBackClick);
        // Binds one notice: the title and time always, and the image and text only when they are
        // non-null and non-empty.
        adapter = new MyBaseAdapter(R.layout.item_notie_list, noticeList, new BindViewInterface() {
            @Override
            public void bindView(ViewDataBinding viewDataBinding, int position) {
                ItemNotieListBinding binding = (ItemNotieListBinding) viewDataBinding;
                NoticeListMode.DataDTO.NoticeDTO item = noticeList.get(position);
                binding.titleText.setText(item.getTitle());
                // A missing or empty photo sets the image to GONE, so the row takes no space for
                // it.
                if(item.getPhoto() != null && !"".equals(item.getPhoto())){
                    binding.contentImage.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadImage(activity, binding.contentImage, item.getPhoto());
                }else{
                    binding.contentImage.setVisibility(View.GONE);
                }
                if(item.getContent() != null && !"".equals(item.getContent())){
                    binding.contentText.setVisibility(View.VISIBLE);
                    binding.contentText.setText(item.getContent());
                }else{
                    binding.contentText.setVisibility(View.GONE);
                }
                // created_at is multiplied by 1000 to go from seconds to milliseconds. The 1000L
                // makes the product a long, so an int value above 2,147,483 does not overflow.
                binding.timeText.setText(DateUtils.formatDateTime(item.getCreated_at()*1000L));
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        adapter.setFooterView(RecyclerViewUtils.createFooterView(activity, R.dimen.x200));
        // Refresh restarts at page 1; load-more fetches the page value currently held.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadNotices();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNotices();
            }
        });
        loadNotices();
    }

    /**
     * Fetches one page of notices and merges it into noticeList.
     */
    private void loadNotices() {
        new HttpUtil(activity).setUrl("/message.list")
                .setParamNames("type","page", "per_page")
                .setParamValues("1",page + "", pageSize + "")
                .get(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        NoticeListMode mode = GsonUtil.parseJson(data, NoticeListMode.class);
                        // Load-more is turned back on before the parse check, so even an
                        // unparseable reply leaves it enabled; a parsed page shorter than pageSize
                        // turns it off again.
                        binding.refreshLayout.setEnableLoadMore(true);
                        if (mode != null && mode.getData() != null) {
                            if (mode.getData().getData().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1) {
                                noticeList.clear();
                            }
                            noticeList.addAll(mode.getData().getData());
                            // Advances only after a parsed success, so a failed load-more retries
                            // the same page.
                            page++;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void error(String s, String s1) {
                        // On error the refresh animations stop and the server message is shown;
                        // the list and page are unchanged.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showLongToast(activity, s);
                    }
                });
    }

    private void onBackClick(View v) {
        goBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If setup or inflation throws, the activity closes and skips initView, so the null
        // binding is never used.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        initView();
    }
}
