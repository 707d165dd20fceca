/*
 * Shows and manages the signed-in user's own live room: its id, title, cover image, fans-club
 * state, announcement and list of scheduled plans. getMyLiveInfo loads the room and fills every
 * view; it is called from onResume, pull-to-refresh, the retry button and after a plan is changed
 * or deleted. The isLoading flag stops overlapping loads. The cached liveRoomInfo is passed to the
 * title, announcement, manager, fans, plan-list and start-live screens. A new cover goes from the
 * image picker result to getCosConfig (upload) and then to updateScreenShot (saving the URL).
 * Server failure codes decide whether to offer an anchor application, show a blocking dialog that
 * closes the screen, show the error layout or just toast.
 */
package cn.sollator.com.app.liveroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.bean.LiveRoomInfo;
import cn.sollator.com.kit.bean.PlanData;
import cn.sollator.com.kit.bean.SimpleDialogData2;
import cn.sollator.com.kit.bean.SimpleDialogData2Bean;
import cn.sollator.com.kit.mydialogkit.CommonDialog;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.PickImageUtils;
import cn.sollator.com.kit.utils.PickMatchTimeUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registered as the retry listener of the loading layout, so onClick here only has to react to the
 * retry button.
 */
public class MyLiveActivity extends RRActivity implements View.OnClickListener {
    String TAG = "LiveFragment";

    @BindView(R.id.noPermission_tv)
    TextView noPermission_tv;
    @BindView(R.id.liveId_tv)
    TextView liveId_tv;
    @BindView(R.id.liveTitle_tv)
    TextView liveTitle_tv;
    @BindView(R.id.cover_IV)
    ImageView cover_IV;
    @BindView(R.id.noCover_tv)
    TextView noCover_tv;

    @BindView(R.id.myFansStatus_tv)
    TextView myFansStatus_tv;

    @BindView(R.id.liveAnnouncement_ll)
    LinearLayout liveAnnouncement_ll;
    @BindView(R.id.noAnnouncement_ll)
    LinearLayout noAnnouncement_ll;
    @BindView(R.id.announcement_tv)
    TextView announcement_tv;

    @BindView(R.id.livePlan_ll)
    LinearLayout livePlan_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.allPlanLine)
    View allPlanLine;

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;

    /**
     * Set by each successful getMyLiveInfo and null until then, which is why several click
     * handlers return early when it is missing.
     */
    public LiveRoomInfo liveRoomInfo;

    /**
     * Cropped path of the last picked cover image; it is set before the upload starts.
     */
    String imagePath = "";
    private String chatRoomId = "";

    private int inLivePlanId = -1;
    private LivePlanViewAdapter adapter;
    /**
     * Shared with the adapter through setData, so clearing or refilling this list and then calling
     * notifyDataSetChanged is how the plan rows change.
     */
    private List<CommData> planList;
    /**
     * Request code 300 is only checked in onActivityResult, where results for it are ignored.
     */
    private int ACTIVITY_RESULT_CHANGE_LIVE_INFO = 300;

    /**
     * Passed to startClassForResult when the start-live screen opens, so its OK result can be told
     * apart in onActivityResult.
     */
    private int ACTIVITY_RESULT_CLOSE_LIVE = 400;
    PickMatchTimeUtil pickMatchTimeUtil;
    CommonDialog commonDialog;
    /**
     * True while a getMyLiveInfo request is in flight; both callbacks reset it, and callers that
     * must force a reload also clear it first.
     */
    boolean isLoading = false;
    private String title = "我的直播间";
    @Override
    public int getViewId() {
        return R.layout.my_live_fragment;
    }

    /**
     * Runs once the layout is bound: it builds the plan list and adapter, wires the row click
     * handlers, and creates the time picker and shared dialog used later. Loading itself is left
     * to onResume.
     */
    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.my_live_room));
        planList = new ArrayList<>();

        adapter = new LivePlanViewAdapter(getContext());
        adapter.setData(planList);
        mLoadingLayout.setRetryListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Tapping a whole row depends on the plan status: status 3 fetches start-live info, status
        // 2 opens the modify/cancel menu, and any other status does nothing.
        adapter.setOnItemClickListener(R.id.item_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                PlanData planData = (PlanData) data;

                if (planData.getStatus() == 3) {
                    getStartLiveRoomInfo(planData.getPlan_id());

                } else if (planData.getStatus() == 2) {
                    showPlanChangeDialog(position, planData);
                }
            }
        });
        // The start-live button inside a row skips the status check and always fetches start-live
        // info for that plan.
        adapter.setOnItemClickListener(R.id.gotoStartLive_RL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                PlanData planData = (PlanData) data;
                getStartLiveRoomInfo(planData.getPlan_id());
            }
        });

        pickMatchTimeUtil = new PickMatchTimeUtil(this, 1);

        commonDialog = new CommonDialog(getActivity());
        commonDialog.setTvOkColor(R.color.colorPrimary);
        commonDialog.setMsgGravity(Gravity.CENTER);

        refreshLayout.setEnablePureScrollMode(false);
        // A pull clears isLoading before loading, so a stuck or earlier request cannot block a
        // user refresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoading = false;
                getMyLiveInfo();
            }
        });
    }

    /**
     * Loads the room for the current user and fills every section. The list is emptied and redrawn
     * before the request, so old plans vanish while it runs. A call made while isLoading is true
     * returns at once, before clearing anything.
     */
    private void getMyLiveInfo() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        planList.clear();
        adapter.notifyDataSetChanged();
        HashMap<String, String> map = new HashMap<>();
        AppService.Instance().commonGetRequest(AppService.URL_getMyLiveInfo, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                isLoading = false;
                refreshLayout.finishRefresh();
                noPermission_tv.setVisibility(View.GONE);
                // The raw response is parsed into LiveRoomInfo, and the cover, fans, announcement
                // and plan sections are each switched between their filled and empty views.
                liveRoomInfo = HandlerJsonUtils.handlerJson(data.toString(), LiveRoomInfo.class);
                liveId_tv.setText("" + liveRoomInfo.getChatroom_id());
                liveTitle_tv.setText(liveRoomInfo.getRoom_title());
                if (!TextUtils.isEmpty(liveRoomInfo.getScreenshot_url())) {
                    GlideUtil.loadImage(cover_IV.getContext(), liveRoomInfo.getScreenshot_url(), cover_IV, cover_IV.getDrawable());
                    cover_IV.setVisibility(View.VISIBLE);
                    noCover_tv.setVisibility(View.GONE);
                } else {
                    cover_IV.setVisibility(View.GONE);
                    noCover_tv.setVisibility(View.VISIBLE);
                }

                // Only is_fans equal to 2 shows the opened text with the 0xFF333333 colour; every
                // other value shows not-opened with 0xFF999999.
                if (liveRoomInfo.getIs_fans() == 2) {
                    myFansStatus_tv.setText(UIUtils.getString(R.string.opened));
                    myFansStatus_tv.setTextColor(0xFF333333);

                } else {
                    myFansStatus_tv.setText(UIUtils.getString(R.string.not_opened));
                    myFansStatus_tv.setTextColor(0xFF999999);
                }

                announcement_tv.setText(liveRoomInfo.getRoom_desc());
                if (!TextUtils.isEmpty(liveRoomInfo.getRoom_desc())) {
                    noAnnouncement_ll.setVisibility(View.GONE);
                    liveAnnouncement_ll.setVisibility(View.VISIBLE);
                } else {
                    noAnnouncement_ll.setVisibility(View.VISIBLE);
                    liveAnnouncement_ll.setVisibility(View.GONE);
                }
                livePlan_ll.setVisibility(View.VISIBLE);
                // The list was already cleared when the request started, so when the server
                // returns no plans it stays empty and only the divider is hidden.
                if (liveRoomInfo.getPlan_list().size() > 0) {
                    planList.clear();
                    planList.addAll(liveRoomInfo.getPlan_list());
                    allPlanLine.setVisibility(View.VISIBLE);
                } else {
                    allPlanLine.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();

                // Switches the loading layout from its loading state to the content once all views
                // are filled.
                if (mLoadingLayout != null) {
                    mLoadingLayout.showContent();
                }
            }

            // Any failure shows the no-permission text and ends the refresh. The code then picks
            // the reaction: 23 offers the anchor application, 24 and 25 show a dialog that closes
            // the screen, and 26 does the same with a different button label. Other codes show the
            // error layout if the first load is still pending, or a toast otherwise.
            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                isLoading = false;
                refreshLayout.finishRefresh();
                noPermission_tv.setVisibility(View.VISIBLE);

                if (code == 23) {
                    if (mLoadingLayout != null && mLoadingLayout.isLoading()) {
                        // Only when the loading layout is still in its loading state does it
                        // switch to content, so repeat failures do not reset the layout.
                        refreshLayout.setDataContent(false);
                        mLoadingLayout.showContent();
                    }
                    showApplyDialog();
                } else if (code == 24 || code == 25) {
                    if (mLoadingLayout != null && mLoadingLayout.isLoading()) {
                        refreshLayout.setDataContent(false);
                        mLoadingLayout.showContent();
                    }
                    // The dialog cannot be cancelled or dismissed by touching outside, so its
                    // single button, which finishes the activity, is the only way out.
                    CommDialogData dialogData = new CommDialogData("", msg, "",
                            UIUtils.getString(R.string.confirm_1), null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getActivity().finish();
                                }
                            });
                    dialogData.mCancelable = false;
                    dialogData.mCanceledOnTouchOutside = false;
                    commonDialog.show(dialogData);

                } else if (code == 26) {
                    if (mLoadingLayout != null && mLoadingLayout.isLoading()) {
                        mLoadingLayout.showContent();
                    }

                    CommDialogData dialogData = new CommDialogData("", msg, "",
                            UIUtils.getString(R.string.confirm), null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getActivity().finish();
                                }
                            });
                    dialogData.mCancelable = false;
                    dialogData.mCanceledOnTouchOutside = false;
                    commonDialog.show(dialogData);

                } else if (mLoadingLayout != null && mLoadingLayout.isLoading()) {
                    mLoadingLayout.showError();
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * Only results with resultCode -1 (Activity.RESULT_OK) are handled, and results for request
     * code 300 are skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode != ACTIVITY_RESULT_CHANGE_LIVE_INFO) {
            // After the start-live screen returns OK, the secret host and key cached in
            // liveRoomInfo are cleared to empty strings.
            if (requestCode == ACTIVITY_RESULT_CLOSE_LIVE) {
                liveRoomInfo.setSecret_host("");
                liveRoomInfo.setSecret_key("");
            } else if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (CommonUtils.ListNotNull(result)) {
                    LocalMedia media = result.get(0);
                    if (media != null && CommonUtils.StringNotNull(media.getCutPath())) {
                        imagePath = media.getCutPath();
                        showDialog();
                        getCosConfig(imagePath);
                    }
                }
            }
        }
    }

    /**
     * Passes the values currently shown in the title and id views, not liveRoomInfo, so this works
     * even before the room has loaded.
     */
    @OnClick(R.id.liveTitle_ll)
    void setLiveTitle() {
        startClass(
                R.string.LiveTitleSettingActivity,
                IntentUtils.getHashObj(new String[]{
                        "liveTitle", liveTitle_tv.getText().toString(),
                        "live_room_id", liveId_tv.getText().toString()
                }));
    }

    @OnClick(R.id.cover_ll)
    void showCoverPicker() {
        PickImageUtils.selectPic(this);
    }

    /**
     * Both the announcement block and its edit icon open the same settings screen, with the
     * current text and desc_status sent as strings.
     */
    @OnClick({R.id.liveAnnouncement_ll, R.id.editAnnouncement_iv})
    void setLiveAnnouncement() {
        if (liveRoomInfo == null) {
            return;
        }
        startClass(
                R.string.LiveDescSettingActivity,
                IntentUtils.getHashObj(new String[]{
                        "liveDesc", liveRoomInfo.getRoom_desc(),
                        "desc_status", String.valueOf(liveRoomInfo.getDesc_status())
                }));
    }

    @OnClick(R.id.liveManager_ll)
    void setLiveManager() {
        if (liveRoomInfo == null) {
            return;
        }
        startClass(
                R.string.ManagerSettingActivity,
                IntentUtils.getHashObj(new String[]{"room_id", liveRoomInfo.getChatroom_id()})
        );
    }

    @OnClick(R.id.myFans_ll)
    void myFans_ll() {
        if (liveRoomInfo == null) {
            return;
        }
        startClass(
                R.string.MyFansClubActivity,
                IntentUtils.getHashObj(new String[]{"room_id", liveRoomInfo.getChatroom_id()})
        );
    }

    @OnClick(R.id.addPlan_ll)
    void addPlan() {
        startClass(R.string.SelectStartMatchActivity);
    }

    /**
     * liveRoomInfo is put into the bundle as it is, so it may be null here if the room has not
     * loaded yet.
     */
    @OnClick(R.id.planAll_ll)
    void planAll() {
        Bundle args = new Bundle();
        args.putParcelable("liveRoomInfo", liveRoomInfo);
        startClass(MyApp.getMyString(R.string.LivePlanActivity), null, false, args);
    }

    /**
     * Uploads the picked cover under a server path built from the current time and the room id,
     * and on success hands the returned URL to updateScreenShot. With no loaded room it returns at
     * once, and the progress dialog opened by the caller is not closed.
     */
    private void getCosConfig(final String filePath) {
        if (liveRoomInfo == null) {
            return;
        }
        File file = new File(filePath);
        // SocketPresent.now is multiplied by 1000 to turn seconds into milliseconds before
        // formatting. For room id 123 the path takes the form cover/<date>/123/<upload file name>.
        String serverPath = "cover" + File.separator + DateUtils.covertDateToString(SocketPresent.now * 1000L, DateUtils.DATE_NO_SEPARATOR)
                + File.separator + liveRoomInfo.getChatroom_id() + File.separator + CommonUtils.getUploadFileName(file);
        Log.e("uploadPic", "serverPath  2 =" + serverPath);
        AppService.Instance().getCosConfig(filePath, serverPath, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                String imageUrl = (String) obj;

                //上传成功后更新
                updateScreenShot(imageUrl);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                closeDialog();
            }
        });
    }

    /**
     * Saves the uploaded URL as the room cover with a PATCH and shows it only if the server
     * answers true. The progress dialog is closed on every path, including when the cast throws.
     */
    private void updateScreenShot(final String imageUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("screen_url", imageUrl);
        AppService.Instance().commonPatchRequest(AppService.URL_setMyLiveInfo, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                try {
                    // A non-Boolean reply throws in this cast; the catch only logs it and leaves
                    // the cover unchanged.
                    boolean isSuccess = (boolean) data;
                    if (isSuccess) {
                        LogUtils.e("updateScreenShot  temp imagePath = " + imageUrl);
                        if (!TextUtils.isEmpty(imageUrl)) {
                            GlideUtil.loadImage(cover_IV.getContext(), imageUrl, cover_IV, cover_IV.getDrawable());
                            cover_IV.setVisibility(View.VISIBLE);
                            noCover_tv.setVisibility(View.GONE);
                        } else {
                            cover_IV.setVisibility(View.GONE);
                            noCover_tv.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("updateScreenShot e = " + e.toString());

                }
                closeDialog();

            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                closeDialog();
            }
        });
    }

    /**
     * Shown for failure code 23. Neither back nor an outside touch closes it, so the user must
     * either leave the screen or apply.
     */
    private void showApplyDialog() {
        String msg = UIUtils.getString(R.string.apply_to_be_an_anchor_now);

        CommDialogData dialogData = new CommDialogData("", msg,
                UIUtils.getString(R.string.cancel),
                UIUtils.getString(R.string.apply_immediately),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //取消
                        getActivity().finish();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //立即申请
                        applyLive();
                    }
                });
        dialogData.mCanceledOnTouchOutside = false;
        dialogData.mCancelable = false;
        commonDialog.show(dialogData);
    }

    /**
     * Posts opt_type 1 to apply as an anchor. The screen closes on a true status or on any
     * failure, but stays open on a false status or a reply without a status.
     */
    private void applyLive() {
        Map<String, Object> map = new HashMap<>();
        map.put("opt_type", 1);
        AppService.Instance().commonPostRequest(AppService.URL_applyLive, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                JSONObject json = (JSONObject) data;
                try {

                    if (json.getBoolean("status")) {
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    LogUtils.e("applyLive   e = " + e.toString());
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                getActivity().finish();
            }
        });
    }

    /**
     * Opens a two-option menu for a plan through the dialog manager: index 0 changes the time and
     * index 1 cancels the plan. The second option is drawn in the colour 0xFFFB725B.
     */
    void showPlanChangeDialog(final int position, final PlanData data1) {

        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,
                MyDialogManager.SimpleDialog2,
                new SimpleDialogData2((view, which) -> {
                    if (which == 0) {
                        // Plans whose sport_id is "10000" or "10001" are edited on a separate
                        // programme settings screen; all others use the inline time picker.
                        if ("10000".equals(data1.getSport_id())
                                || "10001".equals(data1.getSport_id())) {

                            // Start and end times are in seconds and are sent as millisecond
                            // strings, so a start_time of 60 is passed as "60000".
                            startClass(
                                    R.string.LiveProgrammeSetting,
                                    IntentUtils.getHashObj(new String[]{
                                            "sport_id", data1.getSport_id(),
                                            "type", "1",
                                            "start_time", "" + (data1.getStart_time()) * 1000L,
                                            "end_time", "" + (data1.getEnd_time()) * 1000L,
                                            "plan_name", "" + data1.getPlan_name(),
                                            "plan_id", "" + data1.getPlan_id()
                                    })
                            );

                        } else {
                            modifyPlanTime(position, data1);
                        }

                    } else if (which == 1) {
                        deletePlan(position, data1);
                    }
                }, new SimpleDialogData2Bean[]{new SimpleDialogData2Bean(
                        UIUtils.getString(R.string.modify_live_time)),
                        new SimpleDialogData2Bean(UIUtils.getString(R.string.cancel_live_program),
                                0xFFFB725B)}));

    }

    /**
     * Deletes the plan by plan_id and reloads the whole room on a true reply instead of removing
     * the row in place.
     */
    private void deletePlan(final int position, PlanData data1) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("plan_id", data1.getPlan_id());
        AppService.Instance().commonDeleteRequest(AppService.URL_deletePlan, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                closeDialog();
                boolean isSuccess = (boolean) data;
                if (isSuccess) {
                    getMyLiveInfo();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                toast(msg);
            }
        });
    }

    /**
     * The picker gets the plan's current times in milliseconds and its ids. Both of its callbacks
     * reload the full room, so the list comes from the server and is never patched locally.
     */
    private void modifyPlanTime(final int position, final PlanData itemData) {

        pickMatchTimeUtil.showPickTime(itemData.getStart_time() * 1000L, itemData.getEnd_time() * 1000L,
                itemData.getPlan_id(), itemData.getSport_id(), "", new PickMatchTimeUtil.OnSelectListener() {
                    @Override
                    public void selectTime(String time) {
                        getMyLiveInfo();
                    }

                    @Override
                    public void refreshList() {
                        getMyLiveInfo();
                    }
                });

    }

    /**
     * Fetches the start details for one plan and opens the start-live screen with both the cached
     * room and the parsed plan. Its OK result comes back through ACTIVITY_RESULT_CLOSE_LIVE.
     */
    private void getStartLiveRoomInfo(final String planId) {
        final Map<String, String> map = new HashMap<>();
        map.put("plan_id", planId);
        AppService.Instance().commonGetRequest(AppService.URL_getLiveRoomInfo, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                PlanData planData = HandlerJsonUtils.handlerJson(obj.toString(), PlanData.class);
                Bundle args = new Bundle();
                args.putParcelable("liveRoomInfo", liveRoomInfo);
                args.putParcelable("planData", planData);
                startClassForResult(MyApp.getMyString(R.string.LiveStartActivity), null, ACTIVITY_RESULT_CLOSE_LIVE, false, args);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * The room reloads on every resume, so edits made on the title, announcement or plan screens
     * show up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        onPageStart(title);

        // isLoading is cleared first so a request left unfinished before the pause cannot stop
        // this reload.
        isLoading = false;
        getMyLiveInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd(title);
    }

    /**
     * The retry button puts the layout back into its loading state before reloading, so a later
     * failure can again reach the error layout.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.retry_button) {
            if (mLoadingLayout != null) {
                mLoadingLayout.showLoading();
            }
            isLoading = false;
            getMyLiveInfo();
        }
    }
}
