/*
 * Lets the user send feedback. A bottom popup lists feedback types fetched from the server; the
 * chosen type and the two text fields are checked and then posted with the stored uid and token.
 * initData attaches the presenter and then builds the popup, which also issues the type-list
 * request. requesta tells the two responses apart by class: it fills the popup's adapter with the
 * type list, or, on a feedback result with code 1, shows its message and closes. typeid is the
 * state shared between the popup's confirm button and the submit button.
 */
package com.android.activity.updata.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.FunctionAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.FunctionBean;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctionActivity extends BaseActiitytNew implements LoginContract.IView {

    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.edit_count)
    EditText editCount;
    @BindView(R.id.information)
    EditText information;
    private PressenterImpl pressenter;
    private PopupWindow popWindow;
    private FunctionBean functionBean;
    private FunctionAdapter functionAdapter;
    /**
     * An empty string means no type has been confirmed yet, and submission is refused while it
     * stays empty.
     */
    private String typeid = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_function;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);


    }

    @Override
    protected void initData() {
        // The presenter must exist before showPopwindow, which sends the type-list request through
        // it.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        showPopwindow();
    }


    @Override
    public void fail(String msg) {

    }

    @OnClick({R.id.back, R.id.edit_login, R.id.question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.question:
                // Dims the activity to half opacity while the popup is shown; the popup's dismiss
                // listener sets it back to 1.
                setBackgroundAlpha(0.5f);
                popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.edit_login:
                // Checks run in the order type, description, contact. The first missing value
                // shows its toast and stops the submit.
                if (typeid.equals("")) {
                    Toast.makeText(FunctionActivity.this, "请选择反馈类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                String count = editCount.getText().toString();
                String information_msg = information.getText().toString();

                if (count == null || count.equals("")) {
                    Toast.makeText(FunctionActivity.this, "请描述反馈问题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (information_msg == null || information_msg.equals("")) {
                    Toast.makeText(FunctionActivity.this, "请填写联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                String uid = SpUtils.getString(FunctionActivity.this, "uid");


                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("feedbackType", typeid);
                map.put("feedbackContent", count);
                map.put("contactInfo", information_msg);

                // The result is handled in requesta, where a Bean with code 1 closes the screen.
                // Any other code leaves the form open with no message.
                pressenter.sendMessage(FunctionActivity.this, "/appapi/users/feedback_add", map, Bean.class);

                break;
        }
    }

    @Override
    public void requesta(Object s) {
        if (s instanceof FunctionBean) {
            // Kept in a field because the popup's item callback and its confirm button both read
            // this same object.
            functionBean = (FunctionBean) s;
            // functionAdapter already exists here, because showPopwindow creates it before sending
            // the request that produces this response.
            functionAdapter.setShopList(functionBean.getData());
        }else if (s instanceof Bean){
            Bean bean = (Bean) s;
            if (bean.getCode()==1){
                Toast.makeText(FunctionActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void showPopwindow() {
        View v = View.inflate(this, R.layout.popup_questiontype, null);
        Button sure = v.findViewById(R.id.sure);
        RecyclerView recy = v.findViewById(R.id.recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        functionAdapter = new FunctionAdapter(this);
        // The adapter hands back the updated item list after a tap. It is stored into functionBean
        // and pushed to the adapter again, so the checked states shown match the data the confirm
        // button reads.
        functionAdapter.setaddClick(new FunctionAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> list) {
                functionBean.setData(list);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        recy.setAdapter(functionAdapter);
        recy.setLayoutManager(linearLayoutManager);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks every item and keeps the last checked one, so if several are checked the
                // one lowest in the list wins. The null check skips the loop when the type list
                // has not arrived yet.
                for (int i = 0; functionBean != null && i < functionBean.getData().size(); i++) {
                    if (functionBean.getData().get(i).isChecked()) {
                        textType.setText(functionBean.getData().get(i).getDataName());
                        // getDataVal is turned into text by concatenation with "", so 3 becomes
                        // "3"; this is the feedbackType sent on submit.
                        typeid=functionBean.getData().get(i).getDataVal()+"";
                    }
                }
                // If no type was ever confirmed the popup stays open. A type confirmed earlier is
                // kept when nothing is checked now.
                if (typeid.equals("")) {
                    Toast.makeText(FunctionActivity.this, "请选择反馈类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                popWindow.dismiss();

            }
        });
        // The final true makes the popup focusable from construction. A background drawable is set
        // together with outside-touchable so that a tap outside the popup closes it, which in turn
        // runs the dismiss listener.
        popWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
            }
        });

        // Only the token is sent, and the reply arrives in requesta as a FunctionBean.
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.sendMessage(FunctionActivity.this, "/appapi/order/feedback", map, FunctionBean.class);
    }

    public void setBackgroundAlpha(float f) {
        // Changes the alpha of the whole activity window: 1 is opaque and 0.5 is the half-dimmed
        // state used behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
}
