/*
 * Holds the match-selection data for a docking expandable list as date groups with their matches,
 * and builds the row views for both levels. Callers fill it in order: addGroup starts a group
 * under the next integer key, and addChild appends to the group added last, so a group's children
 * must follow it. Group keys run from 0 upward, so getGroupCount and the positional getters can
 * treat a key as the list position. getChildView wires each match row's tap to the listener passed
 * in. clear resets the key counter so the next fill starts at 0 again.
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.MatchAthletes;
import cn.sollator.com.kit.bean.SelectMatchListData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.widgets.dockingexpandablelistview.adapter.IDockingAdapterDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectMatchAdapterSource implements IDockingAdapterDataSource {
    /**
     * Group header data keyed by position. addGroup and clear keep the keys contiguous from 0 to
     * n-1, so size() equals the group count.
     */
    private HashMap<Integer, SelectMatchListData> mGroups = new HashMap<>();
    // 用ArrayList来存储每个Group对应的Item
    private SparseArray<List<SelectMatchListData.MatchListBean>> mGroupData = new SparseArray<>();
    /**
     * Starts at -1 so the first addGroup uses key 0; addChild and getLastData both work on this
     * key.
     */
    private int mCurrentGroup = -1;  //当前的Group索引
    private Context mContext;
    /**
     * Receives the tapped match from the click handler in getChildView. When it is null, taps do
     * nothing beyond the status checks.
     */
    private SucceedCallBackListener<SelectMatchListData.MatchListBean> listener;

    public SelectMatchAdapterSource(Context context, SucceedCallBackListener<SelectMatchListData.MatchListBean> listener) {
        mContext = context;
        this.listener = listener;

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpand, View convertView, ViewGroup parent) {
        // Returns null for positions that were never added, such as any position after clear until
        // addGroup runs again.
        if (groupPosition < 0 || !mGroups.containsKey(groupPosition)) {
            return null;
        }

        ViewHolder holder;
        // Reuses the recycled row when one is given, and the ViewHolder kept as its tag saves
        // looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.group_view_item, parent, false);
            holder = new ViewHolder(mContext, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectMatchListData selectMatchListData = mGroups.get(groupPosition);

        if (selectMatchListData != null) {
            int status = selectMatchListData.getStatus();
            String week = selectMatchListData.getWeek();
            String date = selectMatchListData.getDate();
            String showDate;
            // Status 1 inserts the today label and status 2 the tomorrow label between date and
            // weekday. For example, status 1 gives the date, a space, the today string, the
            // separator, a space, then the week. Any other status shows only the date and weekday.
            switch (status) {
                case 1: //今天
                    showDate = date + " " + UIUtils.getString(R.string.today) +
                            UIUtils.getSeparator(" /") + " " + week;
                    break;
                case 2: //明天
                    showDate = date + " " + UIUtils.getString(R.string.tomorrow) +
                            UIUtils.getSeparator( " /") + " " + week;
                    break;
                default: //其他
                    showDate = date + " " + week;
                    break;
            }

            holder.setText(R.id.tv_time, showDate);
        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //判断当前组是否有效
        List<SelectMatchListData.MatchListBean> matchListBeans = mGroupData.get(groupPosition);
        // Unknown groups and out-of-range child positions return null, the same bounds getChild
        // uses.
        if (matchListBeans == null || childPosition < 0 || childPosition >= matchListBeans.size()) {
            return null;
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.child_view_item, parent, false);
            holder = new ViewHolder(mContext, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectMatchListData.MatchListBean matchListBean = matchListBeans.get(childPosition);
        String home_name = matchListBean.getHome_name();
        String home_logo = matchListBean.getHome_logo();
        String away_name = matchListBean.getAway_name();
        String away_logo = matchListBean.getAway_logo();
        String match_hour = matchListBean.getMatch_hour();
        String alias_name = matchListBean.getAlias_name();
        int match_status = matchListBean.getMatch_status();
        MatchAthletes athletes = matchListBean.getAthletes();

        holder.setText(R.id.tv_match_category_name, alias_name);
        holder.setText(R.id.tv_match_time, match_hour);
        // A match whose status is 1, which the activity sets once a time is picked, shows the plan
        // tag.
        holder.setVisible(R.id.tv_match_plan, matchListBean.getStatus() == 1);
        // Caps the category name at the screen width minus 25dp minus the time and plan width.
        // This must come after the two lines above, because getTimeAndAddWidth measures the time
        // text and reads the plan tag's visibility as just set.
        holder.setMaxWidth(R.id.tv_match_category_name, UIUtils.getScreenWidth(mContext) - UIUtils.dip2px(25) - getTimeAndAddWidth(convertView));

        //显示隐藏横线
        holder.setVisible(R.id.view_line, childPosition != 0);
        // The bottom line appears only on the child that setLastData marked.
        holder.setVisible(R.id.view_line_last, matchListBean.isLast());
        // The arrow is visible only while status is 0; any other status hides it but keeps its
        // space.
        holder.setVisible(R.id.iv_arrow, matchListBean.getStatus() != 0 ? View.INVISIBLE : View.VISIBLE);

        int team_type = matchListBean.getTeam_type();
        TextView tvHomeName = (TextView) holder.getView(R.id.tv_home_name);
        TextView tvAwayName = (TextView) holder.getView(R.id.tv_away_name);
        ImageView ivHomeLogo = (ImageView) holder.getView(R.id.iv_home_logo);
        ImageView ivAwayLogo = (ImageView) holder.getView(R.id.iv_away_logo);

        final int sta = match_status;
        // Passes the team type and athletes to MatchAthletes together with both sides' names,
        // logos and views, and lets it fill the name and logo views.
        MatchAthletes.setMatchAthletes(athletes,team_type,home_name,home_logo,away_name,away_logo,
                tvHomeName,tvAwayName,ivHomeLogo,null,ivAwayLogo,null);


        // Exact code 1 is tested before MSUtils.isStart, and 4 before MSUtils.isEnd, so those
        // codes keep their own label and badge. A code that matches none of the four branches
        // leaves whatever badge the recycled row showed last.
        if (sta == 1) {
            setMatchStatus(holder, UIUtils.getString(R.string.matchStatus_notStarted), 0xFF999999, R.drawable.shape_select_status_no_start);
        } else if (MSUtils.isStart(sta)) {
            setMatchStatus(holder, UIUtils.getString(R.string.matchStatus_inPlay), 0xFF796145, R.drawable.shape_select_status_ing);
        } else if (sta == 4) {
            setMatchStatus(holder, UIUtils.getString(R.string.matchStatus_postpone_1), Color.WHITE, R.drawable.shape_select_status_delay);
        } else if (MSUtils.isEnd(sta)) {
            setMatchStatus(holder, UIUtils.getString(R.string.matchStatus_end), 0xFF999999, R.drawable.shape_select_status_no_start);
        }

        // A new listener is set on every bind, so a recycled row fires for the match it now shows.
        convertView.findViewById(R.id.ll_content).setOnClickListener(v -> {
            // A match already given a time (status 1) ignores taps.
            if (matchListBean.getStatus() == 1) {
                return;
            }
            // A postponed match (match status 4) shows a toast instead. The cast requires the
            // context given to this source to implement ActivityIntentInterface.
            if (sta == 4) {
                ((ActivityIntentInterface) mContext).toast(UIUtils.getString(R.string.add_postpone_match_forbid),-1);
                return;
            }

            if (listener != null) {
                listener.succeedCallBack(matchListBean);
            }
        });



        return convertView;
    }

    /**
     * Width reserved at the row's right: the measured pixel width of the time text, plus 28dp,
     * plus the plan tag's text width when it is visible. For example, 90px of time text with a
     * hidden plan tag gives 90 plus the pixel value of 28dp.
     */
    private int getTimeAndAddWidth(View convertView) {
        TextView mTime = (TextView) convertView.findViewById(R.id.tv_match_time);
        TextView plan = (TextView) convertView.findViewById(R.id.tv_match_plan);

        float time_width = mTime.getPaint().measureText(mTime.getText().toString());
        float plan_width = plan.getVisibility() == View.VISIBLE ? plan.getPaint().measureText(plan.getText().toString()) : 0;
        return (int) (time_width + UIUtils.dip2px(28) + plan_width);

    }

    /**
     * Sets the status badge's label, text colour and background shape together.
     */
    private void setMatchStatus(ViewHolder holder, String status, int color, int drawable) {
        holder.setText(R.id.tv_match_status, status);
        holder.setTextColor(R.id.tv_match_status, color);
        holder.setBackgroundRes(R.id.tv_match_status, drawable);

    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        if (mGroupData.get(groupPosition) != null) {
            return mGroupData.get(groupPosition).size();
        }
        return 0;
    }

    @Override
    public SelectMatchListData getGroup(int groupPosition) {
        if (mGroups.get(groupPosition) != null) {
            return mGroups.get(groupPosition);
        }
        return null;
    }

    @Override
    public SelectMatchListData.MatchListBean getChild(int groupPosition, int childPosition) {
        if (mGroupData.get(groupPosition) != null) {
            List<SelectMatchListData.MatchListBean> matchListBeans = mGroupData.get(groupPosition);
            if (childPosition >= 0 && childPosition < matchListBeans.size()) {
                return matchListBeans.get(childPosition);
            }
        }
        return null;
    }

    /**
     * 添加Group，同时会增加一个ArrayList<Item>的成员以存放对应Group的子元素
     */
    public SelectMatchAdapterSource addGroup(SelectMatchListData group) {
        // A group already present by containsValue, which compares with equals, gets no new key.
        // Later addChild calls then keep filling the previous current group.
        if (!mGroups.containsValue(group)) {
            mCurrentGroup++;
            mGroups.put(mCurrentGroup, group);
            mGroupData.put(mCurrentGroup, new ArrayList<SelectMatchListData.MatchListBean>());
        }
        return this;
    }

    /**
     * 向当前Group添加子元素
     * 前提：存在至少一个Group，否则不会往mGroupData中添加任何数据
     */
    public SelectMatchAdapterSource addChild(SelectMatchListData.MatchListBean data) {
        // Before any addGroup the key is -1, which has no list, so the child is dropped.
        if (mGroupData.get(mCurrentGroup) != null) {
            mGroupData.get(mCurrentGroup).add(data);
        }
        return this;
    }

    /**
     * 清空所有数据
     */
    public SelectMatchAdapterSource clear() {
        // Resets to -1 so the next addGroup reuses key 0.
        mCurrentGroup = -1;
        if (mGroups != null) {
            mGroups.clear();
        }
        if (mGroupData != null) {
            mGroupData.clear();
        }
        return this;
    }

    /**
     * 判断数据源是否有数据
     */
    public boolean notNull() {
        // True only when at least one group has been added since the last clear.
        return mGroups != null && mGroups.size() > 0 &&
                mGroupData != null && mGroupData.size() > 0;
    }

    /**
     * 设置最后一条线
     */
    public void setLastData() {
        // Marks only the last child of the most recently added group.
        SelectMatchListData.MatchListBean lastData = getLastData();
        if (lastData != null) {
            lastData.setLast(true);
        }
    }

    /**
     * 获取当前组的最后的值
     */
    private SelectMatchListData.MatchListBean getLastData() {
        // mCurrentGroup < size holds whenever groups exist, since keys run from 0 to size-1. After
        // clear the size is 0, so this returns null.
        if (mGroupData != null && mGroupData.size() > 0 &&
                mCurrentGroup < mGroupData.size()) {
            List<SelectMatchListData.MatchListBean> matchListBeans = mGroupData.get(mCurrentGroup);
            if (CommonUtils.ListNotNull(matchListBeans)) {
                return matchListBeans.get(matchListBeans.size() - 1);
            }
        }
        return null;
    }

}
