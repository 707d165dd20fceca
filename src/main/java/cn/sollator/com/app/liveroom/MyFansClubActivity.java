/*
 * Shows the user's fan club. On each resume it requests the club data, keeps the status, help url
 * and parsed data in fields, and switches the screen between an apply view and a club-details
 * view. The click handlers read those same fields: before the first successful response clubStatus
 * is 0 and numData is null, which blocks both launches of the setting screen. The apply path and
 * the rename path open the same setting screen, with type "1" or "2".
 */
package cn.sollator.com.app.liveroom;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.LiveRoomInfo;
import cn.sollator.com.kit.bean.MyFansNumData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;

import java.util.HashMap;

//我的粉丝团
public class MyFansClubActivity extends RRActivity {

    String TAG = getClass().getSimpleName();
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.fansNum_TV)
    TextView fansNum_TV;
    @BindView(R.id.newFansNum_TV)
    TextView newFansNum_TV;
    @BindView(R.id.intimacyNum_TV)
    TextView intimacyNum_TV;
    @BindView(R.id.fansBadge_IM)
    ImageView fansBadge_IM;
    @BindView(R.id.fansClubStatus_TV)
    TextView fansClubStatus_TV;
    @BindView(R.id.fansClubName_LL)
    LinearLayout fansClubName_LL;
    @BindView(R.id.applyButton)
    Button applyButton;

    int clubStatus;// 0 = 未开通，1 = 审核中，2 = 审核通过， 3 = 审核拒绝
    /**
     * Help-page address from the last response; null until then, and passed as it is to the web
     * view by explain_IV.
     */
    String url;
    MyFansNumData numData;
    LiveRoomInfo liveRoomInfo;
    String title = "我的粉丝团";

    @Override
    public int getViewId() {
        return R.layout.activity_my_fans_club;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.my_fans_group));
        // The loading view remains until the getFansClubInfo callback shows content or error.
        loadingLayout.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageStart(title);
        getFansClubInfo();
    }

    private void getFansClubInfo() {
        // The request sends an empty parameter map.
        HashMap<String, String> param = new HashMap<>();

        AppService.Instance().commonGetRequest(AppService.URL_FansList, param, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                numData = HandlerJsonUtils.handlerJson(o.toString(), MyFansNumData.class);
                clubStatus = numData.getStatus();
                url = numData.getUrl();
                // Statuses 0, 1 and 3 hide the club details and show the apply button; 2 does the
                // opposite and fills in the badge and counts. A status outside 0 to 3 leaves both
                // blocks as they were, and only the final showContent runs.
                if (clubStatus == 0 || clubStatus == 1 || clubStatus == 3) {
                    applyButton.setVisibility(View.VISIBLE);
                    fansClubStatus_TV.setText(UIUtils.getString(R.string.you_not_open_fans_group));
                    fansClubName_LL.setVisibility(View.GONE);
                    loadingLayout.showContent();
                } else if (clubStatus == 2) {
                    applyButton.setVisibility(View.GONE);
                    fansClubStatus_TV.setText(UIUtils.getString(R.string.you_already_open_fans_group));
                    fansClubName_LL.setVisibility(View.VISIBLE);
                    fansBadge_IM.setImageDrawable(BadgeImageUtils.getFansBadgeDrawable(getContext(), false, 1, numData.getBadge()));
                    // 总粉丝团人数
                    fansNum_TV.setText(CommonUtils.convertNumber(numData.getTotal_num()));
                    // 新增粉丝人数信息
                    newFansNum_TV.setText(CommonUtils.convertNumber(numData.getWeek_num()));
                    // 新增亲密度
                    intimacyNum_TV.setText("+" + CommonUtils.convertNumber(numData.getWeek_secret()));
                }

                // A second pass styles the button for the statuses that show it: 0 gives an orange
                // clickable apply button, while 1 and 3 give a grey, non-clickable one with review
                // or rejection text.
                if (clubStatus == 0) {
                    applyButton.setText(UIUtils.getString(R.string.apply_immediately));
                    applyButton.setBackgroundResource(R.drawable.shape_corner5_orange);
                    applyButton.setClickable(true);
                } else if (clubStatus == 1) {
                    applyButton.setText(UIUtils.getString(R.string.in_review));
                    applyButton.setBackgroundResource(R.drawable.shape_corner5_grey2);
                    applyButton.setClickable(false);
                } else if (clubStatus == 3) {
                    applyButton.setText(UIUtils.getString(R.string.sorry_not_approved));
                    applyButton.setBackgroundResource(R.drawable.shape_corner5_grey2);
                    applyButton.setClickable(false);
                }

                loadingLayout.showContent();
            }

            @Override
            public void onUiFailure(int code, String message) {
                // Failure only shows the error view; the next onResume issues a new request.
                loadingLayout.showError();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd(title);
    }

    @OnClick(R.id.explain_IV)
    void explain_IV() {
        startClass(R.string.WebViewActivity, IntentUtils.getHashObj(new String[]{"url", url, "title", UIUtils.getString(R.string.fans_group_profile)}));
    }

    @OnClick(R.id.applyButton)
    void applyButton() {
        // Only status 0 opens the setting screen, with an empty badge and type "1".
        if (clubStatus == 0) {// 0默认是 未开通 去申请
            if (numData != null) {
                startClass(R.string.MyFansClubNameSettingActivity, IntentUtils.getHashObj(new String[]{"badge", "", "type", "1"}));
            }
        }
    }

    @OnClick(R.id.fansClubName_LL)
    void fansClubName_LL() {
        if (clubStatus == 2) { // 已经开通，去修改粉丝团名称
            // Passes the current badge with type "2"; numData is already set once status 2 has
            // been loaded.
            if (numData != null) {
                startClass(R.string.MyFansClubNameSettingActivity, IntentUtils.getHashObj(new String[]{"badge", numData.getBadge(), "type", "2"}));
            }
        }
    }
}
