/*
 * Shows a paged list of consultations for one goods item whose id comes from the Intent. The first
 * page is requested at start; pull-to-refresh resets to page 1, and load-more asks for the current
 * page. page is advanced only after a successful response, so it names the next page to fetch.
 * requesta either replaces the list and adapter for page 1 or appends for later pages, and
 * switches between the list layout and an empty layout. Both the consult and sure buttons open
 * AddconsultActivity for the same goods id.
 */
package com.android.activity.updata.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.home.GoodsConsultAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GoodsConsult;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsconsultActivity extends BaseActiitytNew implements LoginContract.IView {

    @BindView(R.id.wu)
    LinearLayout wu;
    @BindView(R.id.you)
    RelativeLayout you;
    @BindView(R.id.recy_data)
    XRecyclerView recyData;
    private PressenterImpl pressenter;
    /**
     * The next page to request. It starts at 1 and is incremented in requesta after each
     * successful response.
     */
    private int page;
    private GoodsConsultAdapter goodsConsultAdapter;
    /**
     * Holds all rows loaded so far across pages.
     */
    private List<GoodsConsult.DataBean> consultData;
    private String goodsId;

    @Override
    protected int getLayout() {
        return R.layout.activity_goodsconsult;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        page = 1;
        goodsId = getIntent().getStringExtra("goodsId");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        consultData = new ArrayList<>();

        recyData.setLayoutManager(linearLayoutManager);
        recyData.setLoadingMoreEnabled(true);
        recyData.setPullRefreshEnabled(true);
        recyData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // A fresh empty list here means that an unsuccessful refresh response finds no
                // data and shows the empty layout.
                consultData = new ArrayList<>();
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", page + "");
                map.put("goodsId",goodsId);
                pressenter.sendMessage(GoodsconsultActivity.this, "/appapi/goods/goods_consult", map, GoodsConsult.class);
            }

            @Override
            public void onLoadMore() {
                // Sends the current page without changing it. For example, after pages 1 and 2
                // have loaded, page is 3, and that is what is asked for.
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("page", page + "");
                map.put("goodsId",goodsId);
                pressenter.sendMessage(GoodsconsultActivity.this, "/appapi/goods/goods_consult", map, GoodsConsult.class);
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("page", page + "");
        map.put("goodsId",goodsId);
        pressenter.sendMessage(GoodsconsultActivity.this, "/appapi/goods/goods_consult", map, GoodsConsult.class);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void fail(String msg) {
        // Both indicators are stopped because the failed call may have come from either a refresh
        // or a load-more.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        recyData.refreshComplete();
        recyData.loadMoreComplete();
    }

    @Override
    public void requesta(Object s) {
        if (s instanceof GoodsConsult) {
            GoodsConsult goodsConsult = (GoodsConsult) s;
            if (goodsConsult.getCode() == 1) {
                wu.setVisibility(View.GONE);
                you.setVisibility(View.VISIBLE);
                // On page 1 the response list becomes the data and a new adapter is set, replacing
                // whatever was shown. Later pages are appended to the same list.
                if (page==1) {
                    consultData = goodsConsult.getData();
                    goodsConsultAdapter = new GoodsConsultAdapter(consultData,this);
                    recyData.setAdapter(goodsConsultAdapter);
                }else {
                    consultData.addAll(goodsConsult.getData());
                }
                // This also runs for page 1, where the adapter was just built from the same list.
                goodsConsultAdapter.setList(consultData);
                page++;
            }else {
                // A code other than 1 shows the empty layout only if nothing has been loaded. A
                // later page that fails keeps the rows already shown and does not advance page, so
                // the next load-more asks for the same page again.
                if (consultData==null||consultData.size()==0){
                    you.setVisibility(View.GONE);
                    wu.setVisibility(View.VISIBLE);
                }
            }
            // Stops whichever indicator is running, whether the response succeeded or not.
            recyData.refreshComplete();
            recyData.loadMoreComplete();
        }
    }
    @OnClick({R.id.back, R.id.consult, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both buttons fall through to the same action, opening the add-consult screen with
            // the goods id.
            case R.id.sure:
            case R.id.consult:
                Intent intent = new Intent(GoodsconsultActivity.this, AddconsultActivity.class);
                intent.putExtra("goodsId",goodsId);
                startActivity(intent);

                break;
        }
    }
}
