package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.events.ConversationNewMessageEvent;
import cn.sollator.com.kit.events.MainClickIndexEvent;
import cn.sollator.com.kit.events.MainDoubleClickIndexEvent;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 首页底部导航栏
 */
public class MainHomeBottomTab extends ViewBase implements View.OnClickListener {
    private ViewPager mViewPager;
    private List<View> linearLayouts;
    SucceedCallBackListener listener;

    public MainHomeBottomTab(Context context) {
        super(context);
    }

    public MainHomeBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainHomeBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void afterViews(View view) {
        linearLayouts = new ArrayList<>();
        ViewGroup mainTabRoot = (ViewGroup) view;
        for (int i = 0; i < mainTabRoot.getChildCount(); i++) {
            View mView = mainTabRoot.getChildAt(i);
            if (mView.getVisibility() == View.VISIBLE && mView.getId() != R.id.activityTab_LL) {
                linearLayouts.add(mView);
            }
        }
        activityTab_LL = (LinearLayout) findViewById(R.id.activityTab_LL);
        messageView=(LinearLayout)linearLayouts.get(2);
        initStatus();
    }

    private void initStatus() {
        if (CommonUtils.ListNotNull(linearLayouts)) {
            for (int i = 0; i < linearLayouts.size(); i++) {
                View view = linearLayouts.get(i);
                view.setSelected(i == 0);
                view.setTag(i);
                view.setOnClickListener(this);
            }
        }
    }

    public void bindData(ViewPager viewPager, SucceedCallBackListener succeedCallBackListener) {
        this.listener = succeedCallBackListener;
        this.mViewPager = viewPager;
        this.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
    }


    public void setIndex(int index) {
        for (int i = 0; i < linearLayouts.size(); i++) {
            View view = linearLayouts.get(i);
            if(index<0){
                view.setSelected(false);
            }else{
                view.setSelected(i == index);
            }
        }
        if (mViewPager != null && index >= 0) {
            //再次选中当前页时回调，否则切换页面
            if (index == mViewPager.getCurrentItem()) {
                if (listener != null) {
                    listener.succeedCallBack(true);
                }
            } else {
                mViewPager.setCurrentItem(index);
            }
        }


    }

    @Override
    public int getViewId() {
        return R.layout.view_main_home_bottom_tab;
    }

    private int MIN_CLICK_DELAY_TIME = 400;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        int tag = (int) v.getTag();
        if (v.isSelected()) {
            MainClickIndexEvent event = new MainClickIndexEvent(tag);
            EventBusUtil.post(event);
            long curTimeInMillis = Calendar.getInstance().getTimeInMillis();
            if (curTimeInMillis - lastClickTime < MIN_CLICK_DELAY_TIME) {
                MainDoubleClickIndexEvent doubleClickIndexEvent = new MainDoubleClickIndexEvent(tag);
                EventBusUtil.post(doubleClickIndexEvent);
                LogUtils.d("双击__" + (curTimeInMillis - lastClickTime));
            } else {
                lastClickTime = curTimeInMillis;
            }
        } else {
            setIndex(tag);
        }
    }

    private LinearLayout messageView;

    public void showNewMessage(int index,int count) {
        if (newMessage == null) {
            newMessage = new QBadgeView(getContext());
            newMessage.setBadgeTextSize(10, true);
            newMessage.stroke(Color.WHITE, 1, true);
            newMessage.setShowShadow(false);
            newMessage.setBadgeGravity(Gravity.START| Gravity.TOP);
            newMessage.setBadgeBackgroundColor(getContext().getResources().getColor(R.color.red17));
            //计算偏移量
            if(messageView!=null){
                messageView.post(new Runnable() {
                    @Override
                    public void run() {
                        int messageWidth = messageView.getWidth();
                        int offset=messageWidth/2+UIUtils.dip2px(3);
                        newMessage.setGravityOffset(offset, 0, false);
                        newMessage.bindTarget(messageView);
                    }
                });
            }

        }
        this.counts[index] = count < 0 ? 0 : count;
        int total=0;
        for (int count2 : this.counts
        ) {
            total+=count2;
        }
        if (total > 0) {
            newMessage.setBadgeNumber(total);
        } else {
            hideNewMessage();
        }
        //直播消息提示
        int counts=this.counts[0]+this.counts[1];
        if (counts > 0) {
            ConversationNewMessageEvent liveUn = new ConversationNewMessageEvent(0, counts);
            EventBusUtil.post(liveUn);
        }

        if (this.counts[2] > 0) {
            ConversationNewMessageEvent friendsUn = new ConversationNewMessageEvent(1, this.counts[2]);
            EventBusUtil.post(friendsUn);
        }
    }

    int[] counts = new int[]{0, 0, 0};
    private QBadgeView newMessage;

    private void hideNewMessage() {
        if (newMessage != null) {
            newMessage.hide(true);
        }
    }

    private LinearLayout activityTab_LL;

    /**
     * 是否显示中间按钮
     */
    public void showCenterButton(boolean isShow,View.OnClickListener listener) {
        if (activityTab_LL != null) {
            if (isShow) {
                activityTab_LL.setVisibility(View.VISIBLE);
            } else {
                activityTab_LL.setVisibility(View.GONE);
            }
            if(listener!=null){
                activityTab_LL.setOnClickListener(listener);
            }
        }
    }

}
