/*
 * Fills a match header card from a MatchDetailData (competition and stage name, team names and
 * logos, score or "VS", time text and a status badge) and turns taps on that badge into either a
 * reminder toggle or a jump into a live room. setData must run first: it caches the data, both
 * ids, match_status and reserve_status in fields that the click handler, goToLive and reserve read
 * later. The badge colour is changed in place on its GradientDrawable background. A successful
 * reminder request flips reserve_status, writes it back into the cached data and reports it to the
 * listener given to setData.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.MatchAthletes;
import cn.sollator.com.kit.bean.MatchDetailData;
import cn.sollator.com.kit.events.ReserveStatusEvent;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.utils.NetWorkUtils;
import cn.sollator.com.kit.utils.TypefaceUtils;

import java.util.HashMap;
import java.util.List;

public class MatchDetailView extends ViewBase {

    @BindView(R.id.iv_main_logo)
    ImageView ivMainLogo;
    @BindView(R.id.iv_minor_logo)
    ImageView ivMinorLogo;
    @BindView(R.id.tv_main_name)
    TextView tvMainName;
    @BindView(R.id.tv_minor_name)
    TextView tvMinorName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    //加时点球
    @BindView(R.id.tv_kick)
    TextView tvKick;
    @BindView(R.id.iv_main_logo_2)
    ImageView ivMainLogo_2;
    @BindView(R.id.iv_minor_logo_2)
    ImageView ivMinorLogo_2;

    /**
     * Reminder state from the data: 1 shows the reserved label and makes the next request a
     * cancel; any other value is treated as not reserved.
     */
    private int reserve_status;
    @BindView(R.id.eventName_TV)
    TextView eventName_TV;

    public MatchDetailView(Context context) {
        super(context);
    }

    public MatchDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void afterViews(View v) {

    }

    @Override
    public int getViewId() {
        return R.layout.view_match_detail;
    }

    private SucceedCallBackListener<ReserveStatusEvent> listener;
    private MatchDetailData data;
    private String match_id;
    private String sport_id;

    /**
     * Returns with nothing changed when the inflated view is absent, data is null or the match id
     * is empty, so fields from an earlier call stay as they were and the card is not made visible.
     */
    public void setData(MatchDetailData data, SucceedCallBackListener<ReserveStatusEvent> listener) {
        if (view == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (!CommonUtils.StringNotNull(data.getMatch_id())) {
            return;
        }
        this.listener = listener;
        this.data = data;
        match_id = data.getMatch_id();
        sport_id = data.getSport_id();
        //联赛名-阶段名
        String alias_name = data.getAlias_name();
        String stages_name = data.getStages_name();
        String matchTime = "";
        // match_time is multiplied by 1000 into milliseconds before formatting, e.g. 90 becomes
        // 90,000.
        long date = data.getMatch_time() * 1000;
        String logo1 = data.getHome_logo();
        String logo2 = data.getAway_logo();
        // Kept in a field rather than a local because onViewClicked and goToLive read it after
        // binding.
        match_status = data.getMatch_status();
        String minorName = data.getHome_name();
        String guestName = data.getAway_name();
        int score1 = data.getHome_score();
        int score2 = data.getAway_score();
        reserve_status = data.getReserve_status();

        int kickScore1 = data.getHome_kick_score();
        int kickScore2 = data.getAway_kick_score();
        // The stage part is a plain space followed by the stage name wrapped in UIUtils.getSpace()
        // on both sides; with no alias the text therefore starts with that space, and with neither
        // name it is empty.
        StringBuilder event_name = new StringBuilder();
        if (CommonUtils.StringNotNull(alias_name)) {
            event_name.append(alias_name);
        }
        if (CommonUtils.StringNotNull(stages_name)) {
            event_name.append(" ");
            event_name.append(UIUtils.getSpace() + stages_name + UIUtils.getSpace());
        }
        eventName_TV.setText(event_name.toString());
        matchTime = DateUtils.covertDateToString(date, DateUtils.SIMPLE_DATE_FORMAT);
        // Status 1 and status 4 show "VS" with the reminder badge, MSUtils.isStart statuses show
        // the live score on an orange-red badge, 3 shows the final score on grey, and 7 shows the
        // end label with "VS". Any other status leaves the score and status text from the previous
        // binding as they were.
        if (match_status == 1) {
            //预约
            tvScore.setText("VS");
            tvScore.setTypeface(Typeface.DEFAULT);
            tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            setReserveStatus();
        } else if (MSUtils.isStart(match_status)) {
            //进行中
            tvStatus.setText(UIUtils.getString(R.string.live_on_the_air));
            tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            // Scores are joined as, e.g., 2 and 1 giving "2 - 1", drawn in the DIN Pro typeface.
            String score = score1 + " - " + score2;
            tvScore.setText(score);
            tvScore.setTypeface(TypefaceUtils.getDINProTypeface());
            setGradientColor(0xffFB725B);
        } else if (match_status == 3) {
            //结束
            tvStatus.setText(UIUtils.getString(R.string.matchStatus_end));
            String score = score1 + " - " + score2;
            tvScore.setText(score);
            tvScore.setTypeface(TypefaceUtils.getDINProTypeface());
            tvStatus.setTextColor(Color.parseColor("#999999"));
            setGradientColor(0xffEDEDED);

        } else if (match_status == 7) {
            //结束
            tvStatus.setText(UIUtils.getString(R.string.matchStatus_end));
            tvStatus.setTextColor(Color.parseColor("#999999"));
            tvScore.setText("VS");
            tvScore.setTypeface(Typeface.DEFAULT);
            setGradientColor(0xffEDEDED);
        } else if (match_status == 4) {
            //延期
            matchTime = UIUtils.getString(R.string.matchStatus_postpone);
            tvScore.setText("VS");
            tvScore.setTypeface(Typeface.DEFAULT);
            setReserveStatus();
        }
        // Match type 1 gets the overtime and penalty line, type 2 the set scores; anything else
        // clears tvKick so text from a previously bound match is not left behind.
        if (CommonUtils.getMatchType(data.getSport_id()) == 1) {
            CommonUtils.setMatchOverAndKickString(tvKick, data.getSport_id(), match_status, data.getOver_status(), data.getHome_over_score(), data.getAway_over_score(), data.getKick_status(), data.getHome_kick_score(), data.getAway_kick_score());
        } else if (CommonUtils.getMatchType(data.getSport_id()) == 2) {
            CommonUtils.setMatchSetNum(tvKick, data.getSport_id(), match_status, data.getSet_num(), data.getHome_set_score(), data.getAway_set_score());
        } else {
            tvKick.setText("");
        }

        tvTime.setText(matchTime);
        // Names and both logo pairs for each side are set together by MatchAthletes according to
        // team_type and the athlete list.
        MatchAthletes.setMatchAthletes(data.getAthletes(), data.getTeam_type(), data.getHome_name(), data.getHome_logo(), data.getAway_name(), data.getAway_logo(), tvMainName, tvMinorName, ivMainLogo, ivMainLogo_2, ivMinorLogo, ivMinorLogo_2);
        view.setVisibility(VISIBLE);
    }


    /**
     * Reads the reserve_status field, so it must be called after that field is updated: 1 gives
     * the reserved label on 0xffFFC09D, other values the reserve label on 0xffFB725B.
     */
    private void setReserveStatus() {
        if (tvStatus != null) {
            String text = UIUtils.getString(reserve_status == 1 ? R.string.reserved : R.string.reserve);
            tvStatus.setText(text);
            int color = reserve_status == 1 ? 0xffFFC09D : 0xffFB725B;
            setGradientColor(color);
        }
    }

    /**
     * Recolours the existing background rather than setting a new one; the cast requires tv_status
     * to have a GradientDrawable background in the layout.
     */
    private void setGradientColor(@ColorInt int color) {
        if (tvStatus != null) {
            Drawable background = tvStatus.getBackground();
            ((GradientDrawable) background).setColor(color);
        }
    }

    /**
     * Statuses that pass neither MSUtils check do nothing on tap.
     */
    @OnClick(R.id.tv_status)
    public void onViewClicked() {
        if (MSUtils.noStart(match_status)) {
            //预约
            reserve();
        } else if (MSUtils.isStart(match_status)) {
            //进入直播间
            goToLive();
        }
    }

    private int match_status;

    private void goToLive() {
        if (MSUtils.isStart(match_status)) {
            if (!NetWorkUtils.isNetworkConnected()) {
                toast("");
                return;
            }
            // Picks a room in up to three passes: the first non-null anchor with status 2; failing
            // that, the last anchor if its room id equals the literal "888888888" and its status
            // is 1 or 2; otherwise the first anchor with status 1. E.g. statuses [1, 0, 1] with a
            // last room id other than that literal give the room of index 0.
            String chatRoomId = "";
            if (data == null || !CommonUtils.ListNotNull(data.getAnchor_list())) {
                return;
            }
            List<MatchDetailData.AnchorListBean> anchor_list = data.getAnchor_list();
            //用于跳转直播间参数
            String match_id = data.getMatch_id();
            String sport_id = data.getSport_id();
            for (int i = 0; i < anchor_list.size(); i++) {
                MatchDetailData.AnchorListBean anchorListBean = anchor_list.get(i);
                if (anchorListBean == null) {
                    continue;
                }
                int status = anchorListBean.getStatus();
                //直播中
                if (status == 2) {
                    chatRoomId = anchorListBean.getChatroom_id();
                    break;
                }
            }
            if (!CommonUtils.StringNotNull(chatRoomId)) {
                //没有直播中的进入默认   如果默认的也不是 直接进直播间
                MatchDetailData.AnchorListBean defultlist = anchor_list.get(anchor_list.size() - 1);
                if (defultlist != null) {
                    if ("888888888".equals(defultlist.getChatroom_id())) {
                        int status = defultlist.getStatus();
                        if (status == 1 || status == 2) {
                            chatRoomId = defultlist.getChatroom_id();
                        }
                    } else {
                        for (int i = 0; i < anchor_list.size(); i++) {
                            MatchDetailData.AnchorListBean anchorListBean = anchor_list.get(i);
                            if (anchorListBean == null) {
                                continue;
                            }
                            int anchorStatus = anchorListBean.getStatus();
                            //直播准备中
                            if (anchorStatus == 1) {
                                chatRoomId = anchorListBean.getChatroom_id();
                                break;
                            }
                        }
                    }
                }
            }
            // With no room found the tap does nothing; the host activity must be an RRActivity for
            // the cast to succeed.
            if (CommonUtils.StringNotNull(chatRoomId)) {
                RRActivity rrActivity = (RRActivity) getActivity();
                rrActivity.gotoLiveRoom(chatRoomId, match_id, sport_id);
            }
        }
    }

    /**
     * Needs a controller and a logged-in user; checkLogin receives tvStatus and returns false when
     * the request should not be made.
     */
    private void reserve() {
        if (getCtrl() == null) return;
        if (!getCtrl().checkLogin(tvStatus)) {
            return;
        }
        getCtrl().showDialog("", false, false);
        AppService.Instance().commonPatchRequest(AppService.URL_setMatchRemind, new HashMap<String, Object>() {
            {
                put("match_id", match_id);
                put("sport_id", sport_id);
                // Sends type "0" to cancel when already reserved (status 1) and "1" to set a
                // reminder otherwise.
                put("type", String.valueOf(reserve_status == 1 ? 0 : 1));
            }
        }, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object req) {
                if (getCtrl() != null) {
                    getCtrl().closeDialog();
                }
                if (req != null) {
                    // Boolean.parseBoolean is true only for the text "true" in any case; any other
                    // response falls to the no_network message and leaves the state unchanged.
                    boolean is_reserve = Boolean.parseBoolean(req.toString());
                    StringBuilder sb = new StringBuilder();
                    if (is_reserve) {
                        // The message is chosen before the flip below, so it describes the action
                        // just taken rather than the new state.
                        sb.append(UIUtils.getString(reserve_status == 1 ? R.string.order_cancel : R.string.order_sucess));
                        // Toggles between 1 and 0; the cached data is updated too so a later read
                        // of it matches the badge.
                        reserve_status = reserve_status == 1 ? 0 : 1;
                        if (data != null) {
                            data.setReserve_status(reserve_status);
                        }
                        setReserveStatus();
                        if (listener != null) {
                            // The listener receives the new state along with both ids.
                            listener.succeedCallBack(new ReserveStatusEvent(reserve_status, match_id, sport_id));
                        }
                    } else {
                        sb.append(getResources().getString(R.string.no_network));
                    }
                    if (getCtrl() != null) {
                        getCtrl().toast(sb.toString(), -1);
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (getCtrl() != null) {
                    getCtrl().closeDialog();
                    toast(msg);
                }

            }
        });
    }
}
