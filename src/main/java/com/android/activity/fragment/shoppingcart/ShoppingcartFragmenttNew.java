/*
 * Shows the signed-in user's shopping cart and drives checkout through a single presenter whose
 * replies all arrive in requesta, which branches on the reply's runtime type. Loading the list
 * merges entries that share a shop, refreshes the checked total and the select-all box, and clears
 * server-side check flags. It then starts a chain of freight requests, one item at a time, using
 * the shopFreight and goodsFreight cursors. Only after the last item's freight arrives is the
 * checkout listener attached. A checkout tap marks the checked items on the server, sets is_check
 * to "1", and on a success reply builds per-shop ShopCarBean objects for the order screen.
 */
package com.android.activity.fragment.shoppingcart;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.activity.R;
import com.android.activity.adapter.MyShopsNewAdapter;
import com.android.activity.adapter.order.ParamTypeAdapter;
import com.android.activity.base.BaseFragmentNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.GetGoodsFreightBean;
import com.android.activity.entitybean.MyShops;
import com.android.activity.entitybean.ShopCarBean;
import com.android.activity.framework.module.commodity.entity.OneGoodsEntity;
import com.android.activity.uiview.home.OrderdetailActivitytNew;
import com.android.activity.uiview.main.LoginActivitytNew;
import com.android.activity.uiview.main.MainActivitytNew;
import com.android.activity.utils.CustomJiaJian;
import com.android.activity.utils.SpUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view: successful replies come back through requesta and errors through
 * fail, so every network step in this fragment continues from those two methods.
 */
public class ShoppingcartFragmenttNew extends BaseFragmentNew implements LoginContract.IView {
    @BindView(R.id.recy)
    RecyclerView recy;
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.allcheck)
    CheckBox allcheck;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.btn_jie)
    TextView btn_jie;
    @BindView(R.id.chenge)
    CheckBox chenge;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.lindel)
    LinearLayout lindel;
    /**
     * Empty-cart placeholder, shown instead of the list when the cart is empty or the list reply's
     * code is not 1.
     */
    @BindView(R.id.linearimage)
    LinearLayout image;
    private String uid;
    /**
     * Rebuilt on each checkout tap as the comma-joined cart ids of the checked items.
     */
    String shopping_id = "";
    /**
     * Semicolon-joined cart ids of items the server reports with isCheck 1, rebuilt on every list
     * reply and sent back to be unchecked.
     */
    String shopping_ids = "";
    /**
     * Set to "0" just before the unchecking request and to "1" just before the checkout request; a
     * successful Bean reply reads it to decide whether to open the order screen.
     */
    String is_check = "0";//0 不跳转 1点击跳转
    private PressenterImpl pressenter;
    private MyShopsNewAdapter myShopsAdapter;
    /**
     * Latest cart reply, null until the first list reply arrives; the merge step, the adapter
     * callbacks and the freight replies all modify it in place.
     */
    private MyShops myShops;
    private PopupWindow popWindow;
    /**
     * The popup's quantity field: it holds the last value reported by the plus/minus control and
     * is written into the cart when the popup is confirmed.
     */
    private int num = 1;
    /**
     * Shop index the popup reads and writes; it uses the first item of that shop.
     */
    private int position = 0;
    private String goods_formats = "";
    private OneGoodsEntity oneGoodsEntit;
    /**
     * The two cursors point at the item whose freight request is in flight: shop index, then item
     * index within that shop. Both are reset to 0 before each chain starts.
     */
    private int shopFreight;//运费循环店铺index
    private int goodsFreight;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shoppingcart;
    }

    /**
     * Attaches the presenter before any request is sent. If no uid is stored, it opens the login
     * screen and finishes the host activity, so the cart never requests data without a user.
     */
    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(getActivity(), "uid");

        if (uid == null || uid.equals("")) {
            Intent intent = new Intent(getActivity(), LoginActivitytNew.class);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * Wires the adapter callbacks. Each one updates myShops, then recomputes the select-all box
     * and the total. Because onResume also calls getshop, the list can be requested twice when the
     * fragment first appears.
     */
    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myShopsAdapter = new MyShopsNewAdapter(getActivity());
        //设置点击-选中-删除点击事件
        myShopsAdapter.setdeleteClick(new MyShopsNewAdapter.OnClick() {
            @Override
            public void item(int position, boolean isChecked) {
                // The callback position indexes myShops.getData(). Only the shop-level flag is set
                // here, while allprice sums item-level flags.
                MyShops.DataBean shopBean = myShops.getData().get(position);
                shopBean.setChecked(isChecked);
                myShopsAdapter.notifyDataSetChanged();
                boolean ischecked = checkchecked();
                allcheck.setChecked(ischecked);
                allprice();
            }
        });

        //设置点击-增加点击事件
        myShopsAdapter.setaddClick(new MyShopsNewAdapter.OnIntentClick() {

            @Override
            public void item(int position, int num) {
                // Only the first item of the shop receives the new quantity.
                MyShops.DataBean.ListBean listBean = myShops.getData().get(position).getList().get(0);
                listBean.setCartNum(num);
                myShopsAdapter.notifyDataSetChanged();
                //计算总额
                allprice();
            }
        });
        //注册点击子项点击事件
        myShopsAdapter.settiemClick(new MyShopsNewAdapter.OnShopItemClick() {
            @Override
            public void item(int position, MyShops.DataBean dataBean) {
                // Replaces the whole shop entry with the adapter's version, so item flags and
                // quantities come from the adapter.
                myShops.getData().set(position, dataBean);
                boolean ischecked = checkchecked();
                allcheck.setChecked(ischecked);
                allprice();
            }
        });
        //注册增加按钮、减少按钮数量事件
        myShopsAdapter.settiemchange(new MyShopsNewAdapter.OnShopItemChange() {
            @Override
            public void item(int position, int listPosition, MyShops.DataBean dataBean) {
                myShops.getData().set(position, dataBean);
                boolean ischecked = checkchecked();
                allcheck.setChecked(ischecked);
                allprice();
                // After the local recompute, sends the item's new quantity at listPosition to
                // shopping_num; the reply comes back as a Bean.
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("shopping_id", dataBean.getList().get(listPosition).getCartId() + "");
                map.put("goods_id", dataBean.getList().get(listPosition).getGoodsId() + "");
                map.put("num", dataBean.getList().get(listPosition).getCartNum() + "");
                pressenter.sendMessage(getActivity(), "/appapi/goods/shopping_num", map, Bean.class);
            }
        });

        // The isPressed check limits this to user taps, so the programmatic allcheck.setChecked
        // calls elsewhere do not overwrite every shop and item flag. A tap sets both the shop
        // flags and the item flags.
        allcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myShops != null && myShops.getData() != null && myShops.getData().size() != 0) {
                    if (buttonView.isPressed()) {
                        for (int i = 0; i < myShops.getData().size(); i++) {
                            myShops.getData().get(i).setChecked(allcheck.isChecked());
                            for (int j = 0; j < myShops.getData().get(i).getList().size(); j++) {
                                myShops.getData().get(i).getList().get(j).setChecked(allcheck.isChecked());
                            }
                        }
                        myShopsAdapter.notifyDataSetChanged();
                        allprice();
                    }
                }
            }
        });

        //设置布局管理器
        recy.setLayoutManager(linearLayoutManager);
        recy.setAdapter(myShopsAdapter);
        getshop();

    }

    /**
     * Requests the cart list; the reply is handled in the MyShops branch of requesta.
     */
    private void getshop() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        pressenter.sendMessage(getActivity(), "/appapi/goods/shopping_list", map, MyShops.class);
    }

    /**
     * Returns true only when the cart is non-empty and every shop-level flag is set. For example,
     * with three shops and one unchecked, it returns false. Item flags are not consulted.
     */
    private boolean checkchecked() {
        if (myShops == null || myShops.getData().size() == 0) {
            return false;
        }
        for (int i = 0; i < myShops.getData().size(); i++) {
            if (!myShops.getData().get(i).isChecked()) {//当有一个未选中,则肯定不会全选
                return false;
            }
        }
        //遍历完
        return true;
    }

    /**
     * Sums price times quantity over the checked items of every shop and shows the result with two
     * decimals, without freight. For example, two units at 12.5 plus one at 3 shows 28.00. It
     * needs myShops to be loaded.
     */
    private void allprice() {

        float allheji = 0;
        for (int i = 0; i < myShops.getData().size(); i++) {
            for (int j = 0; j < myShops.getData().get(i).getList().size(); j++) {
                if (myShops.getData().get(i).getList().get(j).isChecked()) {
                    allheji = allheji + myShops.getData().get(i).getList().get(j).getShopPrice() * myShops.getData().get(i).getList().get(j).getCartNum();
                }

            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(allheji);//format 返回的是字符串

        heji.setText("合计：￥" + p);
    }

    /**
     * Joins the cart ids of the checked items with commas and drops the trailing comma; for
     * example, ids 5 and 9 give "5,9,", then "5,9". It returns an empty string when nothing is
     * checked or no cart is loaded.
     */
    private String allchecked() {
        String ids = "";
        if (myShops == null) {
            return ids;
        }
        for (int i = 0; i < myShops.getData().size(); i++) {
            for (int j = 0; j < myShops.getData().get(i).getList().size(); j++) {
                if (myShops.getData().get(i).getList().get(j).isChecked()) {
                    ids = ids + myShops.getData().get(i).getList().get(j).getCartId() + ",";
                }
            }
        }
        if (ids.equals("")) {
            return ids;
        }
        ids = ids.substring(0, ids.length() - 1);
        return ids;
    }

    /**
     * The inflated root view is kept and reused when the view is recreated, but views are rebound
     * every time. The matching unbind happens in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Clear removes the whole cart and delete removes the checked ids; both replies arrive as a
     * Bean. The edit toggle swaps the total/checkout bar (lin) for the delete bar (lindel) and
     * back.
     */
    @OnClick({R.id.btn_del, R.id.btn_clear, R.id.lindel, R.id.chenge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                Map<String, String> clear = new HashMap<>();
                clear.put("token", Constant.TOKEN);
                clear.put("uid", uid);
                pressenter.sendMessage(getActivity(), "/appapi/goods/del_all_shopping", clear, Bean.class);
                break;
            case R.id.btn_del:
                // Delete needs at least one checked item; otherwise it only shows a toast.
                String delid = allchecked();
                if (delid.equals("")) {
                    Toast.makeText(getActivity(), "请选择", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> del = new HashMap<>();
                del.put("token", Constant.TOKEN);
                del.put("shopping_id", delid);
                del.put("uid", uid);
                pressenter.sendMessage(getActivity(), "/appapi/goods/del_shopping", del, Bean.class);
                break;
            case R.id.chenge:
                if (chenge.isChecked()) {
                    chenge.setText("完成");
                    chenge.setTextColor(getResources().getColor(R.color.main));
                    lin.setVisibility(View.GONE);
                    lindel.setVisibility(View.VISIBLE);
                } else {
                    chenge.setText("编辑");
                    chenge.setTextColor(getResources().getColor(R.color.mainblack));
                    lin.setVisibility(View.VISIBLE);
                    lindel.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Reloads the list each time the fragment returns to the foreground, for example after coming
     * back from the order screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getshop();
    }

    @Override
    public void requesta(Object data) {

        // A new list reply replaces myShops, so freight values and selections from the earlier
        // list are discarded.
        if (data instanceof MyShops) {
            myShops = (MyShops) data;
            if (myShops.getCode() == 1) {

                //合并数据
                for (int i = 0; i < myShops.getData().size(); i++) {
                    int shopId = myShops.getData().get(i).getShopId();//将店铺id取出来
                    int obj = i + 1;
                    while (obj < myShops.getData().size()) {
                        int shopId2 = myShops.getData().get(obj).getShopId();
                        if (shopId == shopId2) {
                            myShops.getData().get(i).addList(myShops.getData().get(obj).getList());
                            myShops.getData().remove(obj);
                            obj--;
                        }
                        obj++;
                    }

                }
                // The adapter, the total and the select-all state are all derived from the merged
                // list.
                myShopsAdapter.setShopList(myShops.getData());
                allprice();
                //判断是否全选
                boolean ischeck = checkchecked();

                allcheck.setChecked(ischeck);

                // Collects items the server flags with isCheck 1 and asks the server to uncheck
                // them. is_check is set to "0" first so that reply does not open the order screen.
                shopping_ids = "";
                for (int i = 0; i < myShops.getData().size(); i++) {
                    for (int j = 0; j < myShops.getData().get(i).getList().size(); j++) {
                        if (myShops.getData().get(i).getList().get(j).getIsCheck() == 1) {
                            shopping_ids = shopping_ids + myShops.getData().get(i).getList().get(j).getCartId() + ";";
                        }
                    }
                }
                if (!shopping_ids.equals("")) {
                    shopping_ids = shopping_ids.substring(0, shopping_ids.length() - 1);
                    is_check = "0";
                    Map<String, String> check = new HashMap<>();
                    check.put("token", Constant.TOKEN);
                    check.put("shopping_id", shopping_ids);
                    check.put("uid", uid);
                    check.put("is_check", "0");//1  默认选中   0 取消选中  操作成功    参数错误
                    pressenter.sendMessage(getActivity(), "/appapi/goods/shopping_check", check, Bean.class);
                }
                // Starts the freight chain at the first item of the first shop. Each freight reply
                // advances the cursors and sends the next request, so only one freight request is
                // pending at a time.
                shopFreight = 0;
                goodsFreight = 0;
                if (myShops.getData() != null && myShops.getData().size() != 0) {
                    setGoodsFreight();
                }


                if (myShops.getData() == null || myShops.getData().size() == 0) {
                    image.setVisibility(View.VISIBLE);
                    recy.setVisibility(View.GONE);
                } else {
                    image.setVisibility(View.GONE);
                    recy.setVisibility(View.VISIBLE);
                }

            } else {
                // A list reply with a code other than 1 shows the empty placeholder.
                image.setVisibility(View.VISIBLE);
                recy.setVisibility(View.GONE);
            }

        } else if (data instanceof GetGoodsFreightBean) {
            GetGoodsFreightBean freightBean = (GetGoodsFreightBean) data;
            // Stores the freight on the item the cursors point at, then advances. If the shops
            // hold 2 and 1 items, the requests go to (0,0), (0,1), then (1,0), after which the
            // checkout listener is attached.
            myShops.getData().get(shopFreight).getList().get(goodsFreight).setGoodsFreight(freightBean.getData() + "");
            if (goodsFreight == myShops.getData().get(shopFreight).getList().size() - 1) {
                goodsFreight = 0;

                if (shopFreight == myShops.getData().size() - 1) {

                    // Checkout collects the checked cart ids, sets is_check to "1", and sends
                    // shopping_check with is_check 1; the resulting success Bean builds the order.
                    btn_jie.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shopping_id = "";
                            for (int i = 0; i < myShops.getData().size(); i++) {
                                for (int j = 0; j < myShops.getData().get(i).getList().size(); j++) {
                                    if (myShops.getData().get(i).getList().get(j).isChecked()) {
                                        shopping_id = shopping_id + myShops.getData().get(i).getList().get(j).getCartId() + ",";
                                    }
                                }
                            }
                            if (shopping_id.equals("")) {
                                Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            shopping_id = shopping_id.substring(0, shopping_id.length() - 1);
                            is_check = "1";
                            Map<String, String> checkjie = new HashMap<>();
                            checkjie.put("token", Constant.TOKEN);
                            checkjie.put("shopping_id", shopping_id);
                            checkjie.put("uid", uid);
                            checkjie.put("is_check", "1");//1  默认选中   0 取消选中  操作成功    参数错误
                            pressenter.sendMessage(getActivity(), "/appapi/goods/shopping_check", checkjie, Bean.class);


                        }
                    });


                } else {
                    shopFreight++;
                    setGoodsFreight();
                }

            } else {
                goodsFreight++;
                setGoodsFreight();
            }
        } else if (data instanceof Bean) {
            // A code-1 reply whose message equals 操作成功 only leads to navigation when is_check is
            // "1". Any other code-1 message is shown as a toast, the cart is reloaded, and the
            // host is refreshed, which requires the host to be MainActivitytNew.
            Bean bean = (Bean) data;
            if (bean.getCode() == 1) {
                if (bean.getMessage().equals("操作成功")) {
                    if (is_check.equals("1")) {
                        // Builds one ShopCarBean per shop that has at least one checked item, with
                        // a subtotal (canshu) and a freight sum (yunfei).
                        List<ShopCarBean> marrys = new ArrayList<>();
                        for (int i = 0; i < myShops.getData().size(); i++) {
                            ShopCarBean shopCarBean = new ShopCarBean();
                            float canshu = 0;
                            float yunfei = 0;
                            boolean ischecked = false;
                            for (int j = 0; j < myShops.getData().get(i).getList().size(); j++) {
                                if (myShops.getData().get(i).getList().get(j).isChecked()) {
                                    if (ischecked == false) {
                                        ischecked = true;
                                    }


                                    ShopCarBean.GoodsBeans goodsBeans = new ShopCarBean.GoodsBeans();

                                    goodsBeans.setCount(myShops.getData().get(i).getList().get(j).getCartNum() + "");
                                    goodsBeans.setGoods_id(myShops.getData().get(i).getList().get(j).getGoodsId() + "");
                                    goodsBeans.setGoods_image(myShops.getData().get(i).getList().get(j).getGoodsImg());
                                    goodsBeans.setName(myShops.getData().get(i).getList().get(j).getGoodsName());
                                    goodsBeans.setPrice(myShops.getData().get(i).getList().get(j).getShopPrice() + "");
                                    shopCarBean.addGoodsbean(goodsBeans);

                                    // Items with isFreeShipping 1, or with shopExpressId 0, add
                                    // price times quantity. Other items also add their fetched
                                    // freight string, which is summed into yunfei too. For
                                    // example, price 10, quantity 2 and freight "6" add 26 to
                                    // canshu and 6 to yunfei. This relies on the freight chain
                                    // having filled goodsFreight.
                                    if (myShops.getData().get(i).getList().get(j).getIsFreeShipping() != 1) {


                                        if (myShops.getData().get(i).getList().get(j).getShopExpressId() == 0) {
                                            canshu = canshu + myShops.getData().get(i).getList().get(j).getShopPrice() * myShops.getData().get(i).getList().get(j).getCartNum();
                                        } else {
                                            yunfei = yunfei + Float.parseFloat(myShops.getData().get(i).getList().get(j).getGoodsFreight());
                                            //运费
                                            canshu = canshu + Float.parseFloat(myShops.getData().get(i).getList().get(j).getGoodsFreight()) + myShops.getData().get(i).getList().get(j).getShopPrice() * myShops.getData().get(i).getList().get(j).getCartNum();

                                        }
                                    } else {
                                        canshu = canshu + myShops.getData().get(i).getList().get(j).getShopPrice() * myShops.getData().get(i).getList().get(j).getCartNum();
                                    }

                                }
                            }
                            // Shops with no checked items are left out of the order list.
                            if (ischecked != false) {

                                shopCarBean.setShopName(myShops.getData().get(i).getShopName());
                                shopCarBean.setPeisong("快递运输");
                                shopCarBean.setHeji(canshu + "");
                                shopCarBean.setYunfei(yunfei + "");
                                marrys.add(shopCarBean);
                            }
                        }

                        // The list goes to the order screen as a Serializable extra under the key
                        // "shopCarBean".
                        Intent intent = new Intent(getActivity(), OrderdetailActivitytNew.class);
                        intent.putExtra("shopCarBean", (Serializable) marrys);
                        getActivity().startActivity(intent);

                    }
                } else {
                    Toast.makeText(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT).show();
                    getshop();
                    ((MainActivitytNew) getActivity()).initdata();
                }
            }

        } else if (data instanceof OneGoodsEntity) {
            OneGoodsEntity oneGoodsEntity = (OneGoodsEntity) data;
        }

    }

    /**
     * Requests freight for the item at the current cursors. A shopExpressId of 0 is sent as "1".
     * The GetGoodsFreightBean reply continues the chain in requesta.
     */
    private void setGoodsFreight() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("shop_id", myShops.getData().get(shopFreight).getList().get(goodsFreight).getShopId() + "");
        map.put("shippingFeeType", myShops.getData().get(shopFreight).getList().get(goodsFreight).getShippingFeeType() + "");
        map.put("goodsNum", myShops.getData().get(shopFreight).getList().get(goodsFreight).getCartNum() + "");
        //这里是商品的重量kg！如果是按重量来计算 需要把这个参数升级
        map.put("goodsWeight", myShops.getData().get(shopFreight).getList().get(goodsFreight).getGoodsWeight());
        //这里是商品体积量！如果是按体积来计算 需要把这个参数升级
        map.put("goodsVolume", myShops.getData().get(shopFreight).getList().get(goodsFreight).getGoodsVolume());
        if (myShops.getData().get(shopFreight).getList().get(goodsFreight).getShopExpressId() == 0) {
            map.put("shopExpressId", "1");
        } else {

            map.put("shopExpressId", myShops.getData().get(shopFreight).getList().get(goodsFreight).getShopExpressId() + "");
        }
        pressenter.sendMessage(getActivity(), "/appapi/goods/get_goods_freight", map, GetGoodsFreightBean.class);
    }

    /**
     * Shows the error only; there is no retry, and shared state such as the freight cursors stays
     * where it was.
     */
    @Override
    public void fail(String errorMassge) {
        Toast.makeText(getActivity(), errorMassge, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests one goods record by gid for the current user; the reply arrives as OneGoodsEntity
     * in requesta.
     */
    private void getdetail(String goods_id) {
        Map<String, String> detail = new HashMap<>();
        detail.put("token", Constant.TOKEN);
        detail.put("gid", goods_id + "");
        detail.put("uid", uid + "");
        pressenter.sendMessage(getActivity(), "/appapi/goods/one_goods", detail, OneGoodsEntity.class);
    }

    /**
     * Bottom popup for changing a cart entry. The plus/minus control keeps num current, cancel
     * only dismisses, and confirming writes num into the first item of the shop at position.
     */
    private void showPopwindow(final String shopping_id) {
        View popView = View.inflate(getActivity(), R.layout.popup_param, null);
        ImageView cancle = (ImageView) popView.findViewById(R.id.cancle);
        SimpleDraweeView image = (SimpleDraweeView) popView.findViewById(R.id.image);
        TextView commde_price = (TextView) popView.findViewById(R.id.commde_price);
        TextView param = (TextView) popView.findViewById(R.id.param);
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recy);
        Button sure = (Button) popView.findViewById(R.id.sure);
        CustomJiaJian jiajian = (CustomJiaJian) popView.findViewById(R.id.jiajian);
        jiajian.setCustomListener(new CustomJiaJian.CustomListener() {
            @Override
            public void jiajian(int i) {
                num = i;
            }

            @Override
            public void shuRuZhi(int s) {
                num = s;
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goods_formats = "";
                myShops.getData().get(position).getList().get(0).setCartNum(num);
                if (goods_formats.equals("")) {
                    Toast.makeText(getActivity(), "请选择商品规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                goods_formats = goods_formats.substring(0, goods_formats.length() - 1);
                allprice();
                Map<String, String> params = new HashMap<>();
                params.put("token", Constant.TOKEN);
                params.put("shopping_id", shopping_id);
                params.put("uid", uid);

                params.put("num", num + "");//选择的数量
                params.put("goods_formats", goods_formats);//格式字符串格式

                pressenter.sendMessage(getActivity(), "/appapi/goods/modify_shopping", params, Bean.class);
                myShopsAdapter.setShopList(myShops.getData());
                popWindow.dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The quantity control starts from the stored quantity of the first item in the shop at
        // position.
        jiajian.setEditText(myShops.getData().get(position).getList().get(0).getCartNum());
        recyclerView.setLayoutManager(linearLayoutManager);
        ParamTypeAdapter paramTypeAdapter = new ParamTypeAdapter(getActivity());
        paramTypeAdapter.setaddClick(new ParamTypeAdapter.OnIntentClick() {

            @Override
            public void item(int position, int num) {
                param.setText("已选：");
            }
        });

        recyclerView.setAdapter(paramTypeAdapter);
        //PopupWindow
        popWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        //popview在窗口外可点击
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  pop消失的时候，背景变回不透明
                setBackgroundAlpha(1f);
            }
        });
        // Dims the host window to half opacity before showing the popup; the dismiss listener
        // restores full opacity.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(popView,
                Gravity.BOTTOM, 0, 0);


    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment's view, and needs the
     * fragment to be attached to an activity.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
}
