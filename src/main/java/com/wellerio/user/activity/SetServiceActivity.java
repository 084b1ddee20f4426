/*
 * Lists every stored SetService row in a single-choice list built in code and, on a tap, makes the
 * tapped row the only default and saves all rows back through the DAO. Rows and labels are filled
 * in the same order, so a click position indexes both lists.
 */
package com.wellerio.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellerio.core.base.BaseActivity;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.base.EmptyViewModel;
import com.wellerio.core.dao.SetService;
import com.wellerio.core.dao.SetServiceDao;
import com.wellerio.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Server choice of the "inside" build, opened from the splash screen: lists the stored SetService
 * rows, and the tapped one becomes the only default, which MyApp.initInfo uses at the next start.
 */
@Route(path = "/user/setServiceActivity")
public class SetServiceActivity extends BaseActivity<EmptyViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetServiceDao dao = BaseApplication.getInstance().getDaoSession().getSetServiceDao();
        List<SetService> rows = dao.loadAll();
        List<String> names = new ArrayList<>();
        for (SetService row : rows) {
            names.add(row.getName() + "  " + (row.getIsHttps() ? "https://" : "http://") + row.getHost()
                    + (TextUtils.isEmpty(row.getPort()) ? "" : ":" + row.getPort()));
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // In single-choice mode checking a row unchecks the one checked before, so if several rows
        // are default the last of them is shown checked.
        for (int i = 0; i < rows.size(); i++) {
            list.setItemChecked(i, rows.get(i).getIsDefault());
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).setIsDefault(i == position);
            }
            dao.updateInTx(rows);
            ToastUtils.showShortToast(activity, names.get(position) + " (next start)");
        });
        setContentView(list);
    }

    @Override
    public EmptyViewModel createViewModel() {
        return null;
    }
}
