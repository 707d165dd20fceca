/*
 * Shows one tab of the user's order list, chosen by a type string from "0" to "6" that travels in
 * the fragment arguments, and lets the user act on single orders. initView reads the type and uid
 * and attaches the presenter, then initData sets up the XRecyclerView and calls search, which
 * posts the page number to the endpoint for that type. The presenter passes each parsed reply to
 * requesta, which branches on its class. An order list fills or extends the adapter, a Bean toasts
 * and reloads from page 1 on success, and a FunctionBean of reasons opens the reason popup. The
 * fields offset, allorder and position carry state between these steps.
 */
package com.android.activity.fragment.wode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.activity.R;
import com.android.activity.adapter.mine.FunctionAdapter;
import com.android.activity.adapter.mine.MyOrderAdapter;
import com.android.activity.base.BaseFragmentNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.FunctionBean;
import com.android.activity.entitybean.GetAllOrder;
import com.android.activity.updata.activity.TopaydetailActivity;
import com.android.activity.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class MyorderFragmentNew extends BaseFragmentNew implements LoginContract.IView, IWXAPIEventHandler {
    /**
     * Bound by ButterKnife in onCreateView, so it is only usable after that call and before unbind
     * in onDestroyView.
     */
    @BindView(R.id.recy)
    XRecyclerView recy;

    /**
     * Attached in initView and detached in onDestroyView; every network call in this fragment goes
     * through it.
     */
    private PressenterImpl pressenter;
    /**
     * Cached so a second onCreateView returns the same inflated view instead of inflating again.
     */
    private View rootView;
    private MyOrderAdapter myOrderAdapter;
    private PopupWindow mPopWindow;
    private String uid;
    /**
     * Next page number to request; it is reset to 1 for a fresh list and advanced by one after
     * each successful order reply.
     */
    private int offset;
    private GetAllOrder myorder;
    /**
     * Order filter key from "0" to "6"; it picks both the endpoint in search and the click wiring
     * in requesta.
     */
    private String type;
    /**
     * All orders loaded so far across pages; the row click handlers, the popup and the address
     * result index into it.
     */
    private List<GetAllOrder.DataBean> allorder;
    private static final int MY_PERMISSIONS_CALL_PHONE = 1;
    /**
     * Row index of the order whose cancel or reject reason, or address change, is pending; it is
     * set before the reason request is sent and read when the reply arrives.
     */
    private int position;
    Unbinder unbinder;


    public MyorderFragmentNew() {
    }

    /**
     * Puts the type into the arguments as well, because initView reads it back from there rather
     * than from the field.
     */
    public MyorderFragmentNew(String type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_myorder;
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type");//系统重建时由无参构造，类型在参数里
        uid = SpUtils.getString(getActivity(), "uid");
        // The presenter must be attached before initData calls search, since replies come back
        // through this view.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Page 1 tells requesta to build a new adapter and replace the list instead of appending.
        offset = 1;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        recy.setLoadingMoreEnabled(true);

        recy.setPullRefreshEnabled(true);
        // Refresh resets to page 1, while load more keeps offset, which the last successful reply
        // already moved to the next page.
        recy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                offset = 1;
                search();
            }

            @Override
            public void onLoadMore() {
                search();
            }
        });

        search();
    }

    /**
     * Sends uid, page and token to the endpoint for the current type. For example, type "2" with
     * offset 3 posts page=3 to all_orders_to_deliver. A type outside "0" to "6" sends nothing, so
     * the list stays empty.
     */
    private void search() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("page", offset + "");
        map.put("token", Constant.TOKEN);
        switch (type){
            case "0"://全部
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders", map, GetAllOrder.class);
                break;
            case "1"://待支付
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_to_pay", map, GetAllOrder.class);
                break;
            case "2"://待配送
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_to_deliver", map, GetAllOrder.class);
                break;
            case "3"://配送中
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_deliver", map, GetAllOrder.class);
                break;
            case "4"://待评价
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_to_evaluate", map, GetAllOrder.class);
                break;
            case "5"://已完成
                pressenter.sendMessage(getActivity(), "/appapi/order/all_orders_finish", map, GetAllOrder.class);
                break;
            case "6"://已取消
                pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_list", map, GetAllOrder.class);
                break;
        }
    }


    @Override
    public void requesta(Object o) {
        // Order list reply, from either a first page or a later page.
        if (o instanceof GetAllOrder) {
            myorder = (GetAllOrder) o;
            // Only code 1 changes the list; any other code falls through to the empty check and
            // the spinner reset below.
            if (myorder.getCode() == 1) {
                recy.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);

                // On the first page, the returned data list becomes allorder itself, so later
                // pages are appended to that same list.
                if (offset == 1) {
                    myOrderAdapter = new MyOrderAdapter(getActivity(),type);

                    allorder = myorder.getData();
                    // Types "0", "4", "5" and "6" get no row action handlers; only pending
                    // payment, pending delivery and in delivery have actions.
                    switch (type) {
                        case "1":
                            // Cancel on an unpaid order: remember the row, then fetch the reason
                            // list, whose FunctionBean reply opens the popup.
                            myOrderAdapter.setdeleteClick(new MyOrderAdapter.OnClick() {
                                @Override
                                public void item(int i) {
                                    position = i;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_reason", map, FunctionBean.class);
                                }
                            });
                            // Pay opens the payment detail screen with the whole order passed as a
                            // Serializable extra.
                            myOrderAdapter.setaddClick(new MyOrderAdapter.OnIntentClick() {
                                @Override
                                public void item(int i) {
                                    Intent intentcall = new Intent(getActivity(), TopaydetailActivity.class);
                                    intentcall.putExtra("orderbean", (Serializable) allorder.get(i));
                                    getActivity().startActivity(intentcall);
                                }
                            });
                            break;
                        case "2":
                            // This action needs no reason, so it posts add_send_order for the row
                            // straight away; its Bean reply toasts and reloads page 1.
                            myOrderAdapter.setdeleteClick(new MyOrderAdapter.OnClick() {
                                @Override
                                public void item(int i) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    map.put("order_id", allorder.get(i).getOrderId() + "");
                                    map.put("uid", uid + "");
                                    pressenter.sendMessage(getActivity(), "/appapi/order/add_send_order", map, Bean.class);
                                }
                            });
                            // Cancel on a paid order asks for the same reason list as the unpaid
                            // case; the popup then sends cancel_orders.
                            myOrderAdapter.setaddClick(new MyOrderAdapter.OnShopClick() {
                                @Override
                                public void item(int i) {
                                    position=i;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    pressenter.sendMessage(getActivity(), "/appapi/order/cancel_orders_reason", map, FunctionBean.class);
                                }
                            });
                            break;
                        case "3":
                            // Confirms the order as finished through order_over; the Bean reply
                            // reloads the list.
                            myOrderAdapter.setaddClick(new MyOrderAdapter.OnShopClick() {
                                @Override
                                public void item(int i) {
                                    Map<String, String> paams = new HashMap<>();
                                    paams.put("token", Constant.TOKEN);
                                    paams.put("uid", uid);
                                    paams.put("order_id", allorder.get(i).getOrderId() + "");
                                    pressenter.sendMessage(getActivity(), "/appapi/order/order_over", paams, Bean.class);
                                }
                            });
                            // Reject asks for the rejectReason list; the popup then posts to the
                            // reject endpoint for the stored row.
                            myOrderAdapter.setaddClick(new MyOrderAdapter.OnIntentClick() {
                                @Override
                                public void item(int i) {
                                    position=i;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("token", Constant.TOKEN);
                                    pressenter.sendMessage(getActivity(), "/appapi/order/rejectReason", map, FunctionBean.class);
                                }
                            });
                            break;
                    }

                    recy.setAdapter(myOrderAdapter);
                } else {
                    // Later pages extend the list that the adapter already holds; setShopList
                    // below hands the grown list back to it.
                    allorder.addAll(myorder.getData());
                }
                // Advanced only after a successful reply, so a failed load more asks for the same
                // page again. For example, after page 1 loads, offset is 2.
                offset++;
                myOrderAdapter.setShopList(allorder);
            }
            // Shows the placeholder when nothing has loaded, including when the first reply had a
            // code other than 1.
            if (allorder==null||allorder.size()==0){
                recy.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }
            // Both spinners are stopped on every order reply, because which gesture started the
            // request is not tracked.
            recy.loadMoreComplete();
            recy.refreshComplete();
        } else if (o instanceof Bean) {
            Bean bean = (Bean) o;
            Toast.makeText(getActivity(),bean.getMessage(),Toast.LENGTH_SHORT).show();
            // A successful action reloads from page 1, so the changed order moves or drops out of
            // this tab's list.
            if(bean.getCode()==1){
                offset=1;
                search();
            }
        }else if(o instanceof FunctionBean){
            // Stored in a field because the popup's adapter callback and its confirm button both
            // read and change it.
            functionBean=(FunctionBean)o;
            showPopwindow();
        }
    }
    private PopupWindow popWindow;
    /**
     * Address id returned by the picker result; "0" means no address was chosen.
     */
    private String address_id = "";
    @BindView(R.id.linearimage)
    LinearLayout image;

    private FunctionAdapter functionAdapter;
    private FunctionBean functionBean;
    /**
     * Value of the last checked reason from the latest confirm press; "" means nothing was
     * checked.
     */
    private String typeid = "";

    /**
     * Builds a bottom popup listing the reasons in functionBean. The adapter reports checkbox
     * changes back into functionBean, and the confirm button sends one request for each checked
     * reason against allorder at position.
     */
    private void showPopwindow() {
        View view = View.inflate(getActivity(), R.layout.popup_questiontype, null);
        final Button button = view.findViewById(R.id.sure);
        final RecyclerView recy = view.findViewById(R.id.recy);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        functionAdapter = new FunctionAdapter(getActivity());
        // The adapter returns the toggled list; storing it back keeps the isChecked flags that the
        // confirm button reads.
        functionAdapter.setaddClick(new FunctionAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> dataBean) {
                functionBean.setData(dataBean);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        recy.setAdapter(functionAdapter);
        recy.setLayoutManager(manager);
        functionAdapter.setShopList(functionBean.getData());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared on each press so that a choice from an earlier press cannot pass the
                // empty check.
                typeid = "";
                switch (type){
                    case "1":
                        // A request is sent for each checked item, so typeid ends up holding the
                        // last checked value. When nothing is checked, a toast asks for a reason
                        // and the return keeps the popup open.
                        for (int i=0;i<functionBean.getData().size();i++){
                            if(functionBean.getData().get(i).isChecked()){
                                typeid=functionBean.getData().get(i).getDataVal()+"";
                                Map<String, String> paams = new HashMap<>();
                                paams.put("token", Constant.TOKEN);
                                paams.put("order_id", allorder.get(position).getOrderId() + "");
                                paams.put("reason", functionBean.getData().get(i).getDataVal()+"");
                                paams.put("uid", uid);
                                pressenter.sendMessage(getActivity(),"/appapi/order/cancel_orders", paams, Bean.class);
                            }
                        }
                        if(typeid.equals("")){
                            Toast.makeText(getActivity(),"请选择取消订单的原因",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case "2":
                        for (int i=0;i<functionBean.getData().size();i++){
                            if(functionBean.getData().get(i).isChecked()){
                                typeid=functionBean.getData().get(i).getDataVal()+"";
                                Map<String, String> paams = new HashMap<>();
                                paams.put("token", Constant.TOKEN);
                                paams.put("order_id", allorder.get(position).getOrderId() + "");
                                paams.put("reason", functionBean.getData().get(i).getDataVal()+"");
                                paams.put("uid", uid);
                                pressenter.sendMessage(getActivity(),"/appapi/order/cancel_orders", paams, Bean.class);
                            }
                        }
                        if(typeid.equals("")){
                            Toast.makeText(getActivity(),"请选择取消订单的原因",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case "3":
                        // Same loop as the cancel cases, but posting to the reject endpoint with
                        // the reject reason prompt.
                        for (int i=0;i<functionBean.getData().size();i++){
                            if(functionBean.getData().get(i).isChecked()){
                                typeid=functionBean.getData().get(i).getDataVal()+"";
                                Map<String, String> paams = new HashMap<>();
                                paams.put("token", Constant.TOKEN);
                                paams.put("order_id", allorder.get(position).getOrderId() + "");
                                paams.put("reason", functionBean.getData().get(i).getDataVal()+"");
                                paams.put("uid", uid);
                                pressenter.sendMessage(getActivity(),"/appapi/order/reject", paams, Bean.class);
                            }
                        }
                        if(typeid.equals("")){
                            Toast.makeText(getActivity(),"请选择拒收的原因",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                }

                // Reached only after at least one reason was sent, or straight away for a type
                // with no case here.
                popWindow.dismiss();
            }
        });

        // 创建PopupWindow
        popWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置popWindow弹出窗体的动画效果
        popWindow.setAnimationStyle(R.style.AnimBottom);
        // Focusable lets the popup take key events, so Back closes it.
        popWindow.setFocusable(true);
        // 设置弹出窗体可点击
        popWindow.setTouchable(true);
        // 设置空背景，使点击外部关闭生效
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以点击外部关闭popupWindow
        popWindow.setOutsideTouchable(true);
        // 设置popWindow消失监听器
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming from showPopwindow whichever way the popup is closed.
                setBackgroundAlpha(1.0f);
            }
        });

        // Dims the whole activity window to half opacity while the popup is showing.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 改变背景透明度
     *
     * @param text 透明度
     */
    public void setBackgroundAlpha(float text) {
        // Changes the alpha of the activity window's own layout attributes, from 0 (invisible) to
        // 1 (opaque), so every view in the activity fades, not only this fragment.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = text;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view is returned, but ButterKnife binds again and initView
        // runs again, creating and attaching a new presenter.
        if (rootView == null)
            rootView = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops replies from reaching requesta after the views are gone; unbind then
        // clears the bound views.
        pressenter.detachView();
        unbinder.unbind();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 200 with RESULT_OK is the only result handled. An address_id of 0, which is
        // also the default when the extra is missing, skips the request.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                address_id = data.getIntExtra("address_id", 0) + "";
                if (!address_id.equals("0")) {
                    String name = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone");
                    String address = data.getStringExtra("address");
                    Map<String, String> paams = new HashMap<>();
                    paams.put("token", Constant.TOKEN);
                    paams.put("uid", uid);
                    // Uses the row stored in position, so that field must still point at the order
                    // being changed.
                    paams.put("shop_id", allorder.get(position).getShopId() + "");
                    paams.put("order_id", allorder.get(position).getOrderId() + "");
                    paams.put("address_id", address_id);
                    pressenter.sendMessage(getActivity(), "/appapi/order/order_address_modify", paams, Bean.class);
                }
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are handled. Code 0 reloads page 1 so the paid order leaves the
        // unpaid list, codes -1 and -2 show a toast with the code, and other codes do nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    offset = 1;
                    search();
                    break;
                case -1:
                    Toast.makeText(getActivity(), "支付错误" + resp.errCode, Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(getActivity(), "用户取消" + resp.errCode, Toast.LENGTH_SHORT).show();

                    break;
            }
        }
    }


    @Override
    public void fail(String s) {
        // Shows the presenter's message and stops both spinners; offset is not advanced, so the
        // next load more retries the same page.
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
        recy.loadMoreComplete();
        recy.refreshComplete();
    }

}
