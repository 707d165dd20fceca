/*
 * Shows one live plan and lets the streamer start or end its broadcast and copy its stream
 * details. planData arrives in the caller's bundle and is fetched again by plan_id on every
 * onResume, and initPlanDataView renders the title, the main button and the address rows from it.
 * The main button maps the plan status to a confirmation dialog, and confirming calls
 * openOrCloseLiveRoom, which updates planData in place after a start or closes the page after a
 * stop. The copy buttons copy the shown match address, host or key, but an empty match address
 * triggers a fetch instead.
 */
package cn.sollator.com.app.liveroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.bean.LiveRoomInfo;
import cn.sollator.com.kit.bean.MatchAthletes;
import cn.sollator.com.kit.bean.OpenLiveData;
import cn.sollator.com.kit.bean.PlanData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveStartActivity extends RRActivity {

    @BindView(R.id.liveContent_TV)
    TextView liveContent_TV;
    @BindView(R.id.liveStart)
    Button liveStart;
    @BindView(R.id.liveTitle_tv)
    TextView liveTitle_tv;
    @BindView(R.id.liveId_tv)
    TextView liveId_tv;
    @BindView(R.id.noMatchAddress)
    TextView noMatchAddress;
    @BindView(R.id.matchAddress)
    TextView matchAddress;
    @BindView(R.id.matchAddress_LL)
    LinearLayout matchAddress_LL;
    @BindView(R.id.matchAddressCopy)
    Button matchAddressCopy;
    @BindView(R.id.address_LL)
    LinearLayout address_LL;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressCopy)
    Button addressCopy;
    @BindView(R.id.streamKey_LL)
    LinearLayout streamKey_LL;
    @BindView(R.id.streamKey)
    TextView streamKey;
    @BindView(R.id.streamKeyCopy)
    Button streamKeyCopy;
    LiveRoomInfo liveRoomInfo;
    PlanData planData;
    String TAG = LiveStartActivity.class.getSimpleName();

    // 计划  1 - 已结束, 2 - 待直播, 3 - 直播中，4 - 已过期
    int status = -1;

    /**
     * Page name passed to onPageStart in onResume and to onPageEnd in onPause.
     */
    String title = "直播详情";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.live_detail));


        // planData must be in the bundle, because initPlanDataView and every request read it
        // without a null check.
        Bundle b = getBundleParams();
        if (b != null){
            liveRoomInfo = b.getParcelable("liveRoomInfo");
            planData = b.getParcelable("planData");
        }
        if (liveRoomInfo != null) {
            liveTitle_tv.setText(liveRoomInfo.getRoom_title());// 标题
            liveId_tv.setText(liveRoomInfo.getChatroom_id());// roomid
        }

        initPlanDataView();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageStart(title);
        // Type 1 fetches quietly; only type 0, from the match address button, shows a toast when
        // the pull address is still missing.
        getStartLiveRoomInfo(1);
    }

    private void getStartLiveRoomInfo(int type) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("plan_id", planData.getPlan_id());
        AppService.Instance().commonGetRequest(AppService.URL_getLiveRoomInfo, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                // Closes the progress dialog that matchAddressCopy opens before a type-0 call.
                closeDialog();
                // The response replaces planData entirely, so any status or address set locally is
                // overwritten by the server values.
                planData = HandlerJsonUtils.handlerJson(data.toString(), PlanData.class);
                initPlanDataView();
                if (type == 0 && TextUtils.isEmpty(planData.getPull_url())) {
                    toast(UIUtils.getString(R.string.not_get_match_stream_address_please_try_later));
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                closeDialog();
            }
        });
    }

    void initPlanDataView() {
        StringBuilder sb = new StringBuilder();
        // An empty plan_name means a match broadcast: the text is the match time (seconds
        // converted to milliseconds), the event name and the two sides. Otherwise the text is the
        // event name above the plan name.
        if (TextUtils.isEmpty(planData.getPlan_name())) {
            sb.append(DateUtils.covertDateToString(planData.getMatch_time() * 1000L, DateUtils.TIME_FORMAT_NORMAL_NOSS));
            sb.append("  ");
            sb.append(planData.getEvent_name());
            sb.append("\n");
            MatchAthletes athletes = planData.getAthletes();
            // For isGlobule teams each side shows two names, for example "A/B  VS  C/D".
            if (MatchAthletes.isGlobule(athletes,planData.getTeam_type())){
                String home_name = athletes.getHome_name();
                String home_second_name = athletes.getHome_second_name();
                String away_name = athletes.getAway_name();
                String away_second_name = athletes.getAway_second_name();
                sb.append(home_name);
                sb.append("/");
                sb.append(home_second_name);
                sb.append("  VS  ");
                sb.append(away_name);
                sb.append("/");
                sb.append(away_second_name);
            }else {
                sb.append(planData.getHome_name());
                sb.append("  VS  ");
                sb.append(planData.getAway_name());
            }
            matchAddress_LL.setVisibility(View.VISIBLE);
        } else {
            sb.append(planData.getEvent_name());
            sb.append("\n");
            sb.append(planData.getPlan_name());
            matchAddress_LL.setVisibility(View.GONE);
        }
        String matchTitle = sb.toString().replaceAll(" / ", "/");
        liveContent_TV.setText(matchTitle);

        // Status 2 hides all three address rows. Status 3 shows the host and key, plus the pull
        // address only for match broadcasts. Any other status keeps the visibility set above.
        if (planData.getStatus() == 2) { // 2 - 待直播
            liveStart.setText(UIUtils.getString(R.string.start_live));
            liveStart.setBackgroundResource(R.drawable.shape_corner5_orange);
            matchAddress_LL.setVisibility(View.GONE);
            address_LL.setVisibility(View.GONE);
            streamKey_LL.setVisibility(View.GONE);
        } else if (planData.getStatus() == 3) { // 3 - 直播中
            liveStart.setText(UIUtils.getString(R.string.finish_live));
            liveStart.setBackgroundResource(R.drawable.shape_corner5_blue2);
            if (TextUtils.isEmpty(planData.getPlan_name())) { // 赛事直播
                matchAddress_LL.setVisibility(View.VISIBLE);
                matchAddress.setText(planData.getPull_url());
                // With no pull address yet, the copy button becomes a refresh button and a
                // placeholder replaces the address; matchAddressCopy tests the same empty text.
                if (TextUtils.isEmpty(planData.getPull_url())) {
                    matchAddressCopy.setText(UIUtils.getString(R.string.refresh));
                    noMatchAddress.setVisibility(View.VISIBLE);
                    matchAddress.setVisibility(View.GONE);
                } else {
                    matchAddressCopy.setText(UIUtils.getString(R.string.copy));
                    noMatchAddress.setVisibility(View.GONE);
                    matchAddress.setVisibility(View.VISIBLE);
                }
            } else {
                matchAddress_LL.setVisibility(View.GONE);
            }
            address_LL.setVisibility(View.VISIBLE);
            address.setText(planData.getSecret_host());
            streamKey_LL.setVisibility(View.VISIBLE);
            streamKey.setText(planData.getSecret_key());
        }
    }

    @OnClick(R.id.liveStart)
    void liveStart() {
        // Repeated taps within the fast-click window are ignored.
        if (CommonUtils.isFastClick()) return;
        // Statuses 1 and 4 only show a toast. Status 2 and any unknown status ask to start, and
        // status 3 asks to end.
        switch (planData.getStatus()) {
            case 1: {  // 1 - 已结束
                toast(UIUtils.getString(R.string.live_is_over));
            }
            break;
            case 2: { // 2 - 待直播
                openLiveDialog(2); // 开始直播
            }
            break;
            case 3: { // 3 - 直播中
                openLiveDialog(1); // 结束直播
            }
            break;
            case 4: { // 4 - 已过期
                toast(UIUtils.getString(R.string.plan_has_expired));
            }
            break;
            default:
                openLiveDialog(2); // 开始直播
                break;
        }
    }

    /**
     * Type 2 asks to start and type 1 asks to stop; any other value leaves the texts empty. The
     * listener passed last calls openOrCloseLiveRoom with the same type.
     */
    public void openLiveDialog(int type) {
        String contentText = "";
        String btnText1 = "";
        String btnText2 = "";
        if (type == 2) { // 开通直播 1 - 停止, 2 - 开始
            contentText = UIUtils.getString(R.string.generating_your_live_stream_address);
            btnText1 = UIUtils.getString(R.string.cancel);
            btnText2 = UIUtils.getString(R.string.confirm_live);
        } else if (type == 1) {
            contentText = UIUtils.getString(R.string.suggest_you_set_OBS_stream_stop_then_stop_live);
            btnText1 = UIUtils.getString(R.string.wait);
            btnText2 = UIUtils.getString(R.string.config_complete);
        }
        CommDialogData commDialogData = new CommDialogData("", contentText, btnText1, btnText2, null,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                openOrCloseLiveRoom(type); // 开通直播
            }
        });
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog, commDialogData);
    }

    // 开始或结束直播
    private void openOrCloseLiveRoom(int type) {
        showDialog();
        Map<String, Object> prams = new HashMap<String, Object>();
        prams.put("plan_id", planData.getPlan_id());
        // A status of 1 ends the broadcast and 2 starts it.
        prams.put("status", type); // 1 - 结束直播, 2 - 开始直播
        AppService.Instance().commonPatchRequest(AppService.URL_openOrCloseLiveRoom, prams, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                OpenLiveData openLiveData = HandlerJsonUtils.handlerJson(data.toString(), OpenLiveData.class);
                // After a stop the button is disabled before the page closes, so the ended plan
                // cannot be acted on again.
                if (type == 1) {
                    CommonUtils.isFastClick();
                    liveStart.setEnabled(false);
                    back();
                } else if (type == 2) {
                    // After a start, planData is set to status 3 and given the new pull URL, host
                    // and key, so initPlanDataView shows the live layout without another fetch.
                    planData.setStatus(3);
                    liveStart.setText(UIUtils.getString(R.string.finish_live));
                    liveStart.setBackgroundResource(R.drawable.shape_corner5_blue2);
                    planData.setPull_url(openLiveData.getPull_url());
                    planData.setSecret_host(openLiveData.getSecret_host());
                    planData.setSecret_key(openLiveData.getSecret_key());
                    initPlanDataView();
                }
                closeDialog();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                closeDialog();
                // A start failure with code 511 also closes the page; any other failure keeps it
                // open.
                if (type == 2 && code == 511){
                    finish();
                }
            }
        });
    }

    /**
     * Both the back key and a successful stop leave the page through here.
     */
    void back() {
        finish();
    }


    @OnClick(R.id.matchAddressCopy)
    void matchAddressCopy() {  // 赛程直播地址
        // An empty address means there is nothing to copy yet, so this shows progress and fetches
        // with type 0, which shows a toast if the address is still missing.
        if (TextUtils.isEmpty(matchAddress.getText().toString())) {
            showDialog();
            getStartLiveRoomInfo(0);
        } else {
            CommonUtils.copyText(this, matchAddress.getText().toString());
        }
    }

    @OnClick(R.id.addressCopy)
    void addressCopy() {
        CommonUtils.copyText(this, address.getText().toString());
    }

    @OnClick(R.id.streamKeyCopy)
    void streamKeyCopy() {
        CommonUtils.copyText(this, streamKey.getText().toString());
    }


    @Override
    public int getViewId() {
        return R.layout.activity_live_start;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd(title);
    }
}
