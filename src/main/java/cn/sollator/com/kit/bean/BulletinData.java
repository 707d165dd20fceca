/*
 * Bulletin entry with a title and a URL; the title is read only through getSmoothString.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;
import java.util.List;

public class BulletinData {
    private String title;
    private String url;

    public String getUrl() {
        return url;
    }

    /**
     * Copies each entry's title, in list order, into a new list. A null list throws
     * NullPointerException, and null titles are kept as null entries.
     */
    public static List<String> getSmoothString(List<BulletinData> list) {
        List<String> strings = new ArrayList<>();
        for (BulletinData data : list) {
            strings.add(data.title);
        }
        return strings;
    }
}
