/*
 * Shows one message's time and content. initView sends the msgId extra and the stored uid to the
 * message-info endpoint. requesta fills the two text views when the reply code is 1.
 */
package com.android.activity.updata.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.MessageDetail;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;

public class MessagedetailActivity extends BaseActiitytNew implements LoginContract.IView {


    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_messagedetail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        String uid = SpUtils.getString(this, "uid");
        // The message to show is chosen by the msgId extra from the caller's intent.
        String msgId = getIntent().getStringExtra("msgId");

        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("msgId", msgId);
        map.put("uid", uid);
        // This is the screen's only request, sent once when the view is set up.
        pressenter.sendMessage(this, "/appapi/users/get_message_info", map, MessageDetail.class);

    }

    @Override
    protected void initData() {

    }


    @Override
    public void requesta(Object obj) {
        if (obj instanceof MessageDetail) {
            MessageDetail data = (MessageDetail) obj;
            // Any other reply code leaves both text views as laid out.
            if (data.getCode() == 1) {
                time.setText(data.getData().getCreateTime());
                content.setText(data.getData().getMsgContent());

            }
        }

    }

    @Override
    public void fail(String message) {

    }

    /**
     * The back button is the only click binding on this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
