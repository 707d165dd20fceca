/*
 * Gson target whose data is a plain list of search strings.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 热门搜索、我的搜索
 */
public class GetMysearch {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
