/*
 * Makes sure a logged-in user's level is stored locally. If the stored level is zero or less, it
 * fetches the user info once, writes each field into SPUtil and drops the singleton. A failed
 * request reposts the same call after five seconds, with no limit on retries.
 */
package cn.sollator.com.app.utils;

import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.bean.UserInfo;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;

public class UserLevelUtils {
    private static UserLevelUtils instance;

    private UserLevelUtils(){

    }

    public static UserLevelUtils getUserLevelUtils() {
        // The instance is created lazily, on first use after it was last dropped.
        if (instance == null) {
            instance = new UserLevelUtils();
        }
        return instance;
    }

    public void getUserLevel(){
        // The request is sent only if the user is logged in and the stored level is not yet
        // positive.
        if(SPUtil.isLogin() && SPUtil.getUserLevel() <=0){
            AppService.Instance().commonGetRequest(AppService.URL_getUserInfo,null, new AppService.CommonCallback() {
                @Override
                public void onUiSuccess(Object data) {
                    try {
                        UserInfo info = HandlerJsonUtils.handlerJson(data.toString(), UserInfo.class);
                        SPUtil.setUserInfo(info);
                        SPUtil.setUserId(info.getUserid());
                        SPUtil.setNickName(info.getUser_nickname());
                        SPUtil.setUserPhoto(info.getPortrait());
                        SPUtil.setUserRoomId(info.getChatroom_id());
                        SPUtil.setUserCoinNum(info.getCoin_num());
                        // room_manage is stored as true only when the server value is exactly 1.
                        SPUtil.setBooleanValue("room_manage",info.getRoom_manage() == 1);
                        SPUtil.setUserLevel(info.getGrade());
                        SPUtil.setHighAccount(info.isHighAccount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached even when parsing threw, so the singleton is dropped whether or not
                    // the fields were saved.
                    UserLevelUtils.this.onDestroy();
                }

                @Override
                public void onUiFailure(int errorCode, String message) {
                    // Retry after 5 seconds
                    MyApp.removeCallbacks(runnable);
                    // Removing the callback first leaves at most one retry pending.
                    MyApp.postDelayed(runnable,5000L);
                }
            });
        }else {
            onDestroy();
        }
    }

    /**
     * Holds the retry, so a posted retry keeps this instance alive even after onDestroy drops the
     * static reference.
     */
    private Runnable runnable = () -> getUserLevel();

    /**
     * Only clears the static reference, so the next getUserLevelUtils builds a new instance.
     */
    private void onDestroy(){
        if(instance!=null){
            instance = null;
        }
    }
}
