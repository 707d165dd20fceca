/*
 * Drives the launch screen: it resolves server domains, runs start-up initialisation on the main
 * thread, then either shows a cached start-up ad or goes straight to the main screen. init must
 * run first; it always leads to initData, which calls getAdData, whose response or a 6-second
 * fallback leads to setAdGuide or startMain. The ad countdown is a ValueAnimator whose ticks
 * switch ad pages through the view and, for type 1, end in startMain. startMain and
 * startMainActivitye share one ten-second guard, so repeated navigation inside that window is
 * ignored, and both branch on whether the launch came from a push.
 */
package cn.sollator.com.app.present;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.DefaultDomainUtils;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.ActivityBase;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.login.SMSLoginActivity;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.app.utils.UserLevelUtils;
import cn.sollator.com.app.view.IStartLaunch;
import cn.sollator.com.kit.base.ActivityPresent;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.AdGuideData;
import cn.sollator.com.kit.bean.DomainData;
import cn.sollator.com.kit.bean.DomainListData;
import cn.sollator.com.kit.bean.NoticeData;
import cn.sollator.com.kit.events.MainActivityIndexEvent;
import cn.sollator.com.kit.service.ConfigInfoService;
import cn.sollator.com.kit.third.utils.ImageUtils;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.MobclickAgentUtils;
import cn.sollator.com.kit.utils.MyActivityManager;
import cn.sollator.com.kit.utils.MyDataManager;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.PushMessageUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.ThreadManager;
import cn.sollator.com.kit.utils.VersionUpdateUtils;
import cn.sollator.com.kit.utils.tripartitehelp.NotificationSetUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class StartPresent extends ActivityPresent {
    /**
     * netSucceed is set once the ad response is handled or navigation begins, and the delayed
     * fallback in getAdData checks it. isPushMessage comes from the launching intent's
     * "is_push_message" extra.
     */
    private boolean netSucceed,isPushMessage;
    /**
     * Milliseconds getAdData waits for the ad response before falling back to startMain.
     */
    private final int NET_DELAYED_TIME=6000;
    /**
     * Ad entries whose image is already on disk, each a clone carrying its file; filled in
     * setAdGuide and passed to the view.
     */
    private List<AdGuideData.AdGuideDataList>data;
    private IStartLaunch IStart;
    public StartPresent(IStartLaunch iStartLaunch){
        super(iStartLaunch);
        IStart=iStartLaunch;
    }
    public void init(Activity context){
        // The domain list is requested only after DefaultDomainUtils hands back the default
        // domains. Both the success and failure paths end in initData, so start-up continues
        // without a usable domain response.
        DefaultDomainUtils.init(context, defaultDomains -> AppService.Instance().getDomainList(new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                DomainListData listData= HandlerJsonUtils.handlerJson(obj.toString(),DomainListData.class);
                // If the response cannot be parsed, the current domains are kept and the defaults
                // are not saved.
                if(listData==null){
                    initData(context);
                    return;
                }
                DomainData domainData=new DomainData();
                // Only the first entry of each list is used, and only if present. Socket and IM
                // addresses just need to be non-empty, while the IM login address must also pass
                // isContainsHttp. Fields that fail these checks stay at DomainData's defaults.
                if(listData.getSocket_list()!=null&&listData.getSocket_list().size()>0&&!TextUtils.isEmpty(listData.getSocket_list().get(0))){
                    domainData.setSocket(listData.getSocket_list().get(0));
                }
                if(listData.getIm_list()!=null&&listData.getIm_list().size()>0&&!TextUtils.isEmpty(listData.getIm_list().get(0))){
                    domainData.setIm_api(listData.getIm_list().get(0));
                }
                if(listData.getIm_login()!=null&&listData.getIm_login().size()>0&&CommonUtils.isContainsHttp(listData.getIm_login().get(0))){
                    domainData.setIm_login(listData.getIm_login().get(0));
                }
                // Applied before initData, so the IM service and web socket started there are
                // initialised after the switch.
                BaseNetUtil.setNewDomainUrl(domainData,true);
                SPUtil.setDefaultDomainUrl(defaultDomains);
                initData(context);
            }
            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                initData(context);
            }
        }));
    }
    void initData(Activity context){
        // Posted to the main handler because this is reached from a network callback; the whole
        // start-up sequence runs as one main-thread task.
        MyApp.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ((MyApp)context.getApplication()).initImService();
                // The web socket is started only if a SocketPresent instance already exists.
                if(SocketPresent.getSocketPresent()!=null){
                    SocketPresent.getSocketPresent().initWebSocket();
                }
                Intent intent=context.getIntent();
                if(intent!=null){
                    // Read before getAdData runs, because startMain and startMainActivitye branch
                    // on this flag.
                    isPushMessage=intent.getBooleanExtra("is_push_message",false);
                }
                MobclickAgentUtils.init();
                SPUtil.setSystemStartTime();
                MyDialogManager.getManager().initAllDialog();
                MyDataManager.cleanVersion(context.getApplicationContext());
                ConfigInfoService.startMyService(context.getApplicationContext());
                getAdData();
                BadgeImageUtils.init();
                UserLevelUtils.getUserLevelUtils().getUserLevel();
            }
        });
    }
    /**
     * When the notice switch is off, the notification-setting check runs first and the notice
     * fetch follows it; otherwise the notice is fetched directly.
     */
    private void getNoticeAndNotifyData(){
        if(!CommonUtils.isOpenNotice()){
            isOpenNotification();
        }else{
            getNoticeData();
        }
    }
    final void setNoticeData(NoticeData noticeData){
        CommonUtils.setNoticeData(getContext(),noticeData);
    }
    private void isOpenNotification(){
        // Runs 2 seconds later. The setting helper gets a callback that queues the open-notice
        // dialog at level ONE, and getNoticeData adds its own 1-second delay, so the notice
        // request goes out about 3 seconds after this call.
        MyApp.getMainHandler().postDelayed(() -> {
            NotificationSetUtil.OpenNotificationSetting(MyApp.getContext(),() -> MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.ONE.value
                    , MyDialogManager.OpenNoticeDialog, new Object()));
            getNoticeData();
        },2000);
    }
    private void getNoticeData(){
        // Sent after a 1-second delay. A failure, a null body or an unparsable body leaves the
        // stored notice unchanged.
        MyApp.getMainHandler().postDelayed(() -> AppService.Instance().commonGetRequest(AppService.URL_GET_NOTICE, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                if(obj!=null) {
                    NoticeData noticeData = HandlerJsonUtils.handlerJson(obj.toString(), NoticeData.class);
                    if (noticeData != null) {
                        setNoticeData(noticeData);
                    }
                }
            }
            @Override
            public void onUiFailure(int code, String msg) {

            }
        }),1000);
    }
    private void getVersionUpdate(){
        VersionUpdateUtils.initVersionUpdateUtils(getCtrl(),null);
    }
    private void getAdData(){
        // Fallback: if nothing has set netSucceed within 6 seconds, whether from a failure, a null
        // body or no response, start-up moves on to startMain.
        MyApp.getMainHandler().postDelayed(() -> {
            if (netSucceed) {
                return;
            }
            startMain();
        }, NET_DELAYED_TIME);
        AppService.Instance().commonGetRequest(AppService.URL_GET_START_AD, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                // A null body does nothing here, so the fallback timer continues start-up.
                if(obj!=null) {
                    AdGuideData mAdGuideData = HandlerJsonUtils.handlerJson(obj.toString(), AdGuideData.class);
                    // A payload with an empty start list goes straight to the main screen;
                    // otherwise the over status and the list go to setAdGuide.
                    if (mAdGuideData!= null&&CommonUtils.ListNotNull(mAdGuideData.getStart_list())) {
                        setAdGuide(mAdGuideData.getOver_status(),mAdGuideData.getStart_list());
                    } else {
                        startMain();
                    }
                }
            }

            // Failures are silent; the fallback timer covers them.
            @Override
            public void onUiFailure(int code, String msg) {

            }
        });
    }
    /**
     * Time of the last navigation attempt, accepted or rejected; 0 lets the next attempt through.
     */
    private long lastClickTime=0;
    public void startMain(){
        // Set before the guard, so the 6-second fallback does nothing even if this call is
        // rejected below.
        netSucceed =true;
        // The guard is shared with startMainActivitye, so whichever navigation comes first in a
        // ten-second window proceeds.
        if(isFastClick()){
            return;
        }
        cancelAnimator();
        FragmentActivity context=getCtrl().getActivity();
        if(context==null){
            return;
        }
        // If the view reports it is not showing while the activity is in front, nothing happens
        // and the activity stays open.
        if(!IStart.isShow()&&((RRActivity)context).isFront){
            return;
        }
        // For a push launch MainActivity is not started; the activity only finishes.
        if(!isPushMessage){
            context.startActivity(new Intent(context, MainActivity.class));
        }
        ((RRActivity)context).finish();
    }
    /**
     * Returns true when called within ten seconds of the previous call. The timestamp is updated
     * even on a rejected call, so calls at 0 s, 5 s and 12 s return false, true, true, because 12
     * − 5 is under ten.
     */
    private boolean isFastClick(){
        long currentTime=System.currentTimeMillis();
        if(currentTime-lastClickTime>10*1000){
            lastClickTime=currentTime;
            return false;
        }
        lastClickTime=currentTime;
        return true;
    }
    public void onPageSelected() {
        // Resets the guard so the next startMain or startMainActivitye call is accepted.
        this.lastClickTime=0;
    }
    public void startMainActivity(String data){
        try {
            // Any exception while routing the link is printed and not propagated.
            startMainActivitye(data);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void startMainActivitye(String data){
        // Empty data returns before the guard, so it does not use up the ten-second window.
        if(!CommonUtils.StringNotNull(data)){
            return;
        }
        if(isFastClick()){
            return;
        }
        Activity context=getContext();
        ((RRActivity)context).setShow(false);
        // getHost maps the link to a screen name, which is compared with string resources to
        // choose the route.
        String cls=PushMessageUtils.getHost(data,context.getApplicationContext());
        cancelAnimator();
        if(isPushMessage){
           // From a push, a MainActivity link only posts a tab-switch event with the index and nav
           // values instead of starting an activity.
           if(getString(R.string.MainActivity).equals(cls)) {
               int[] index=getMainIndex(data);
               EventBusUtil.post(new MainActivityIndexEvent(index[0],index[1]));
           }else {
               Intent in = IntentUtils.getIntent(context.getApplicationContext(), data, null);
               if (in != null) {
                   if (getString(R.string.LivePlayActivity).equals(cls)) {
                       // setFlags replaces any existing flags: the live play screen is reordered
                       // to the front, and every other screen starts with NEW_TASK.
                       in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                   } else {
                       in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   }
                   Intent resIn = intentFilter(in, true, cls);
                   String launchName = IntentUtils.getActivityLaunchName(context, resIn);
                   // If the resolved target is an SMSLoginActivity already in the stack, its
                   // intent gets the new data and it refreshes; this activity then finishes and
                   // nothing new is launched.
                   ActivityBase ac = MyActivityManager.getActivityManager().getActivityByName(launchName);
                   if (ac != null && ac instanceof SMSLoginActivity) {
                       Uri uri = resIn.getData();
                       if (uri != null && ac.getIntent() != null) {
                           ac.getIntent().setData(uri);
                           ((SMSLoginActivity) ac).refresh(true);
                       }
                       context.finish();
                       return;
                   }
                   context.startActivity(resIn);
               }
           }
        }else {
            if(getString(R.string.MainActivity).equals(cls)){
                // Not from a push: a MainActivity link is handed to startClass.
                startClass(data);
            }else {
                Intent in = IntentUtils.getIntent(context.getApplicationContext(), data, null);
                // MainActivity is always started. When the link resolves to an intent, the target
                // is posted with zero delay, so its start request follows MainActivity's.
                Intent _in = new Intent(context, MainActivity.class);
                if (in != null) {
                    Intent finalIn = intentFilter(in, true, cls);
                    context.startActivity(_in);
                    MyApp.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            context.startActivity(finalIn);
                        }
                    },0);
                }else {
                    context.startActivity(_in);
                }
            }
        }
        // Reached by every route except the SMSLoginActivity case, which finishes and returns
        // earlier.
        context.finish();
    }
    /*主页tab*/
    private int[] getMainIndex(String data){
        // Reads the tab index and nav values from the link's parameters, defaulting to {0, -1} and
        // ignoring negatives. For "index=2&nav=1" it returns {2, 1}; for "index=-3" it returns {0,
        // -1}.
        HashMap<String,String> hashMap=IntentUtils.getUrlParam(data);
        int[] index={0,-1};
        if(hashMap.containsKey("index")){
            int i=NumberUtils.stringToInt(hashMap.get("index"));
            if(i>=0){
                index[0]=i;
            }
        }
        if(hashMap.containsKey("nav")){
            int i=NumberUtils.stringToInt(hashMap.get("nav"));
            if(i>=0){
                index[1]=i;
            }
        }
        return index;
    }
    private void setAdGuide(int over_status,List<AdGuideData.AdGuideDataList> list){
        // Set at once so the getAdData fallback does nothing while the ad is prepared.
        netSucceed=true;
        // If the launch view is not showing, there is no ad to display, so it moves straight on.
        if(!IStart.isShow()) {/*在外界，拦截最后一次*/
            startMain();
            return;
        }
        if (!CommonUtils.ListNotNull(list)) {/*删除广告*/
            // An empty list also clears the stored ad images before moving on.
            MyDataManager.deleteAD(getContext().getApplicationContext());
            startMain();
            return;
        }
        // File lookups run on a pool thread, and the results go back to the UI thread below.
        ThreadManager.getThreadPool().execute(() -> {
            int totalTime=0;/*总时间*/
            List<String>urls=new ArrayList<>();/*需要网络下载的图片*/
            List<String>overdueList=new ArrayList<>();/*删除本地的无效过期图片*/
            LinkedHashMap<Integer,Integer> timePages =new LinkedHashMap<>();/*每张广告的显示时间*/
            for (int i=0;i<list.size();i++){
                AdGuideData.AdGuideDataList _adGuide=list.get(i);
                if(_adGuide!=null){
                    int status=_adGuide.getStatus();
                    String url= _adGuide.getImageUrl();//图片链接
                    // Only status 1 entries with a non-empty url whose image is on disk are shown.
                    // A status 1 entry without a local file, or any entry with another status, has
                    // its url queued for download instead.
                    if(status==1){/*有效数据，查询本地文件*/
                        if(CommonUtils.StringNotNull(url)){
                            File file= ImageUtils.getAdGuideFile(getContext().getApplicationContext(),url);
                            if(file!=null){/*已存在*/
                                int ad_time= _adGuide.getTime();/*每张图片显示时间*/
                                totalTime+=ad_time;/*叠加总播放时间*/
                                // Keys are cumulative seconds and values are the entry's position
                                // in the server list plus one. Three cached entries of 3, 2 and 4
                                // seconds give 3→1, 5→2, 9→3 and a total of 9. A one-entry list is
                                // stored as 0→0.
                                timePages.put(list.size()>1?totalTime:0,list.size()>1?i+1:i);/*每张切换图片的时间点*/
                                AdGuideData.AdGuideDataList adGuide= _adGuide.clone();
                                if(adGuide!=null) {
                                    // The file is set on the clone, not on the entry in the server
                                    // list.
                                    adGuide.setFile(file);
                                    if (data==null){data=new ArrayList<>();}
                                    data.add(adGuide);
                                }
                            }else {
                                urls.add(url);//无效文件，需要重新去做下载处理
                            }
                        }
                    }else {/*无效文件，需要重新去做下载处理*/
                        urls.add(url);
                    }
                }
            }
            int finalTotalTime = totalTime;
            getCtrl().getActivity().runOnUiThread(() -> {
                if(CommonUtils.ListNotNull(data)){/*显示广告*/
                    IStart.setAdGuideVisible(over_status,timePages,finalTotalTime,data);
                }
                if(CommonUtils.ListNotNull(overdueList)) {/*删除过期广告*/
                    try {
                        MyDataManager.deleteOverdueAd(getContext().getApplicationContext(),overdueList);
                    }catch (Exception e){e.printStackTrace();}
                }
                if(CommonUtils.ListNotNull(urls)){/*需要下载的广告*/
                    // The download callback finishes the activity when no cached ad was shown,
                    // separately from the startMain call below.
                    MyDataManager.downLoadImage(getContext().getApplicationContext(),urls,b->{
                        if(!CommonUtils.ListNotNull(data)) {
                            getContext().finish();
                        }
                    });
                }
                // With no cached ad, start-up continues to the main screen straight away while
                // downloads run.
                if(!CommonUtils.ListNotNull(data)) {
                    startMain();
                }
            });
        });
    }
    public void cancelAnimator(){
        // Cancelling stops later ticks from switching pages or calling startMain after navigation
        // has begun.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    public AlphaAnimation getAnimation(float alphaFrom,float alphaTo){
        // Fades between the given alphas over 600 ms; the caller starts it.
        AlphaAnimation animation = new AlphaAnimation(alphaFrom, alphaTo);
        animation.setDuration(600);
        return animation;
    }
    private ValueAnimator valueAnimator;
    /**
     * Last whole second handled by the update listener; it starts at -1 so second 0 is handled.
     */
    private int animatorValue=-1;
    /**
     * Runs the ad countdown: an int animates linearly from 0 to time over time seconds, and each
     * new whole second is handled once. An empty timePages does nothing, and any running countdown
     * is cancelled first.
     */
    public void setTvLotteryIngAnimator(int type,final LinkedHashMap<Integer,Integer> timePages,final int time) {
        if(!CommonUtils.MapNotNull(timePages)){
            return;
        }
        cancelAnimator();
        valueAnimator = ValueAnimator.ofInt(0, time).setDuration(time * (1000));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Update listeners fire every frame, so this check makes the work below run once per
            // second.
            if (value != animatorValue) {
                animatorValue = value;
                int differenceValue=time-animatorValue;
                if(timePages.containsKey(animatorValue)){
                    /*切换*/
                    Integer integer=timePages.get(animatorValue);
                    // The page switches only when the second is a key in timePages, the stored
                    // page is within the map's size and differs from the current page.
                    if(integer!=null&&integer<=timePages.size()){
                        if(IStart.getCurrentItem()!=integer) {
                            IStart.setCurrentItem(integer);
                        }
                    }
                }
                // Type 1 shows the skip label plus the remaining seconds; other types show "NS".
                // With time 5 at second 2, 3 seconds remain, giving the skip label with " 3", or
                // "3S". No text is set once nothing remains.
                if(differenceValue>0) {
                    String stringValue;
                    if(type==1) {
                        stringValue=UIUtils.getString(R.string.skip)+" "+differenceValue;
                    }else {
                        stringValue=differenceValue+"S";
                    }
                    IStart.setTimeText(type,stringValue);
                }
                // At the end, type 1 goes to the main screen; other types only change the label to
                // the enter text and do not navigate here.
                if(animatorValue>=time){/*结束*/
                    if(type==1){/*纯图广告点，跳转首页*/
                        startMain();
                    }else {
                        IStart.setTimeText(1,UIUtils.getString(R.string.enter));
                    }
                }
            }
        });
        valueAnimator.start();
    }

    public boolean isPushMessage() {
        // False until initData has read the launching intent.
        return isPushMessage;
    }
}
