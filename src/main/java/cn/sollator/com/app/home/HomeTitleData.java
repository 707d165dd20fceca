/*
 * Home title row holding one name, tagged as CommData content type 2.
 */
package cn.sollator.com.app.home;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 2)
public class HomeTitleData extends CommData {
    private String name;

    public String getName() {
        return name;
    }
}
