/*
 * Application subclass that sets global refresh headers and footers when the class loads, then at
 * startup works out the app id, build type and server address before setting up crash handling and
 * the image loader. initInfo reads APP_ID and APK_TYPE from manifest meta-data through
 * getMetaData. For the type "inside" the server host comes from a greenDAO table of SetService
 * rows that is seeded on first run; for any other type HTTP_IP and HTTP_PORT also come from
 * meta-data. onCreate calls initInfo before the crash-handling check, because that check reads
 * apk_type.
 */
package com.wellerio.xdmall.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.dao.SetService;
import com.wellerio.lib.image.ImageLoadUtil;
import com.wellerio.lib.util.CrashHandler;
import com.wellerio.xdmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class MyApp extends BaseApplication {
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs for each refresh layout that needs a default header, so every such layout
                // gets these primary colors and a new BezierRadarHeader.
                layout.setPrimaryColorsId(R.color.text_yellow, android.R.color.white);//全局设置主题颜色
                return new BezierRadarHeader(context);
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Each layout gets its own new footer, with 20.0F passed as its drawable size.
                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Returns null for a null context, an empty key, or when the package is not found. A missing
     * key still gives the text "null", because String.valueOf of a null Object returns "null".
     * Meta-data is read from the fixed package com.wellerio.xdmall, not from the context's own
     * package.
     */
    public static String getMetaData(Context context, String my_key) {
        Log.e("BaseInfo","getAppMetaData");
        String value = null;
        if ((context == null) || (TextUtils.isEmpty(my_key))) return value;
        try {
            PackageManager pm = context.getPackageManager();
            if(pm != null) {
                Log.e("BaseInfo","      BuildConfig.APPLICATION_ID:com.wellerio.xdmall");
                ApplicationInfo ai = pm.getApplicationInfo("com.wellerio.xdmall", PackageManager.GET_META_DATA);
                if (ai != null) {
                    Bundle metaData = ai.metaData;
                    if (metaData != null) value = String.valueOf(metaData.get(my_key));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    private void installCrashHandler() {
        // The previous default handler is captured before it is replaced, so the new handler can
        // pass each crash on to it and the usual crash behavior still follows.
        final Thread.UncaughtExceptionHandler kDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                long time = System.currentTimeMillis();
                StringBuilder errorTimeStr = new StringBuilder(new SimpleDateFormat( "yyyy/MM/dd HH:mm:ss").format(new Date(time)));
                String message = throwable.getMessage();

                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                String logs = sw.toString();

                kDefaultHandler.uncaughtException(thread, throwable);
            }
        });
    }

    @Override
    protected void initAppContext() {
        // Stores this instance in the inherited app field.
        app = MyApp.this;
    }

    @Override
    public void initInfo(){
        // Both keys are read first because the branch below depends on apk_type.
        app_id = getMetaData(MyApp.this,"APP_ID");
        apk_type = getMetaData(MyApp.this,"APK_TYPE");

        if(apk_type.equals("inside")) {
            // The SetService table is read in full, with no filter.
            AbstractDao insideDao = getDaoSession().getSetServiceDao();
            List<SetService> insideList = insideDao.queryBuilder().list();
            // On an empty table three rows are inserted and the table is read again, so the list
            // below holds the stored rows.
            if(insideList == null || insideList.size() == 0) {
                insideDao.insertOrReplace(new SetService("开发环境",true,true,"dev.example",""));
                insideDao.insertOrReplace(new SetService("测试环境",false,false,"test-api.example",""));
                insideDao.insertOrReplace(new SetService("正式环境",false,true,"api.example",""));
                insideList = insideDao.queryBuilder().list();
            }

            // the last entry marked as default wins
            SetService insideDefault = null;
            for(SetService setService : insideList) {
                if(setService.getIsDefault()) {
                    insideDefault = setService;
                }
            }

            // If no row is marked default, the first row is promoted and saved back, so the next
            // start finds a default without this step.
            if(insideDefault == null) {
                insideDefault = insideList.get(0);
                insideDefault.setIsDefault(true);
                insideDao.insertOrReplace(insideDefault);
            }

            http_ip = (insideDefault.getIsHttps() ? "https" : "http") + "://" + insideDefault.getHost();
            http_port = TextUtils.isEmpty(insideDefault.getPort()) ? "" : insideDefault.getPort();
        }else {
            // Here a missing HTTP_PORT key shows up as the text "null", unlike the table branch,
            // which turns an empty port into "".
            http_ip = getMetaData(MyApp.this,"HTTP_IP");
            http_port = getMetaData(MyApp.this,"HTTP_PORT");
        }

        Log.e("BaseInfo","--------------------------------APK基本信息-------------------------------------");
        Log.e("BaseInfo","       app_id:"+app_id);
        Log.e("BaseInfo","     apk_type:"+apk_type);
        Log.e("BaseInfo","      http_ip:"+http_ip);
        Log.e("BaseInfo","    http_port:"+http_port);
        Log.e("BaseInfo","------------------------------------------------------------------------------");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initInfo();

        // Crash handling is set up for every apk_type except "Online", and installCrashHandler
        // runs before CrashHandler is initialized.
        if (!"Online".equals(apk_type)) {
            //初始化异常处理
            installCrashHandler();

            CrashHandler.getInstance().init(getApplicationContext());
        }

        // The image loader is initialized for every build type, after all other setup.
        ImageLoadUtil.init(MyApp.this);
    }
}
