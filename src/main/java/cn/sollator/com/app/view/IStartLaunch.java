/*
 * View contract for the launch screen: it lets callers check visibility, read and set the current
 * page, set text by type, and show ad or guide pictures with a skip delay and per-page times.
 */
package cn.sollator.com.app.view;

import cn.sollator.com.kit.bean.AdGuideData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 启动页
 */
public interface IStartLaunch extends ActivityIntentInterface {

    boolean isShow();

    int getCurrentItem();

    void setCurrentItem(int item);

    void setTimeText(int type, String text);

    void setAdGuideVisible(int skipSeconds, LinkedHashMap<Integer, Integer> guideTimes, int flag, List<AdGuideData.AdGuideDataList> adGuidePics);
}
