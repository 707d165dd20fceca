/*
 * Shows a one-time follow prompt in a live room. start schedules a check on the main handler after
 * DELAY_TIME (300000 ms, five minutes), and when it fires the check runnable decides from the
 * activity's liveData whether to show a bottom XToast for SHOW_TIME (5000 ms). The single instance
 * holds the activity, click listener and anchor id between these steps, so destroy must be called
 * when the room closes to cancel pending callbacks and drop the activity reference.
 */
package cn.sollator.com.kit.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.kit.bean.AnchorDataForLive;
import cn.sollator.com.kit.third.utils.UIUtils;

import com.hjq.xtoast.OnClickListener;
import com.hjq.xtoast.XToast;

/**
 * 关注引导
 */
public class ConcernGuideUtils {
    private static ConcernGuideUtils instance;

    private XToast xToast;
    private ConcernGuideUtils(){}
    public static ConcernGuideUtils getInstance(){
        if (instance==null){
            instance = new ConcernGuideUtils();
        }
        return instance;
    }

    private LivePlayActivity activity;
    private View.OnClickListener clickListener;


    private final int DELAY_TIME = 60*1000*5;

    private final int SHOW_TIME = 5*1000;

    public void start(LivePlayActivity activity, View.OnClickListener clickListener){
        this.activity = activity;
        this.clickListener = clickListener;
        // Removing first means repeated start calls restart the five-minute wait instead of
        // queueing several checks.
        MyApp.getMainHandler().removeCallbacks(this.runnable);
        MyApp.getMainHandler().postDelayed(this.runnable,DELAY_TIME);
    }

    public void destroy(){
        if (xToast!=null&&xToast.isShow()){
            xToast.cancel();
        }
        MyApp.getMainHandler().removeCallbacks(this.hideRunnable);
        MyApp.getMainHandler().removeCallbacks(this.runnable);
        xToast = null;
        activity = null;
        clickListener = null;
    }

    private Runnable hideRunnable =()->{
        if (xToast!=null&&xToast.isShow()){
            xToast.cancel();
        }
    };
    private void showMe(){
        if (activity==null){
            return;
        }
        MyApp.updateResources(activity.getResources());
        xToast = new XToast<>(activity)
                .setView(R.layout.view_concern_guide)
                .setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM)
                .setYOffset(UIUtils.dip2px(80))
                .setAnimStyle(android.R.style.Animation_Dialog)
                .setOnClickListener(R.id.ll_content, (OnClickListener<LinearLayout>) (toast, view) -> {
                    if (hideRunnable!=null){
                        MyApp.getMainHandler().removeCallbacks(hideRunnable);
                    }
                    if (toast!=null){
                        toast.cancel();
                    }
                    if (clickListener!=null){
                        clickListener.onClick(view);
                    }
                }).
                show();
        // Recording the anchor here makes the SPUtil.getConcernUsers check in the runnable skip
        // this anchor on later starts.
        SPUtil.setConcernUsers(anchor_id, true);
        MyApp.getMainHandler().postDelayed(hideRunnable,SHOW_TIME);
    }
    /**
     * Set by the check runnable and read by showMe, so showMe relies on the runnable having run
     * first.
     */
    private String anchor_id;
    private Runnable runnable=()->{
        if (activity==null){
            return;
        }
        if (activity.liveData==null){
            return;
        }
        // The prompt is skipped for this one room id, and also for heed status 1 or 3, a missing
        // anchor, a blank anchor id, an anchor id equal to the current user id, or an anchor
        // already recorded.
        if ("888888888".equals(activity.liveData.getRoom_id())){
            return;
        }
        int heed_status = activity.liveData.getHeed_status();
        if (heed_status==1||heed_status==3){
            return;
        }
        AnchorDataForLive anchor_info = activity.liveData.getAnchor_info();
        if (anchor_info==null){
            return;
        }
        anchor_id = anchor_info.getAnchor_id();
        if (!CommonUtils.StringNotNull(anchor_id)){
            return;
        }
        if (anchor_id.equals(SPUtil.getUserId())){
            return;
        }
        if (SPUtil.getConcernUsers(anchor_id)){
            return;
        }
        showMe();
    };
}
