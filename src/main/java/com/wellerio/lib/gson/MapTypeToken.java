package com.wellerio.lib.gson;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Map类型解析
 */
class MapTypeToken extends TypeToken<Map<String, Object>> {

}
