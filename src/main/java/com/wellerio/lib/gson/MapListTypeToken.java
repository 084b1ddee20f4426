package com.wellerio.lib.gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * List<Map>类型解析
 */
class MapListTypeToken extends TypeToken<List<Map<String, Object>>> {

}
