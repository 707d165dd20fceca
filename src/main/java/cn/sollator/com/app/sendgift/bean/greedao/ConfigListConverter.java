package cn.sollator.com.app.sendgift.bean.greedao;

import cn.sollator.com.app.sendgift.bean.ConfigList;
import cn.sollator.com.kit.utils.JSONUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a ConfigList list as one JSON string column.
 */
public class ConfigListConverter implements PropertyConverter<ArrayList<ConfigList>, String> {

    /**
     * String 数据转 ArrayList 数据
     *
     * @param listSrring String 数据
     * @return ArrayList 数组
     */
    @Override
    public ArrayList<ConfigList> convertToEntityProperty(String listSrring) {
        // A null column becomes an empty list, so entities never get a null list from a null
        // column.
        if (listSrring == null) {
            return new ArrayList<>();
        }
        return JSONUtils.fromJson(listSrring, new TypeToken<ArrayList<ConfigList>>() {
        });
    }


    /**
     * ArrayList 转 String
     *
     * @param list ArrayList 数组
     * @return String 数据
     */
    @Override
    public String convertToDatabaseValue(ArrayList<ConfigList> list) {
        // A null list is written as an empty string, not as SQL NULL.
        if (list == null) {
            return "";
        }
        return JSONUtils.toJson(list);
    }
}
