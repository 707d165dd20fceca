/*
 * Builds share texts for app invitations, matches, live rooms and quiz activities, and hands text
 * or images to external chat apps through explicit Android intents. One lazily created instance,
 * reached through getInstance, keeps no fields of its own. Its inputs come from MyApp, SPUtil and
 * the caller's arguments. The two dialog methods attach a click listener to a ShareDialog that
 * routes each button to a per-app sender, then queue the dialog with MyDialogManager. Every sender
 * checks the installed package list through PlatformUtil.isInstallApp first and shows an install
 * toast when the target is missing or its start throws.
 */
package cn.sollator.com.kit.widgets.umengshare;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.AnswerActivityShareData;
import cn.sollator.com.kit.bean.MatchDetailData;
import cn.sollator.com.kit.bean.RoomShareData;
import cn.sollator.com.kit.bean.ShareAcitveData;
import cn.sollator.com.kit.bean.UMShareDialogData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.testjumptowechat.Constant;

import com.hjq.toast.ToastUtils;

import java.util.List;

public class ShareUtils {

    /**
     * The nested holder is initialised on the first getInstance call, and the JVM runs that class
     * initialisation once, so every caller gets the same instance without explicit locking.
     */
    private static class Holder{
        private static ShareUtils INSTANCE = new ShareUtils();
    }

    public static ShareUtils getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * The constructor is private, so Holder is the only place an instance is created.
     */
    private ShareUtils(){  }


    /**
     * 邀请好友的分享
     */
    public void doInvitationShareText(Activity activity, String shareContent, ShareDialog dialog, SucceedCallBackListener<Integer> listener) {

        // Null or empty content returns before any listener is set or the dialog is queued, so
        // nothing is shown at all.
        if(!CommonUtils.StringNotNull(shareContent)){return;}

        dialog.setOnListener(view -> {

            int viewId = view.getId();

            if (viewId == R.id.custom_share_wechat_view) {

                // The text goes to the clipboard before any app opens. When MyApp.language is 1,
                // the Facebook and Zalo senders open the app's launcher without passing the text,
                // so the clipboard is the only way the text travels there.
                CommonUtils.copyText(activity.getApplicationContext(),shareContent,"");

                // The same button leads to Facebook when MyApp.language is 1 and to WeChat
                // otherwise; the second button likewise picks Zalo or QQ.
                if(MyApp.language == 1){
                    shareFacebook(activity, shareContent);

                }else {
                    //微信
                    shareWechatFriend(activity, shareContent);
                }

            } else if (viewId == R.id.custom_share_qq_view) {

                CommonUtils.copyText(activity.getApplicationContext(),shareContent,"");

                if(MyApp.language == 1){
                    shareZALO(activity, shareContent);

                }else {
                    //QQ
                    shareQQ(activity, shareContent);
                }

            } else if (viewId == R.id.custom_share_copy_view) {

                CommonUtils.copyText(activity.getApplicationContext(),shareContent);

            }

            // Result codes differ from doCustomShareText: copy reports 0 and the two app buttons
            // report -1. Any other view id reports nothing.
            if(listener != null) {
                if (viewId == R.id.custom_share_copy_view) {
                    listener.succeedCallBack(0);
                } else if (viewId == R.id.custom_share_wechat_view || viewId == R.id.custom_share_qq_view) {
                    listener.succeedCallBack(-1);
                }
            }

            //分享后，关闭弹窗
            if(dialog.isShowing()){
                dialog.dismiss();
            }

        });

        // The dialog is not shown here. It is wrapped in UMShareDialogData and handed to
        // MyDialogManager at level THREE under the ShareDialog key, and the manager decides when
        // it appears.
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.ShareDialog,new UMShareDialogData(dialog));
    }


    /**
     * 文字分享
     */
    public void doCustomShareText(Activity activity, String shareContent, ShareDialog dialog, SucceedCallBackListener<Integer> listener){

        // Unlike doInvitationShareText, there is no content check here, so null or empty text
        // still reaches the clipboard and the senders.
        dialog.setOnListener(view -> {

            int viewId = view.getId();

            if (viewId == R.id.custom_share_wechat_view) {

                CommonUtils.copyText(activity.getApplicationContext(),shareContent,"");

                if(MyApp.language == 1){
                    shareFacebook(activity, shareContent);
                }else {
                    //微信
                    shareWechatFriend(activity, shareContent);
                }

            } else if (viewId == R.id.custom_share_qq_view) {

                CommonUtils.copyText(activity.getApplicationContext(),shareContent,"");

                if(MyApp.language == 1){
                    shareZALO(activity, shareContent);
                }else {
                    //QQ
                    shareQQ(activity, shareContent);

                }

            } else if (viewId == R.id.custom_share_copy_view) {
                CommonUtils.copyText(activity.getApplicationContext(),shareContent);
            }

            // All three recognised buttons report 0, so the listener cannot tell a copy from an
            // app share.
            if(listener != null && (viewId == R.id.custom_share_copy_view || viewId == R.id.custom_share_wechat_view || viewId == R.id.custom_share_qq_view)){
                listener.succeedCallBack(0);
            }


            //分享后，关闭弹窗
            if(dialog.isShowing()){
                dialog.dismiss();
            }

        });

        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.ShareDialog,new UMShareDialogData(dialog));
    }

    /**
     * Sends plain text with ACTION_SEND to an explicit QQ component. FLAG_ACTIVITY_NEW_TASK is
     * needed because the context may not be an Activity. An exception from startActivity shows the
     * same toast as a missing app.
     */
    public void shareQQ(Context context , String shareContent){
        if(PlatformUtil.isInstallApp(context,PlatformUtil.PACKAGE_MOBILE_QQ)){
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, UIUtils.getString(R.string.share));
            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity"));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(UIUtils.getString(R.string.please_install_qq));
            }
        }else {
            ToastUtils.show(UIUtils.getString(R.string.please_install_qq));
        }
    }

    /**
     * Inserts the bitmap into the MediaStore image collection and shares the returned content URI
     * through a chooser titled "Share". Any exception along the way, including from insertImage or
     * Uri.parse, is caught without a toast. When QQ is absent, nothing happens.
     */
    public void shareImageToQQ(Context context, Bitmap bitmap){
        if(PlatformUtil.isInstallApp(context,PlatformUtil.PACKAGE_MOBILE_QQ)){
            try {
                String imageUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,null, null);
                Uri uri = Uri.parse(imageUrl);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("image/*");
                intent.setComponent(new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity"));
                context.startActivity(Intent.createChooser(intent, "Share"));
            }catch (Exception e){
            }
        }
    }

    /**
     * The text travels in both EXTRA_TEXT and the "Kdescription" extra. The latter gets "" when
     * the content is null or empty.
     */
    public void shareWechatFriend(Context context, String shareContent){
        if (PlatformUtil.isInstallApp(context,PlatformUtil.PACKAGE_WECHAT)){
            Intent shareIntent = new Intent();
            shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            shareIntent.putExtra("Kdescription", TextUtils.isEmpty(shareContent) ? "" : shareContent);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(UIUtils.getString(R.string.please_install_wechat));
            }
        }else {
            ToastUtils.show(UIUtils.getString(R.string.please_install_wechat));
        }
    }

    /**
     * Opens Facebook's launch intent; shareContent is not attached. Any exception from resolving
     * or starting that intent shows the install toast.
     */
    public void shareFacebook(Context context, String shareContent) {

        if (PlatformUtil.isInstallApp(context, PlatformUtil.FACE_BOOK)){
            try {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(PlatformUtil.FACE_BOOK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(UIUtils.getString(R.string.please_install_facebook));
            }
        }else {
            ToastUtils.show(UIUtils.getString(R.string.please_install_facebook));
        }
    }

    public void shareZALO(Context context, String shareContent) {
        if(PlatformUtil.isInstallApp(context,PlatformUtil.ZALO)){
            try {
                //跳转Zalo，不带参数
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(PlatformUtil.ZALO);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(UIUtils.getString(R.string.please_install_zalo));
            }
        }else {
            ToastUtils.show(UIUtils.getString(R.string.please_install_zalo));
        }
    }

    public void gotoAddQQ(Context context, String qq){
        try {
            if(context != null && CommonUtils.StringNotNull(qq)){
                CommonUtils.copyText(context,qq,"");
                String url="mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(UIUtils.getString(R.string.please_install_qq));
        }
    }

    /**
     * Opens the WeChat launcher screen and then stores flag 1 and the id in Constant's static
     * fields. Both are set only when startActivity returns normally, since an exception skips
     * them.
     */
    public void gotoAddWechat(Context context, String weChat){
        try {
            if(context != null && CommonUtils.StringNotNull(weChat)) {
                CommonUtils.copyText(context, weChat, "");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                context.startActivity(intent);
                Constant.flag = 1;
                Constant.wechatId = weChat;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(UIUtils.getString(R.string.please_install_wechat));
        }
    }

    /**
     * The share_app_invite resource is formatted with two arguments: app name, then URL. With
     * download domain D and user id 42, the URL is "D/?invit_code=42". With no user id, it is just
     * D. If formatting throws, the raw resource text is returned.
     */
    public String getShareInvite(){
        Context context = MyApp.getContext();
        String shareMessage = context.getResources().getString(R.string.share_app_invite);
        String appName = context.getResources().getString(R.string.app_name_1);
        String domain = SPUtil.getDownBrowserUrl();
        String userId = SPUtil.getUserId();
        String uid = CommonUtils.StringNotNull(userId) ? userId : "";
        String url = domain;
        if(CommonUtils.StringNotNull(userId)){
            url = domain + "/?invit_code=" + uid;
        }
        try{
            shareMessage = String.format(shareMessage, appName, url);
        } catch (Exception e){
            e.printStackTrace();
        }
        return shareMessage;
    }

    /**
     * A null match gives "" rather than a partial message.
     */
    public String getShareMatch(MatchDetailData matchItemData, String domain){
        if(matchItemData == null){
            return "";
        }

        int matchStatus = matchItemData.getMatch_status();
        String homeName =  matchItemData.getHome_name();
        String awayName =  matchItemData.getAway_name();
        int score1 =  matchItemData.getHome_score();
        int score2 =  matchItemData.getAway_score();

        String scoreTip = "VS";
        // The score replaces "VS" when MSUtils.isStart accepts the status or the status is 3. For
        // example, home A 2 and away B 1 gives "<alias> A 2 - 1 B".
        if(MSUtils.isStart(matchStatus) || matchStatus == 3){
            scoreTip = score1 + " - " + score2;
        }

        String matchTitle = matchItemData.getAlias_name() + " " + homeName + " " + scoreTip + " " + awayName;

        Context context = MyApp.getContext();
        String shareMessage = context.getResources().getString(R.string.share_app_match);
        // match_time is in seconds and is cast to long before the multiply by 1000. Without the
        // cast, a value such as 1,700,000,000 would overflow int.
        String date = DateUtils.covertDateToString(((long)matchItemData.getMatch_time()) * 1000, DateUtils.SIMPLE_DATE_FORMAT);
        String appName = context.getResources().getString(R.string.app_name_1);
        String param = "";

        // Pairs are collected with a leading "&" each, and schedule=1 is always added, so param is
        // never empty. For example, match 9, sport 1 and no user gives
        // "&match_id=9&sport_id=1&schedule=1". After the first "&" is stripped, the URL is
        // "D/?match_id=9&sport_id=1&schedule=1".
        if(CommonUtils.StringNotNull(matchItemData.getMatch_id())){
            param = param + "&match_id=" + matchItemData.getMatch_id();
        }
        if(CommonUtils.StringNotNull(matchItemData.getSport_id())){
            param = param + "&sport_id=" + matchItemData.getSport_id();
        }

        param = param + "&schedule=1";

        if(CommonUtils.StringNotNull(SPUtil.getUserId())){
            param = param + "&invit_code=" + SPUtil.getUserId();
        }

        String url = domain;
        // When domain is null or empty, url stays equal to domain and no query is attached.
        if(CommonUtils.StringNotNull(domain) && CommonUtils.StringNotNull(param)){
            param = param.startsWith("&") ? param.substring(1, param.length()) : param;
            url = domain + "/?" + param;
        }

        try{
            // Four format arguments in order: title, date, app name, URL. A format failure leaves
            // the unformatted resource text.
            shareMessage = String.format(shareMessage, matchTitle, date, appName, url);
        } catch (Exception e){
            e.printStackTrace();
        }

        return shareMessage;
    }

    public String getShareLive(RoomShareData roomShareData){
        // Returns "" unless the data is present and has a non-empty room title.
        if(roomShareData != null && CommonUtils.StringNotNull(roomShareData.getRoom_title())) {

            String domain = roomShareData.getApp_url();
            roomShareData.getRoom_code();
            String roomTitle = roomShareData.getRoom_title();
            String nick = roomShareData.getUser_nickname();

            String userId = SPUtil.getUserId();
            String uid = CommonUtils.StringNotNull(userId) ? userId : "";

            Context context = MyApp.getContext();
            String shareMessage = context.getResources().getString(R.string.share_app_live);
            String title = roomTitle + " - " + nick;
            String appName = context.getResources().getString(R.string.app_name_1);
            String param = "";

            // match_id and sport_id are only added when room_id is present, while the invite code
            // is added on its own. A user 42 with no room gives "D/?invit_code=42". No user and no
            // room leaves param empty, so the URL is the bare domain.
            if(CommonUtils.StringNotNull(roomShareData.getRoom_id())){
                param = param + "&room_id=" + roomShareData.getRoom_id();
                if(CommonUtils.StringNotNull(roomShareData.getMatch_id())){
                    param = param + "&match_id=" + roomShareData.getMatch_id();
                }
                if(CommonUtils.StringNotNull(roomShareData.getSport_id())){
                    param = param + "&sport_id=" + roomShareData.getSport_id();
                }
            }

            if(CommonUtils.StringNotNull(uid)){
                param = param + "&invit_code=" + uid;
            }

            String url = domain;
            if(CommonUtils.StringNotNull(domain) && CommonUtils.StringNotNull(param)){
                param = param.startsWith("&") ? param.substring(1, param.length()) : param;
                url = domain + "/?" + param;
            }

            try {
                // Three format arguments here: "title - nick", app name, URL.
                shareMessage = String.format(shareMessage, title, appName,url);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return shareMessage;
        }else{
            return "";
        }

    }

    /**
     * 活动页面分享的文本处理
     */
    public String getActivityShare(AnswerActivityShareData answerActivityShareData, ShareAcitveData shareAcitveData){
        // Both arguments are dereferenced at once, so neither may be null. This default text, the
        // description plus the download prompt and share URL, stays in place for types 1, 2 and
        // any type not listed.
        String shareUrl = answerActivityShareData.getDesc() + "下载APP参与答题赢钱：" + answerActivityShareData.getShare_url();
        int causeCode = shareAcitveData.getType();
        switch (causeCode){
            case 1:
            case 2:
                shareUrl = answerActivityShareData.getDesc() + "下载APP参与答题赢钱：" + answerActivityShareData.getShare_url();
                break;
            // Type 3 puts the resurrection card count into a fixed prompt. Type 4 uses the round
            // number and win amount, and type 5 uses only the win amount. Each ends with the share
            // URL.
            case 3:
                //3复活
                shareUrl = "我在《人人大赢家》领了 " + shareAcitveData.getResurrectionNum() + " 张复活卡，快来助我闯关答题吧！下载APP参与答题赢钱：" + answerActivityShareData.getShare_url();
                break;
            case 4:
                //分享，某场赢得的奖金
                shareUrl = "《人人大赢家》第 " + shareAcitveData.getWinRounds() + " 场活动闯关成功，我赚了 " + shareAcitveData.getWinAmount() + " 奖金！下载APP参与答题赢钱：" + answerActivityShareData.getShare_url();
                break;
            case 5:
                //分享所有闯关成功
                shareUrl = "《人人大赢家》所有场次闯关成功获得“终极大奖”，我赚了" + shareAcitveData.getWinAmount() + " 奖金！下载APP参与答题赢钱：" + answerActivityShareData.getShare_url();
                break;
        }

        // The invite code goes after the whole text, so it follows the share URL. For example,
        // "...<share_url>/?invit_code=42".
        String invit_code = SPUtil.getUserId();
        if (!TextUtils.isEmpty(invit_code)) {
            shareUrl = shareUrl + "/?invit_code=" + invit_code;
        }
        return shareUrl;
    }

    /**
     * Builds a ShareDialog with the paste-to-friend hint and sends the invite text through
     * doCustomShareText with no listener. A null activity does nothing.
     */
    public void shareDetail(Activity activity){
        if(activity == null){
            return;
        }
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setShowTypeText(UIUtils.getString(R.string.invite_share_paste_to_friend));
        ShareUtils.getInstance().doCustomShareText(activity,ShareUtils.getInstance().getShareInvite(),shareDialog,null);
    }

    static class PlatformUtil{
        public static final String PACKAGE_QZONE = "com.qzone";
        public static final String FACE_BOOK = "com.facebook.katana";
        public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq";
        public static final String PACKAGE_SINA = "com.sina.weibo";
        public static final String PACKAGE_WECHAT = "com.tencent.mm";
        public static final String ZALO = "com.zing.zalo";
        /**
         * Scans getInstalledPackages(0) linearly for an exact package-name match. A null list, or
         * no match, returns false.
         */
        public static boolean isInstallApp(Context context,String packagename){
            PackageManager localPackageManager = context.getPackageManager();
            List<PackageInfo> installedPackages = localPackageManager.getInstalledPackages(0);

            if (installedPackages != null) {
                for (int j = 0; j < installedPackages.size(); j++) {
                    if (packagename.equals(installedPackages.get(j).packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

}
