package com.wellerio.lib.gson;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.wellerio.core.base.BaseApplication;
import com.wellerio.core.util.LogUtils;
import com.wellerio.core.util.StringUtil;
import com.wellerio.core.util.ToastUtils;
import com.wellerio.lib.R;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

  /**
   * 转化Json字符串为Java对象，如果为空或者不是json格式就返回null
   *
   * @param json json字符串
   * @param c    需要转化的类
   * @return 转化后的对象
   */
  public static <T> T parseJson(String json, Class<T> c) {
    // Returns null for null or empty json and after any parse failure, so callers cannot tell
    // these cases apart.
    T t = null;
    try {
      // 创建Gson对象实例
      Gson gson = new Gson();
      t = gson.fromJson(json, c);
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.showLongToast(BaseApplication.getInstance(),
          StringUtil.getString(BaseApplication.getInstance(), R.string.json_parse_error));

    }
    return t;
  }

  /**
   * Json转化成List对象
   *
   * @param json 需要进行解析的json字符串
   * @param c    list存放的对象类型
   * @param <T>  泛型
   * @return 返回解析后的list
   */
  public static <T> List<T> parseJsonList(String json, Class<T> c) {
    Gson gson = new Gson();
    // Builds ArrayList<c> at runtime because erasure rules out List<T>.class. Unlike parseJson,
    // parse errors are not caught here.
    List<T> list = gson.fromJson(json,
        $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, c));
    LogUtils.logError("list=" + list);
    return list;
  }

  /**
   * 通用的转化为json字符串的方法
   *
   * @param bean 指定的对象
   * @return json字符串
   */
  public static String toJson(Object bean) {
    // 创建Gson对象实例
    Gson gson = new Gson();
    // A null bean gives the string "null".
    return gson.toJson(bean);
  }

}
