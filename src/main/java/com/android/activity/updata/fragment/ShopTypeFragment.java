/*
 * Shows one shop category as a header with its name and its child categories as tappable tags in a
 * flow layout. The category arrives through the arguments bundle and is read back in initView, so
 * the one-argument constructor and system recreation both work. Tapping the ct1 view or a tag
 * opens SearchActivity with type "1" and the shop and category ids. ct2 is either empty or the
 * tapped child's id.
 */
package com.android.activity.updata.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.activity.R;
import com.android.activity.base.LazyLoadFragment;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetMyShopinfo;
import com.android.activity.entitybean.GetShopCats;
import com.android.activity.framework.module.home.activity.SearchActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

@SuppressLint("ValidFragment")
public class ShopTypeFragment extends LazyLoadFragment implements LoginContract.IView{
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.recycle_search)
    TagFlowLayout recycle_search;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.ct1)
    TextView ct1;
    private GetShopCats.DataBean shopDetail;

    public ShopTypeFragment() {
    }

    /**
     * Also writes the category into the arguments under "shop_detail"; initView reads it from
     * there, so the bundle copy is the one that counts after recreation.
     */
    public ShopTypeFragment(GetShopCats.DataBean shopDetail) {
        this.shopDetail=shopDetail;
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop_detail", shopDetail);
        setArguments(bundle);
    }

    @Override
    protected int setContentView() {
        // onCreateView is overridden below and inflates shop_type_fregment itself.
        return 0;
    }

    private List<GetMyShopinfo.DataBean> allSearch;
    private PressenterImpl pressenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //避免多次从xml中加载布局文件
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shop_type_fregment, container, false);
        }
        // Binding runs on every call, even when rootView is reused, so unbinder always refers to
        // the current binding released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    private void initView() {
        // Requires arguments containing "shop_detail"; without them shopDetail would be null and
        // the listeners below would fail.
        shopDetail = (GetShopCats.DataBean) getArguments().getSerializable("shop_detail");//系统重建时由无参构造，分类在参数里
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        ct1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type","1");
                // Ids are turned into strings by concatenating with "", and an empty ct2 means the
                // whole category with no child chosen.
                intent.putExtra("shop_id",shopDetail.getShopId()+"");
                intent.putExtra("ct1",shopDetail.getCatId()+"");
                intent.putExtra("ct2","");
                getActivity().startActivity(intent);
            }
        });
        itemName.setText(shopDetail.getCatName());
        // The tags come from getChild() in list order, so a tag's position equals its index in
        // that list.
        recycle_search.setAdapter(new TagAdapter<GetShopCats.DataBean.ChildBean>(shopDetail.getChild()) {

            @Override
            public View getView(FlowLayout parent, int position, GetShopCats.DataBean.ChildBean childBean) {
                TextView v = (TextView) View.inflate(getActivity(), R.layout.shoptext_flow, null);
                v.setText(childBean.getCatName());
                return v;
            }
        });
        recycle_search.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent=new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("shop_id",shopDetail.getShopId()+"");
                intent.putExtra("ct1",shopDetail.getCatId()+"");
                // Because tag positions follow getChild(), tapping the third tag sends the third
                // child's catId as ct2.
                intent.putExtra("ct2",shopDetail.getChild().get(position).getCatId()+"");
                getActivity().startActivity(intent);
                // Returning true reports the tap as handled.
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references; rootView itself stays cached for the next
        // onCreateView.
        unbinder.unbind();
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void requesta(Object o) {
        if (o instanceof GetMyShopinfo){
            GetMyShopinfo shopinfo= (GetMyShopinfo) o;
        }
    }

    @Override
    public void fail(String msg) {

    }
}
