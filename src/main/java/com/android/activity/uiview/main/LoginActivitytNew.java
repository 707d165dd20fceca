/*
 * Logs a shop user in. The login button handler checks that phone and password are both non-empty
 * after trimming, then posts them with the token to users/login. On code 1, requesta stores the
 * returned uid under the key uid in SpUtils, where the other screens read it for their requests,
 * then opens MainActivitytNew and finishes. Any other code shows the server's msg, and fail shows
 * its message.
 */
package com.android.activity.uiview.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 商城登录：手机号 + 密码，成功后保存 uid 回到商城
 */
public class LoginActivitytNew extends BaseActiitytNew implements LoginContract.IView, View.OnClickListener {

    private EditText phone;
    private EditText password;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initView() {
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        String phoneStr = phone.getText().toString().trim();
        // Trimming also drops leading and trailing spaces from the password itself before it is
        // sent.
        String passwordStr = password.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(passwordStr)) {
            Toast.makeText(this, "请输入手机号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("phone", phoneStr);
        map.put("password", passwordStr);
        pressenter.sendMessage(this, "/appapi/users/login", map, LoginBean.class);
    }

    @Override
    public void requesta(Object obj) {
        if (obj instanceof LoginBean) {
            LoginBean bean = (LoginBean) obj;
            if (bean.code == 1) {
                SpUtils.putString(this, "uid", bean.data.uid);
                startActivity(new Intent(this, MainActivitytNew.class));
                // Finishing removes the login screen, so Back from the main screen does not return
                // to it.
                finish();
            } else {
                Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //登录返回
    static class LoginBean {
        /**
         * Only code, msg and data.uid are read, and data is dereferenced only when code is 1.
         */
        int code;
        String msg;
        DataBean data;

        static class DataBean {
            String uid;
        }
    }
}
