/*
 * Marks a CommData subclass with its list row type and holds the row type numbers. Because of
 * runtime retention, CommData.getCommDataType reads type() by reflection, and
 * CommRecyclerViewAdapter returns that number from getItemViewType. The constants are the values
 * used for type(), and friendItemViewHolder compares neighbouring rows against USER.
 */
package cn.sollator.com.app.commonData;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The TYPE target means it goes on classes; RUNTIME retention is what lets getAnnotation see it
 * while the app runs.
 */
@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface CommContentTag {
    //标题
    static final int TITLE_ITEM = 80;
    //标题 1
    static final int TITLE_1 = 81;
    //标题 2
    static final int TITLE_2 = 82;

    //底部
    static final int BOTTOM_ITEM = 90;
    //用户
    static final int USER = 1;
    //空白
    static final int BLANK_ITEM = 99;
    //添加
    static final int ADD_ITEM = 98;
    //通用item
    static final int COMMON_ITEM = 100;
    //通用item 支持左右图文混排
    static final int COMMON_ITEM_1 = 101;
    //通用item 支持两个图标如：+ -
    static final int COMMON_ITEM_2 = 102;
    //直播间
    static final int LIVE_ITEM = 2;
    //比赛
    static final int MATCH = 3;
    //Title
    static final int TITLE_DATE_ITEM = 4;
    //事件
    static final int EVENT = 5;
    //计划
    static final int PLAN = 6;
    //简单任务
    static final int TASK_ITEM = 7;
    //商城
    static final int SHOP_ITEM = 8;
    //兑换记录
    static final int EXCHANGE_RECORD = 9;
    //邀请好友记录
    static final int FRIEND_INVITED = 10;
    //金额变更记录
    static final int AMOUNT_RECORD = 11;
    //禁言用户列表
    static final int SHUT_UP = 12;
    //权限设置
    static final int MANAGER_SETTING = 13;
    //dialog添加管理员
    static final int MANAGER_ADD = 14;
    //球队数据
    static final int TEAM_DATA = 15;
    //足球赛事
    static final int FOOTBALL_MATCH_INFO = 16;
    //篮球赛事
    static final int BASKETBALL_MATCH_INFO = 17;
    //进球数据
    static final int GOAL_DATA = 18;
    //球队排名title
    static final int RANKING_TITLE = 19;
    //球队排名
    static final int RANKING_ITEM = 20;
    //记录RecordData 1
    static final int RECORD_DATA_1 = 21;
    //记录RecordData 2
    static final int RECORD_DATA_2 = 22;
    //积分榜数据
    static final int VICTORY_DEFEAT_DATA = 23;
    //积分榜item
    static final int VICTORY_DEFEAT_ITEM = 24;
    //球队往绩
    static final int TEAM_RECORD = 25;
    //往绩分类标题
    static final int WIN_GAP_TITLE = 26;
    //胜平负item
    static final int WIN_GAP_ITEM = 27;
    //球队阵容title
    static final int TEAM_TITLE = 28;
    //球队阵型
    static final int FORMATION = 29;
    //换人事件
    static final int SUBSTITUTION = 30;
    //替补队员
    static final int REPLACE = 31;
    //伤病阵型信息
    static final int INJURED = 32;

    /**
     * The default 0 is also CommData's "not resolved" marker, so a class tagged without a type
     * keeps returning 0 and re-reads the annotation on each call.
     */
    int type() default 0;
}
