/*
 * Screen that searches users in one room by a typed keyword and appoints the tapped result as a
 * manager. afterViews builds a search field, a button and a list in code. It hands dataList to the
 * adapter, so search results appear by refilling that list. A tap posts the add request, and the
 * screen closes only when the server accepts it; failures of either request show a toast.
 */
package cn.sollator.com.app.liveroom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.ManagerListData;
import cn.sollator.com.kit.bean.ManagerSettingData;
import cn.sollator.com.kit.utils.HandlerJsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//添加房管：按昵称或ID搜索用户，点击用户设为房管
public class ManagerAddActivity extends RRActivity {
    EditText search_et;
    ManagerListAdapter adapter;
    List<CommData> dataList = new ArrayList<>();

    @Override
    public int getViewId() {
        // The layout is built in code in afterViews and passed to setContentView, so no layout
        // resource is named here.
        return 0;
    }

    @Override
    public void afterViews() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        search_et = new EditText(this);
        search_et.setId(R.id.search_et);
        search_et.setHint("昵称/ID");
        Button search = new Button(this);
        search.setId(R.id.search_button);
        search.setText("搜索");
        search.setOnClickListener(v -> search());
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManagerListAdapter(this);
        // The adapter gets this same list instance, so later clear and addAll calls on dataList
        // change what it shows once it is notified.
        adapter.setData(dataList);
        adapter.setOnItemClickListener(R.id.item, (view, position, data) -> addManager((ManagerSettingData) data));
        recyclerView.setAdapter(adapter);
        root.addView(search_et);
        root.addView(search);
        // -1 for both sizes is MATCH_PARENT, letting the list fill the rest of the vertical
        // layout.
        root.addView(recyclerView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    private void search() {
        Map<String, String> map = new HashMap<>();
        // room_id comes from the screen's launch parameters, and the keyword is trimmed so
        // surrounding spaces do not reach the server.
        map.put("room_id", getStringParam("room_id"));
        map.put("keyword", search_et.getText().toString().trim());
        AppService.Instance().commonGetRequest(AppService.URL_manageSearch, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                ManagerListData result = HandlerJsonUtils.handlerJson(o.toString(), ManagerListData.class);
                ArrayList<ManagerSettingData> list = result.getList();
                // Old results are cleared before adding, so each search replaces the list rather
                // than appending. A null list leaves it empty, which triggers the not-found toast.
                dataList.clear();
                if (list != null) dataList.addAll(list);
                adapter.notifyDataSetChanged();
                if (dataList.isEmpty()) toast("没有找到该用户");
            }

            @Override
            public void onUiFailure(int code, String message) {
                toast(message);
            }
        });
    }

    private void addManager(ManagerSettingData data) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", data.getUserid());
        // The numeric type 1 is sent with the chosen user's id; the screen closes on success.
        map.put("type", 1);
        AppService.Instance().commonPostRequest(AppService.URL_manageAdd, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                finish();
            }

            @Override
            public void onUiFailure(int code, String message) {
                toast(message);
            }
        });
    }
}
