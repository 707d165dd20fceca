/*
 * Binds the match cards of a schedule plate. Each card shows the competition name, sport tag and
 * both sides. It then shows either the live score with an overtime or penalty note, or a start
 * time or postponed label together with a remind button. Tapping remind sends a PATCH that flips
 * the reservation, updates the item and posts a ReserveStatusEvent. Tapping the card opens match
 * details, and tapping the foot label calls the listener. Each click copies its listener's last
 * click time into lastClickTime, and listeners created on later binds are seeded with that value.
 */
package cn.sollator.com.app.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.MatchAthletes;
import cn.sollator.com.kit.bean.SchedulePlateData;
import cn.sollator.com.kit.events.ReserveStatusEvent;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.NoDoubleClickListener;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.widgets.TextViewVertical;

import java.util.HashMap;
import java.util.List;

public class HomeSchedulePlateAdapter extends SimpleAdapter3<SchedulePlateData.MatchListBean> {

    /**
     * Text for the foot label, supplied through setMore; a value that fails StringNotNull is shown
     * as an empty string.
     */
    private String more;
    /**
     * Shared double-click timestamp, written by every click handler and passed to each new
     * listener.
     */
    private long lastClickTime;
    /**
     * Screen width minus the summed plate dimensions. For example, a 1080 px screen with
     * dimensions totalling 700 px gives 380, which becomes the foot spacer's width when the plate
     * holds a single card.
     */
    private final int itemWidth;

    private SucceedCallBackListener listener;

    public HomeSchedulePlateAdapter(Context context,
                                    List<SchedulePlateData.MatchListBean> plateList,
                                    SucceedCallBackListener listener) {
        super(context, plateList, R.layout.item_schedule_plate);
        this.listener = listener;
        itemWidth = UIUtils.getScreenWidth(context) - getItemWidth();
    }

    /**
     * Combines the line, content, content end margin and foot dimension resources into one pixel
     * width through UIUtils.getTotalDimen, truncated to int.
     */
    private int getItemWidth() {
        return (int) UIUtils.getTotalDimen(
                R.dimen.schedule_plate_view_line,
                R.dimen.schedule_plate_ll_content,
                R.dimen.schedule_plate_ll_content_marginEnd,
                R.dimen.schedule_plate_tv_foot);
    }

    public void setMore(String more) {
        this.more = more;
    }

    @Override
    public void convert(ViewHolder vHolder, SchedulePlateData.MatchListBean item, int position) {
        // Only the first card shows the leading divider line.
        vHolder.setVisible(R.id.view_line, position == 0);
        // The spacer gets itemWidth only when the list has exactly one card; with two or more, its
        // first size argument is 0.
        vHolder.setViewSize(R.id.view_foot, mData.size() == 1 ? itemWidth : 0, 0);
        TextViewVertical tvMore = (TextViewVertical) vHolder.getView(R.id.tv_foot);
        tvMore.setText(CommonUtils.StringNotNull(more) ? more : "");
        int isLast = item.isLast();
        // isLast 0 hides the foot label and removes its space, 1 shows it, and any other value
        // hides it but keeps its space.
        vHolder.setVisible(R.id.tv_foot, isLast == 0 ? View.GONE : isLast == 1 ? View.VISIBLE : View.INVISIBLE);
        String matchId = item.getMatch_id();
        String sportId = item.getSport_id();
        int day = item.getDay();
        String aliasName = item.getAlias_name();
        String homeName = item.getHome_name();
        String awayName = item.getAway_name();
        String homeLogo = item.getHome_logo();
        String awayLogo = item.getAway_logo();
        int homeScore = item.getHome_score();
        int awayScore = item.getAway_score();
        int homeKickScore = item.getHome_kick_score();
        int awayKickScore = item.getAway_kick_score();
        int reserveStatus = item.getReserve_status();
        int matchStatus = item.getMatch_status();
        long matchTime = item.getMatch_time();

        vHolder.setText(R.id.tv_match_name, !CommonUtils.StringNotNull(aliasName) ? "" : aliasName);
        CommonUtils.setSportTag(sportId, (ImageView) vHolder.getView(R.id.iv_sport_tag), 8);
        MatchAthletes.setMatchAthletes(item.getAthletes(), item.getTeam_type(),
                item.getHome_name(), item.getHome_logo(),
                item.getAway_name(), item.getAway_logo(),
                (TextView) vHolder.getView(R.id.tv_home_name), (TextView) vHolder.getView(R.id.tv_away_name),
                (ImageView) vHolder.getView(R.id.iv_home_logo), null,
                (ImageView) vHolder.getView(R.id.iv_away_logo), null);
        // Only reserve_status 1 shows the "reminder set" icon; every other value shows the unset
        // icon.
        vHolder.setImageResource(R.id.ib_remind, reserveStatus == 1 ? R.drawable.icon_remind_y : R.drawable.icon_remind_n);

        // Both branches set every view they touch, because a recycled card may still carry the
        // other state's visibility from a previous item.
        if (MSUtils.isStart(matchStatus)) {
            vHolder.setVisible(R.id.ll_live_ing, true);
            vHolder.setVisible(R.id.tv_time, false);
            vHolder.setVisible(R.id.ib_remind, false);
            vHolder.setVisible(R.id.tv_home_score, View.VISIBLE);
            vHolder.setVisible(R.id.tv_away_score, View.VISIBLE);
            vHolder.setText(R.id.tv_home_score, homeScore + "");
            vHolder.setText(R.id.tv_away_score, awayScore + "");
            vHolder.setVisible(R.id.tv_overtime, true);
            // Within a started match, status 5 adds an overtime note and 6 adds a spot-kick note;
            // any other started status hides the note.
            if (matchStatus == 5) {
                vHolder.setText(R.id.tv_overtime, "(" + UIUtils.getString(R.string.overtime) + ")");
            } else if (matchStatus == 6) {
                vHolder.setText(R.id.tv_overtime, "(" + UIUtils.getString(R.string.spot_kick) + ")");
            } else {
                vHolder.setVisible(R.id.tv_overtime, false);
            }
        } else {
            vHolder.setVisible(R.id.ll_live_ing, false);
            vHolder.setVisible(R.id.ib_remind, true);
            vHolder.setVisible(R.id.tv_overtime, false);
            vHolder.setVisible(R.id.tv_home_score, View.INVISIBLE);
            vHolder.setVisible(R.id.tv_away_score, View.INVISIBLE);
            String time = "";
            // Status 4 shows the postponed label instead of a time. Otherwise, day 1 gets the
            // "today" prefix, any other non-zero day gets "tomorrow", and day 0 uses the second
            // date format with no prefix.
            if (matchStatus == 4) {
                time = UIUtils.getString(R.string.matchStatus_postpone);
            } else {
                if (day != 0) {
                    time += day == 1 ? UIUtils.getString(R.string.today) + " " : UIUtils.getString(R.string.tomorrow) + " ";
                    // match_time is in seconds, so it is multiplied by 1000 to give the
                    // milliseconds the date formatter takes.
                    time += DateUtils.covertDateToString3(matchTime * 1000);
                } else {
                    time = DateUtils.covertDateToString4(matchTime * 1000);
                }
            }
            vHolder.setText(R.id.tv_time, !CommonUtils.StringNotNull(time) ? "" : time);
            vHolder.setVisible(R.id.tv_time, true);
        }

        // Listeners are reattached on every bind, so each one captures the item currently shown in
        // this recycled view.
        View remind = vHolder.getView(R.id.ib_remind);
        remind.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                lastClickTime = getLastClickTime();
                // mContext must implement ActivityIntentInterface, or this cast throws when the
                // remind button is tapped.
                reserve((ActivityIntentInterface) mContext, item, remind);
            }
        }.setLastClickTime(lastClickTime));

        vHolder.setOnClickListener(R.id.ll_content, new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                lastClickTime = getLastClickTime();
                // Match details open only when the context is an RRActivity; in any other context
                // the tap does nothing.
                if (mContext instanceof RRActivity) {
                    RRActivity activity = (RRActivity) HomeSchedulePlateAdapter.this.mContext;
                    activity.gotoMatchDetail(matchId, sportId);
                }
            }
        }.setLastClickTime(lastClickTime));

        vHolder.setOnClickListener(R.id.tv_foot, new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                lastClickTime = getLastClickTime();
                // The listener may be null, in which case tapping the foot label only updates
                // lastClickTime.
                if (listener != null) {
                    listener.succeedCallBack(v);
                }
            }
        }.setLastClickTime(lastClickTime));
    }

    /**
     * Sends the reminder toggle only when a login check passes. The status is captured before the
     * request, and both the request and the reply are worked out from that snapshot. For example,
     * with reserve_status 1 the request sends type "0"; a true reply sets the item to 0, shows the
     * cancel message and posts an event with status 0.
     */
    private void reserve(final ActivityIntentInterface intentInterface, final SchedulePlateData.MatchListBean item, final View view) {
        if (intentInterface != null && intentInterface.checkLogin()) {
            final String matchId = item.getMatch_id();
            final String sportId = item.getSport_id();
            final int reserveStatus = item.getReserve_status();
            AppService.Instance().commonPatchRequest(AppService.URL_setMatchRemind,
                    new HashMap<String, Object>() {
                        {
                            put("match_id", matchId);
                            put("sport_id", sportId);
                            // The server receives the target state: "0" clears a set reminder and
                            // "1" sets an unset one.
                            put("type", String.valueOf(reserveStatus == 1 ? 0 : 1));
                        }
                    }, new AppService.CommonCallback() {
                        @Override
                        public void onUiSuccess(Object obj) {
                            if (intentInterface != null) {
                                intentInterface.closeDialog();
                            }
                            if (obj != null) {
                                // Boolean.parseBoolean is true only for "true" ignoring case, so
                                // any other reply text takes the no-network branch and leaves the
                                // item unchanged.
                                boolean data = Boolean.parseBoolean(obj.toString());
                                StringBuilder builder = new StringBuilder();
                                if (data) {
                                    builder.append(UIUtils.getString(reserveStatus == 1 ? R.string.order_cancel : R.string.order_sucess));
                                    if (item != null) {
                                        item.setReserve_status(reserveStatus == 1 ? 0 : 1);
                                    }
                                    // Posting the event lets other subscribers update the same
                                    // match, identified by match id and sport id.
                                    EventBusUtil.post(new ReserveStatusEvent(reserveStatus == 1 ? 0 : 1, matchId, sportId));
                                } else {
                                    builder.append(intentInterface.getContext().getResources().getString(R.string.no_network));
                                }
                                if (intentInterface != null) {
                                    intentInterface.toast(builder.toString(), -1);
                                }
                            }
                        }

                        @Override
                        public void onUiFailure(int errCode, String errMsg) {
                            // On failure only the dialog is closed; the item and its icon keep
                            // their previous state and no message is shown.
                            if (intentInterface != null) {
                                intentInterface.closeDialog();
                            }
                        }
                    });
        }
    }
}
