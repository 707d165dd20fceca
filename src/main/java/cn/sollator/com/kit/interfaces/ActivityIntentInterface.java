/*
 * Contract for screens that navigate by class name or name resource id with a HashMap of params,
 * read back URL and bundle params, return results, track the current and previous host, and check
 * login state. It extends IBaseView.
 */
package cn.sollator.com.kit.interfaces;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

/**
 * 页面跳转、登录检查等公共接口，RRActivity、RRFragment 实现
 */
public interface ActivityIntentInterface extends IBaseView {

    FragmentActivity getActivity();

    void beforeOnCreate();

    void goToLoginActivity();

    void startClass(String className);

    void startClass(int classNameId);

    void startClass(String className, HashMap params);

    void startClass(int classNameId, HashMap params);

    /**
     * The fullest startClass form, adding closeNow, an extra Bundle and varargs int flags; the
     * shorter overloads offer fewer of these options.
     */
    void startClass(String className, HashMap params, boolean closeNow, Bundle bundle, int... flags);

    void startClassWithFlag(String className, HashMap params, int... flags);

    void startClassForResult(String className, HashMap params, int requestCode);

    /**
     * Same options as the full startClass, plus a request code so the result comes back to the
     * caller.
     */
    void startClassForResult(String className, HashMap params, int requestCode, boolean closeNow, Bundle bundle, int... flags);

    HashMap<String, String> getUrlParam();

    Bundle getBundleParams();

    void setResult(int resultCode, Bundle bundle);

    String getThisHost();

    String getThisHostUrl();

    String getLastHost();

    String getLastHostUrl();

    /**
     * This form takes a target class and params; the overloads below return a boolean instead.
     */
    void checkLogin(String className, HashMap params);

    boolean checkLogin();

    boolean checkLogin(View view);

    boolean isLogin();

    void gotoMainActivity(int position);
}
