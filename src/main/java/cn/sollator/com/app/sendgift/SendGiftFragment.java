/*
 * Shows a paged grid of gifts inside a send-gift panel: either the regular catalogue (type 1) or
 * the user's backpack items (type 2), chosen from the fragment arguments. getViewId picks the
 * layout and grid size from the orientation, afterViews reads the other arguments, and loadData
 * fetches through SendGiftDataUtils, whose callbacks lead to setGiftList, showEmpty or showError.
 * The current choice lives in the select field and in each item's select flag, while the chosen
 * count is kept in the chat room fragment of LivePlayActivity. Gifts go out over the socket
 * through SocketParams, and the reply comes back as an EventBus SendGiftFinish that updates the
 * coin balance or the backpack count.
 */
package cn.sollator.com.app.sendgift;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.app.live.ChatRoomFragment;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.app.sendgift.bean.GoDoTaskDialogData;
import cn.sollator.com.app.sendgift.bean.SendGiftFinish;
import cn.sollator.com.app.sendgift.bean.greedao.SendGiftData;
import cn.sollator.com.app.sendgift.mydialog.SendGiftBatterDialog;
import cn.sollator.com.app.sendgift.mydialog.SendGiftDialog;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.SocketMessageData;
import cn.sollator.com.kit.bean.SocketParams;
import cn.sollator.com.kit.bean.TaskCenterData;
import cn.sollator.com.kit.bean.TaskData;
import cn.sollator.com.kit.bean.TaskItemData;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.CommIndicator;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.RRLoadView;
import cn.sollator.com.kit.widgets.keyboardnumber.KeyboardNumberDialog;
import cn.sollator.com.kit.widgets.pagergridlayoutmanager.PagerGridLayoutManager;
import cn.sollator.com.kit.widgets.pagergridlayoutmanager.PagerGridSnapHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ISendGiftListListener so the adapter can report taps back through onItemClick.
 */
public class SendGiftFragment extends RRFragment implements ISendGiftListListener {
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.comm_indicator)
    CommIndicator commIndicator;
    @BindView(R.id.tv_my_gold)
    TextView tvMyGold;
    @BindView(R.id.ll_gold)
    LinearLayout llGold;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_gift_number)
    LinearLayout llGiftNumber;
    @BindView(R.id.ll_gift_number_content)
    LinearLayout llGiftNumberContent;
    @BindView(R.id.tv_gift_send_single)
    Button tvGiftSendSingle;
    @BindView(R.id.tv_gift_send_number)
    Button tvGiftSendNumber;
    @BindView(R.id.iv_image_loading)
    RRLoadView ivImageLoading;
    @BindView(R.id.ll_content)
    View llContent;

    /**
     * The list the adapter is built with; setGiftList clears and refills this same object, so the
     * adapter created on first load keeps reading it.
     */
    private List<SendGiftData> sendGiftList = new ArrayList<>();
    private SendGiftAdapter sendGiftAdapter;
    private PagerGridLayoutManager mLayoutManager;
    /**
     * Rows and columns given to PagerGridLayoutManager; getViewId overwrites both before any grid
     * is built, giving 2 by 4 (eight per page) in portrait and 1 by 8 in landscape.
     */
    private int mRows = 2;
    private int mColumns = 4;
    private SendGiftBatterDialog sendGiftBatterDialog;
    private int orientation; //横竖屏
    private int type; //1普通礼物  2背包礼物
    /**
     * When true, loadData always requests the catalogue from the network even if a cached list
     * exists; afterViews replaces it with the argument, which defaults to false.
     */
    private boolean init = true;
    /**
     * Decides in handlerDoTask whether task entries of icon type 12 are kept.
     */
    private boolean isLive = false;
    private KeyboardNumberDialog keyboardNumberDialog;

    /**
     * Refers to an element of sendGiftList, so sendGift and sendGiftDone change its sequence and
     * gift count in place.
     */
    private SendGiftData select = null; //选中的礼物

    @Override
    public int getViewId() {
        // Runs before afterViews and reads orientation first because the layout and the grid size
        // depend on it; for example orientation 1 gives the landscape layout with 1 row and 8
        // columns.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orientation = bundle.getInt("orientation", 0); //0 竖屏 1 横屏
        }
        if (orientation == 0) {
            mRows = 2;
            mColumns = 4;
            return R.layout.fragment_send_gift;
        } else {
            mRows = 1;
            mColumns = 8;
            return R.layout.fragment_send_gift_landscape;
        }
    }

    @Override
    protected void afterViews() {
        // Asks the grid's ancestors not to intercept its touch events.
        recyclerView.requestDisallowInterceptTouchEvent(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            init = bundle.getBoolean("init", false);
            isLive = bundle.getBoolean("is_live", false);
            type = bundle.getInt("type", 1); //普通礼物
        }
        // Only the catalogue loads on creation; a backpack fragment loads when loadData is called,
        // for example from loginSuccessEvent.
        if (type == 1) {
            loadData();
        }
    }

    public void loadData() {
        if( type == 1) {
            // A null or empty cache, or init being true, triggers a network load; otherwise the
            // cached list is shown without a request.
            List<SendGiftData> allList = SendGiftDataUtils.getInstance().getAllList();
            if(!CommonUtils.ListNotNull(allList)){
                loadList();
            }else {
                if( init ) {
                    loadList();
                } else {
                    setGiftList(allList);
                }
            }
        }else if( type == 2) {
            loadGiftBagList();
        }
    }

    private void loadList(){
        // A null result leaves the view as it is; status 1 stores coin_num and shows the list or
        // the empty view; any other status shows the error view.
        SendGiftDataUtils.getInstance().loadList(mSendGiftList -> {
            if (mSendGiftList != null) {
                if( mSendGiftList.status == 1) {
                    SPUtil.setUserCoinNum(mSendGiftList.coin_num);
                    if (CommonUtils.ListNotNull(mSendGiftList.list)) {
                        setGiftList(mSendGiftList.list);
                    } else {
                        showEmpty();
                    }
                    setCoinNum();
                }else {
                    showError();
                }
            }
        });
    }

    private void loadGiftBagList(){
        // Unlike loadList, a null result here counts as failure and shows the error view, while an
        // empty list shows the backpack empty message.
        SendGiftDataUtils.getInstance().loadGiftBagList(sendGiftDataList -> {
            if (sendGiftDataList != null) {
                if( CommonUtils.ListNotNull(sendGiftDataList)) {
                    setGiftList(sendGiftDataList);
                }else {
                    showEmpty();
                }
            }else {
                showError();
            }
        });
    }

    private void setCoinNum(){ //设置余额
        if( tvMyGold != null) {
            // The balance is read back from SPUtil, so it reflects whatever loadList or
            // sendGiftDone stored last.
            tvMyGold.setText(CommonUtils.convertNumber(SPUtil.getUserCoinNum()));
        }
    }

    private void setGiftList(List<SendGiftData> mSendGiftList) {
        setCoinNum();
        // Cleared in place because the adapter holds this list object.
        sendGiftList.clear();
        if( type == 1){
            // Catalogue items are kept only with status 1; items with statuses 1, 0, 1 leave two
            // entries.
            for (SendGiftData sendGiftData : mSendGiftList) {
                if(sendGiftData.getStatus() == 1) {
                    sendGiftList.add(sendGiftData);
                }
            }
        }else if( type == 2 ) {
            // The first backpack item is flagged selected before copying so the selection loop
            // below picks it; an empty list clears select.
            if (mSendGiftList.size() > 0) {
                mSendGiftList.get(0).setSelect(true);
            } else {
                select = null;
            }
            sendGiftList.addAll(mSendGiftList);
        }
        // The first call builds the layout manager, snap helper and adapter; later calls only
        // refresh the adapter. If the context is null at that moment the adapter stays null, and
        // the next call runs this setup again.
        if (sendGiftAdapter == null) {
            mLayoutManager  = new PagerGridLayoutManager(mRows, mColumns, 1);
            mLayoutManager.setAllowContinuousScroll(false);
            mLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSizeChanged(int size) {
                    // The page count drives the indicator dots; a count of zero leaves the
                    // indicator unchanged.
                    if( size > 0 && commIndicator != null){
                        commIndicator.initData(size, 10, R.drawable.shape_send_gift_select, orientation == 0 ? R.drawable.shape_send_gift_unselect : R.drawable.shape_send_gift_unselect_landscape);
                    }
                }

                @Override
                public void onPageSelect(View view, int position) {
                    if( commIndicator != null)
                        commIndicator.setIndex(position);
                }
            });
            recyclerView.setLayoutManager(mLayoutManager);
            PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
            pageSnapHelper.attachToRecyclerView(recyclerView);

            Context context = getContext();
            if( context != null) {
                sendGiftAdapter = new SendGiftAdapter(context, sendGiftList, orientation, this);
                recyclerView.setAdapter(sendGiftAdapter);
            }
        }else {
            notifyDataSetChanged();
        }
        // Each item flagged selected becomes select and is applied, so when several are flagged
        // the last one wins. The scroll to its position is posted with a 300 ms delay on the main
        // handler, and i is copied into index because the lambda needs an effectively final
        // variable.
        if( CommonUtils.ListNotNull(sendGiftList) ) {
            for (int i = 0; i < sendGiftList.size(); i++) {
                SendGiftData sendGiftData = sendGiftList.get(i);
                if (sendGiftData != null) {
                    if (sendGiftData.isSelect()) {
                        select = sendGiftData;
                        setSelectGift(select);
                        int index = i;
                        MyApp.getMainHandler().postDelayed(() -> {
                            if (mLayoutManager != null)
                                mLayoutManager.scrollToPosition(index);
                        }, 300);
                    }
                }
            }
            showContent();
        }else {
            showEmpty();
        }
    }

    @OnClick({R.id.ll_gift_number, R.id.ll_gold, R.id.tv_gift_send_number, R.id.tv_gift_send_single})
    public void onViewClicked(View view) {
        // The number area opens the batch dialog, the gold area starts the task flow, and the two
        // send buttons differ only in whether the count is forced to "1".
        switch (view.getId()) {
            case R.id.ll_gift_number:
                showGiftBatter();
                break;
            case R.id.ll_gold:
                goToDoTask();
                break;
            case R.id.tv_gift_send_number:
                sendGift(false);
                break;
            case R.id.tv_gift_send_single:
                sendGift(true);
                break;
        }
    }

    private void goToDoTask(){
        // Without a login the panel is closed and no request is made.
        if( !checkLogin()){
            dismiss();
            return;
        }
        AppService.Instance().commonGetRequest(AppService.URL_getTask, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                // The parsed task list goes to handlerDoTask; on failure a toast is shown unless
                // the code is -1.
                TaskCenterData taskCenterData = HandlerJsonUtils.handlerJson(obj.toString(), TaskCenterData.class);
                handlerDoTask(taskCenterData.getTask());
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if( code != -1) {
                    toast(msg);
                }
            }
        });
    }

    private void handlerLandscape(){
        // Only in landscape and only inside LivePlayActivity: sets its orientation state to 2 and
        // leaves full screen.
        if( orientation == 1){
            FragmentActivity activity = getActivity();
            if( activity instanceof LivePlayActivity){
                LivePlayActivity livePlayActivity = (LivePlayActivity) activity;
                if( livePlayActivity != null) {
                    livePlayActivity.setCurrentOrientation(2);
                    livePlayActivity.setFullScreen(false);
                }
            }
        }
    }

    /**
     * Falls back to the task center page when there is no task data, when no group of type 3 has
     * entries, or when filtering empties that group. If several groups have type 3, the last one
     * wins.
     */
    private void handlerDoTask(ArrayList<TaskData> dataList) {
        if( !CommonUtils.ListNotNull(dataList)){
            gotoTaskPage();
            return;
        }
        ArrayList<TaskItemData> task_list = null;
        for (TaskData taskData : dataList) {
            if( taskData != null) {
                if (taskData.getType() == 3) {
                    task_list = taskData.getTask_list();
                }
            }
        }
        if( !CommonUtils.ListNotNull(task_list)){
            gotoTaskPage();
            return;
        }
        // Outside a live room, entries with icon type 12 are removed through the iterator, which
        // avoids the ConcurrentModificationException a for-each removal would throw.
        if (!isLive) {
            for (Iterator<TaskItemData> iterator = task_list.iterator(); iterator.hasNext();) {
                TaskItemData taskItemData = iterator.next();
                if (taskItemData != null) {
                    if (taskItemData.getIcon_type() == 12) {
                        iterator.remove();
                    }
                }
            }
        }
        if (!CommonUtils.ListNotNull(task_list)) {
            gotoTaskPage();
            return;
        }
        // The panel is closed before the task dialog is queued at level THREE.
        dismiss();

        handlerLandscape();

        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.GoDoTaskDialog, new GoDoTaskDialogData(task_list));
    }

    /**
     * Opens the task center, then closes the panel and restores portrait layout when in landscape.
     */
    void gotoTaskPage(){
        startClass(R.string.TaskCenterActivity);
        dismiss();
        handlerLandscape();
    }

    private void showGiftBatter() {
        // The arrow stays marked while the batch dialog is in use; setSelectGift clears it again.
        // The dialog is created once and reused, and it only gets data when the selected gift has
        // a config list.
        ivArrow.setSelected(true);
        if (sendGiftBatterDialog == null) {
            sendGiftBatterDialog = new SendGiftBatterDialog(orientation, this);
        }
        if(select != null) {
            ArrayList config_list = select.getConfig_list();
            if( CommonUtils.ListNotNull(config_list)) {
                // The first callback applies the picked number; the second keeps the keyboard
                // dialog that was created so dismissOther can close it.
                sendGiftBatterDialog.setDialogData(config_list, ivArrow,
                        integer -> {
                            if( integer != null){
                                if( tvNumber != null) {
                                    setSelectNum(integer.intValue());
                                }
                            }
                        },keyboardNumberDialog1 -> keyboardNumberDialog = keyboardNumberDialog1);
            }
        }
    }

    /**
     * Portrait ignores a count of 0, while landscape accepts it. For backpack gifts the count is
     * capped at the owned amount: picking 99 with gift_num 5 shows and stores 5.
     */
    public void setSelectNum(int num){
        if( orientation == 0) { //竖屏
            if (num == 0) {
                return;
            }
        }
        if( type == 2){
            if( select != null){
                if( num  > select.getGift_num()) {
                    num = select.getGift_num();
                }
            }
        }
        if( tvNumber != null) {
            tvNumber.setText(String.valueOf(num));
        }
        setNum(num);
    }

    /**
     * Reapplies the stored count, which also applies the backpack cap for the current gift.
     */
    public void setSelectNum(){
        setSelectNum(getNum());
    }

    private void sendGift(boolean isSendSingle) {
        // Checks run in order: login, socket connection, then a selected gift; with no selected
        // gift nothing is sent.
        if( !checkLogin()){
            dismiss();
            handlerLandscape();
            return;
        }
        if( !SocketPresent.isConnectSuccess()){
            toast(getString(R.string.connect_network_fail));
            return;
        }
        if( select != null) {
            // The sequence goes up before each send, for example from 3 to 4, so sendGiftDone can
            // match a reply to the latest send. The batch button sends the text of tvNumber, and
            // the single button always sends "1".
            select.setSequence( select.getSequence() + 1);
            SocketParams.sendParams(SocketParams.getSendGift(select.getId(), select.getType(), 0, select.getVersion_code(), isSendSingle ? "1" : tvNumber.getText().toString(), select.getSequence()));
        }
    }

    /**
     * Hides the content; the loading view is shown with text only for the catalogue and hidden for
     * the backpack.
     */
    private void showLoad(){
        if( llContent != null ){
            llContent.setVisibility(View.GONE);
        }
        if( ivImageLoading != null){
            if( type == 1) {
                ivImageLoading.setVisibility(View.VISIBLE);
                ivImageLoading.setLoadText(MyApp.getMyString(R.string.send_gift_load));
            }else if(type == 2){
                ivImageLoading.setVisibility(View.GONE);
            }
        }
    }

    private void showContent(){
        if( llContent != null ){
            llContent.setVisibility(View.VISIBLE);
        }
        if( ivImageLoading != null){
            ivImageLoading.setVisibility(View.GONE);
        }
    }

    private void showError(){
        if( llContent != null ){
            llContent.setVisibility(View.GONE);
        }
        if( ivImageLoading != null){
            ivImageLoading.setVisibility(View.VISIBLE);
            // A tap on the retry text shows the loading state and runs loadData again.
            ivImageLoading.setOnlyText(MyApp.getMyString(R.string.no_network_click_retry), v -> {
                showLoad();
               loadData();
            });
        }
    }

    private void showEmpty(){
        if( llContent != null ){
            llContent.setVisibility(View.GONE);
        }
        if( ivImageLoading != null){
            ivImageLoading.setVisibility(View.VISIBLE);
            if( type == 1) {
                ivImageLoading.setOnlyText(MyApp.getMyString(R.string.send_gift_empty));
            }else if(type == 2){
                ivImageLoading.setOnlyText(MyApp.getMyString(R.string.send_gift_bag_empty));
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        if (CommonUtils.ListNotNull(sendGiftList)) {
            SendGiftData clickGift = sendGiftList.get(position);
            // Tapping the selected gift unselects it and disables the send controls through
            // cancelGift; the select field keeps its value.
            if ( clickGift != null && clickGift.isSelect()) { //取消选中
                clickGift.setSelect(false);
                clickGift.setFinished(true);
                cancelGift();
            } else { //选中
                // Otherwise only the tapped item gets select true and finished false, and every
                // other item gets the reverse.
                for (int i = 0; i < sendGiftList.size(); i++) {
                    SendGiftData sendGiftData = sendGiftList.get(i);
                    if (sendGiftData != null) {
                        boolean isSelect = position == i ? true : false;
                        if( isSelect) {
                            select = sendGiftList.get(position);
                        }
                        sendGiftData.setSelect(isSelect);
                        sendGiftData.setFinished(position == i ? false : true);
                    }
                }
                setSelectGift(select);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Hides the number controls and shows the single-send button disabled.
     */
    private void cancelGift() { //取消礼物
        llGiftNumberContent.setVisibility(View.GONE);
        tvGiftSendSingle.setVisibility(View.VISIBLE);
        tvGiftSendSingle.setEnabled(false);
    }

    /**
     * A gift with a config list gets the number selector and batch send, and its stored count is
     * reapplied so the backpack cap fits the new gift. A gift without one shows only the enabled
     * single-send button. A null gift changes nothing.
     */
    private void setSelectGift(SendGiftData select) {
        if ( select != null) {
            if( CommonUtils.ListNotNull(select.getConfig_list())){
                setSelectNum(getNum());
                ivArrow.setSelected(false);
                llGiftNumberContent.setVisibility(View.VISIBLE);
                tvGiftSendSingle.setVisibility(View.GONE);
            }else{
                llGiftNumberContent.setVisibility(View.GONE);
                tvGiftSendSingle.setVisibility(View.VISIBLE);
                tvGiftSendSingle.setEnabled(true);
            }
        }
    }

    /**
     * The count is stored in the chat room fragment of LivePlayActivity; in any other host it is
     * dropped.
     */
    private void setNum(int num) {
        ChatRoomFragment chatRoomFragment = getChatRoomFragment();
        if (chatRoomFragment != null) {
            chatRoomFragment.setSelectGiftNum(num);
        }
    }

    /**
     * Falls back to a count of 1 when there is no chat room fragment.
     */
    private int getNum() {
        ChatRoomFragment chatRoomFragment = getChatRoomFragment();
        if (chatRoomFragment != null) {
            return chatRoomFragment.getSelectGiftNum();
        }
        return 1;
    }

    private ChatRoomFragment getChatRoomFragment() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LivePlayActivity) {
            return ((LivePlayActivity) activity).chatRoomFragment;
        } else {
            return null;
        }
    }

    /**
     * Refreshes the adapter with the same list object it already holds.
     */
    private void notifyDataSetChanged() {
        if (sendGiftAdapter != null) {
            sendGiftAdapter.changeDataUi(sendGiftList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftDone(SendGiftFinish sendGiftFinish) {
        // On success a catalogue fragment updates the balance for gift_type 0. A backpack fragment
        // handles gift_type 1 or 2 only when the gift id and sequence match the current selection,
        // so replies to older sends are ignored.
        if (sendGiftFinish != null) {
            if(SocketMessageData.Type.MESS_GIFT_SUCCESS.getKey().equals(sendGiftFinish.code)){ //礼物发送成功
                if( type == 1 && sendGiftFinish.gift_type == 0){ //普通礼物，刷新金币余额
                    SPUtil.setUserCoinNum(sendGiftFinish.coin_num);
                    setCoinNum();
                }else if( type == 2 && (sendGiftFinish.gift_type == 1 || sendGiftFinish.gift_type == 2)){ //背包礼物刷新列表
                    if( select != null && sendGiftFinish.gift_id.equals(select.getId()) ){
                        if( sendGiftFinish.sequence == select.getSequence() ) {
                            // A count of 0 clears the selection and reloads the backpack; any
                            // other count updates the gift and redraws the grid.
                            if (sendGiftFinish.gift_num == 0){ //礼物数量为0,重新加载礼物列表
                                select = null;
                                loadData();
                            }else {
                                select.setGift_num(sendGiftFinish.gift_num);
                                sendGiftAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }else if(NumberUtils.stringToInt(sendGiftFinish.code) == 130002){
                toast(sendGiftFinish.message);
                SendGiftDataUtils.getInstance().cleanAllList(); //清空数据，重新请求
                cancelGift();
                showLoad();
                loadData();
            }else if( NumberUtils.stringToInt(sendGiftFinish.code) == 130003) {//金币不足
                // The panel closes first, then the notice dialog is queued at level THREE.
                dismiss();
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.NotSufficientDialog, new Object());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        LogUtils.d("登录刷新");
        // Only the backpack reloads after login; the catalogue keeps its current list.
        if( type == 2) { //获取背包列表
            loadData();
        }
    }

    private void dismiss(){ //关闭礼物面板
        // Closes the panel only when this fragment sits inside a SendGiftDialog; otherwise it does
        // nothing.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof SendGiftDialog) {
            ((SendGiftDialog) parentFragment).dismiss();
        }
    }

    public void dismissOther(){ //关闭其他Dialog
        // Closes the batch dialog and the number keyboard if either is showing.
        if ( sendGiftBatterDialog != null && sendGiftBatterDialog.isShowing()) {
            sendGiftBatterDialog.dismiss();
        }
        if ( keyboardNumberDialog != null &&  keyboardNumberDialog.isShowing()) {
            keyboardNumberDialog.dismiss();
        }
    }
}
