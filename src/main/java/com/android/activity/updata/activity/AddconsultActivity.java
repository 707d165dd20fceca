/*
 * Posts a question about a product. The sure button rejects blank text with a toast; otherwise it
 * sends the trimmed content with the token, the stored uid and the goodsId extra to add_consult.
 * requesta toasts every Bean reply's message and closes the screen on code 1, and fail toasts the
 * error.
 */
package com.android.activity.updata.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品咨询：提问
 */
public class AddconsultActivity extends BaseActiitytNew implements LoginContract.IView, View.OnClickListener {

    private EditText content;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_addconsult;
    }

    @Override
    protected void initView() {
        content = findViewById(R.id.content);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                String text = content.getText().toString().trim();
                // Because the text is trimmed first, input made only of spaces counts as empty.
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(this, "请输入咨询内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", SpUtils.getString(this, "uid"));
                // goodsId must have been put as a String: getStringExtra gives null when the extra
                // is absent or of another type, and that null then becomes the map value.
                map.put("goodsId", getIntent().getStringExtra("goodsId"));
                map.put("content", text);
                pressenter.sendMessage(this, "/appapi/goods/add_consult", map, Bean.class);
                break;
        }
    }

    @Override
    public void requesta(Object obj) {
        if (obj instanceof Bean) {
            Bean bean = (Bean) obj;
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            if (bean.getCode() == 1) {
                // On any other code the screen stays open with the typed text kept for another
                // try.
                finish();
            }
        }
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
