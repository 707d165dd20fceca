/*
 * Shared base for the chat row delegates. It holds the room state they read (anchor id, current
 * user id, manager ids), a fixed color palette, and two role tag images built once in the
 * constructor. getBagdeSpannable turns a sender into a styled prefix of up to three inline images
 * followed by the colored, clickable name. Each image gets a slot of two prepended spaces and is
 * laid over the first space of its pair. Tapping the name hands the sender's fields to
 * callBackListener.
 */
package cn.sollator.com.app.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.emotion.CenterImageSpan;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgParentAdapter {

    //主播的id
    protected String anchorId;
    //当前用户的id
    protected String userId;
    //管理员的id
    protected List<String> manages = new ArrayList<>();

    //蓝灰色
    protected int blue_grey = 0xff6eaacf;
    //浅蓝色
    protected int blue_light = 0xff267ad0;
    //绿色
    protected int green = 0xff07a93c;
    //墨黑色
    protected int black = 0xff333333;
    //橙色
    protected int orange = 0xfffb725b;

    protected int textSize = 13;

    protected LivePlayActivity activity;
    protected SucceedCallBackListener<String[]> callBackListener;
    /**
     * Built once and reused for every line, so all rows share one drawable instance per tag.
     */
    private CenterImageSpan anchorSpan;
    private CenterImageSpan managerSpan;

    public List<String> getManages() {
        return manages;
    }

    /**
     * The list is stored as given, not copied, so later changes to it by the caller show up in
     * role checks.
     */
    public void setManages(List<String> manages) {
        this.manages = manages;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    //主播和管理员的图片要提早加载好
    public ChatMsgParentAdapter(LivePlayActivity activity, String userId, SucceedCallBackListener<String[]> callBackListener) {
        this.activity = activity;
        this.callBackListener = callBackListener;
        this.userId = userId;

        // Both role tags share a fixed 23 by 15 dp size; a null resource leaves its span null, and
        // that tag is then not drawn.
        int imgWith = UIUtils.dip2px(activity, 23);
        int imgHeight = UIUtils.dip2px(activity, 15);
        anchorSpan = null;
        Drawable resource = ContextCompat.getDrawable(activity, R.drawable.icon_tag_anchor);
        if (resource != null) {
            resource.setBounds(0, 0, imgWith, imgHeight);
            anchorSpan = new CenterImageSpan(resource); // 跟文字垂直居中充满
        }

        managerSpan = null;
        Drawable managerResource = ContextCompat.getDrawable(activity, R.drawable.icon_tag_manager);
        if (managerResource != null) {
            managerResource.setBounds(0, 0, imgWith, imgHeight);
            managerSpan = new CenterImageSpan(managerResource); // 跟文字垂直居中充满
        }

    }

    //名字后不加冒号
    public SpannableStringBuilder getBagdeSpannable(String userId, String userName, int role, int grade, int badgeGrade, String fansName) {
        return getBagdeSpannable(userId, userName, false, role, grade, badgeGrade, fansName);
    }


    /**
     * needColon appends a full-width colon to the name. Role 0 is the anchor and 1 a manager; any
     * other value is an ordinary user, colored differently when SPUtil.isMe matches.
     */
    public SpannableStringBuilder getBagdeSpannable(String userId, String userName, boolean needColon, int role, int grade, int badgeGrade, String fansName) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        int nameTextColor;

        CenterImageSpan anchorOrManagerSpan;

        switch (role) {
            case 1://对用户的title管理员进行处理
                nameTextColor = orange;
                anchorOrManagerSpan = managerSpan;
                break;
            case  0://对用户的title主播进行处理
                nameTextColor = orange;
                anchorOrManagerSpan = anchorSpan;
                break;
            default://对用户的title普通用户
                if (SPUtil.isMe(userId)) {
                    nameTextColor = blue_light;
                } else {
                    nameTextColor = blue_grey;
                }
                anchorOrManagerSpan = null;
        }

        //用户等级
        CenterImageSpan userLevelSpanStr = null;
        Drawable userBadgeDrawable = BadgeImageUtils.getUserBadgeDrawable(activity, true, grade);
        if (userBadgeDrawable != null) {
            userLevelSpanStr = new CenterImageSpan(userBadgeDrawable);
        }

        //粉丝徽章
        CenterImageSpan fansLevelSpan = null;
        // Fan badges are skipped for the anchor and when no fans name is given.
        if(role != 0 && !TextUtils.isEmpty(fansName)){
            Drawable fansBadgeDrawable = BadgeImageUtils.getFansBadgeDrawable(activity, true, badgeGrade, fansName);
            if (fansBadgeDrawable != null){
                fansLevelSpan = new CenterImageSpan(fansBadgeDrawable);
            }
        }

        //名字的span，且加个点击事件(获取用户信息)
        String name = userName + (needColon ? "：" : "");
        // The prepends only count slots, two spaces per image present; the display order of images
        // is fixed by the setSpan sequence below. An anchor named Tom with a level badge and
        // needColon becomes four spaces plus "Tom：".
        if (anchorOrManagerSpan != null) {
            name = "  " + name;
        }
        if (fansLevelSpan != null){
            name = "  " + name;
        }
        if (userLevelSpanStr != null) {
            name = "  " + name;
        }
        SpannableString nameSpan = new SpannableString(name);
        //颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameTextColor);
        // Color and click span cover the whole string, including the slot spaces, so tapping a
        // badge also triggers the user callback.
        nameSpan.setSpan(colorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Taps are ignored while the chat keyboard is showing, and when the listener,
                // activity or chat fragment is missing.
                if (callBackListener != null && activity != null && activity.chatRoomFragment != null && !activity.chatRoomFragment.isKeyboardVisible) {
                    // The array order is fixed: id, name, grade, badge grade, fans name, with the
                    // grades passed as decimal strings.
                    callBackListener.succeedCallBack(new String[]{userId, userName,  grade + "",  badgeGrade + "", fansName});
                }
            }


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the link underline and clears the pressed background so the name looks
                // like plain colored text.
                ds.setUnderlineText(false);
                //这里是被点击的时候的颜色，设置为没有颜色
                ds.bgColor = MyApp.getMyColor(R.color.no_color);
            }
        };
        nameSpan.setSpan(clickableSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(nameSpan);

        // x walks the slot offsets 0, 2, 4. Each image span covers one space, and the following
        // space stays as a gap; in the Tom example the tag sits at 0 and the level badge at 2.
        int x = 0;
        // 主播/管理员身份标识
        if (anchorOrManagerSpan != null) {
            spannableStringBuilder.setSpan(anchorOrManagerSpan, x, x + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            x = x + 2;
        }
        // 粉丝徽章
        if (fansLevelSpan != null){
            spannableStringBuilder.setSpan(fansLevelSpan, x, x + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            x = x + 2;
        }
        // 用户等级
        if (userLevelSpanStr != null) {
            spannableStringBuilder.setSpan(userLevelSpanStr, x, x + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }
}
