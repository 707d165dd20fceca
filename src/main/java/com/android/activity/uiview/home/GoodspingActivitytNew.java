/*
 * Shows the comment list for one product. initView binds the list, the empty-view text and the
 * back button, and attaches the presenter; initData then asks the goods_comment endpoint for the
 * product id passed in the gid extra. requesta handles a PingBean reply by turning each comment
 * into a map of three strings, binding them through a SimpleAdapter and showing the empty text
 * when nothing was added. Failures are ignored.
 */
package com.android.activity.uiview.home;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评价列表
 */
public class GoodspingActivitytNew extends BaseActiitytNew implements LoginContract.IView, View.OnClickListener {

    private ListView list;
    private TextView empty;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_goodsping;
    }

    @Override
    protected void initView() {
        list = findViewById(R.id.list);
        empty = findViewById(R.id.empty);
        findViewById(R.id.back).setOnClickListener(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // A missing gid extra is sent as "0".
        map.put("gid", getIntent().getIntExtra("gid", 0) + "");
        pressenter.sendMessage(this, "/appapi/goods/goods_comment", map, PingBean.class);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void requesta(Object obj) {
        if (obj instanceof PingBean) {
            PingBean bean = (PingBean) obj;
            List<Map<String, String>> items = new ArrayList<>();
            // Any code other than 1 leaves items empty, so the list is replaced by an empty one
            // and the empty text is shown rather than an older list being kept.
            if (bean.code == 1) {
                for (PingBean.DataBean ping : bean.data) {
                    Map<String, String> item = new HashMap<>();
                    item.put("nickname", ping.user_nickname);
                    item.put("content", ping.content);
                    item.put("time", ping.create_time);
                    items.add(item);
                }
            }
            // The key array and the id array are matched by position: nickname goes to
            // R.id.nickname, content to R.id.content and time to R.id.time. Adding a column means
            // adding to both arrays.
            list.setAdapter(new SimpleAdapter(this, items, R.layout.item_goodsping,
                    new String[]{"nickname", "content", "time"}, new int[]{R.id.nickname, R.id.content, R.id.time}));
            empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void fail(String msg) {

    }

    //评价列表返回
    static class PingBean {
        int code;
        List<DataBean> data;

        static class DataBean {
            String user_nickname;
            String content;
            String create_time;
        }
    }
}
