/*
 * Shows a bottom-anchored dialog that finds screen-casting receivers through LelinkSourceSDK,
 * lists them, and casts a stored media URL to the one the user taps. initView builds the list and
 * registers browse, connect and player listeners with the SDK. showDialog must follow it, since it
 * creates the UI handler and schedules the repeating browse runnable. SDK callbacks pass their
 * results to that handler by message or posted runnable rather than changing the list directly,
 * and they share the selectItem, currentPosition and isConnecting fields with the row click
 * listener. Failures are uploaded through uploadErrorInfo, while a successful start posts a
 * ScreenLinkEvent and closes the dialog one second later through cancelButton.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.base.ScreenLinkDialogData;
import cn.sollator.com.kit.bean.ScreenDeviceItemData;
import cn.sollator.com.kit.events.ScreenLinkEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.widgets.RRLoadView;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.lxj.xpopup.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenLinkDialog extends DialogCommBase implements View.OnClickListener {

    @BindView(cn.kanqiulive.com.R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Spinner shown from showDialog until the first search result with at least one receiver
     * arrives, which hides it.
     */
    @BindView(cn.kanqiulive.com.R.id.iv_image_loading)
    RRLoadView loadView;

    CommRecyclerViewAdapter adapter;

    /**
     * Backing list shared with the adapter by reference. Items are only appended, one per distinct
     * uid, so an index kept in currentPosition stays valid.
     */
    private List<CommData> dataList;

    /**
     * Receiver treated as already in use. It is seeded from showDialog's data with status 2, set
     * when playback loads or starts, and cleared by a handled failure message; while it is
     * non-null, every row tap is ignored.
     */
    private ScreenDeviceItemData selectItem;


    Runnable runnable;
    /**
     * Created by initHandler and set to null by cancelButton. Every SDK callback checks it for
     * null, so events arriving after the dialog has closed are dropped.
     */
    Handler mUiHandler;

    /**
     * What-codes for mUiHandler. MSG_UPDATE_PROGRESS has no case in the handler's switch, so those
     * messages only reach its log line.
     */
    private static final int MSG_SEARCH_RESULT = 100;
    private static final int MSG_CONNECT_FAILURE = 101;
    private static final int MSG_CONNECT_SUCCESS = 102;
    private static final int MSG_UPDATE_PROGRESS = 103;   //进度条更新

    String TAG = this.getClass().getSimpleName();
    @BindView(R.id.cancel_button)
    Button cancel_button;


    public ScreenLinkDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        LogUtils.e(TAG, "initView");
        // setView inflates the layout into the dialog and ButterKnife binds the annotated fields
        // to it; recyclerView and loadView can only be used after this call.
        ButterKnife.bind(this, setView(cn.kanqiulive.com.R.layout.dialog_screen_link));
        // The back key and outside touches cannot close the dialog, so closing goes through
        // cancelButton, which also stops the browse loop and clears the handler.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        dataList = new ArrayList<>();
        adapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ScreenLinkDialog.this.getContext()).inflate(cn.kanqiulive.com.R.layout.screen_link_device_item, parent, false);
                return new ScreenLinkDeviceViewHolder(ScreenLinkDialog.this.getContext(), this, view);
            }
        };
        // The adapter holds the same list instance, so rows appended later appear after a notify
        // call.
        adapter.setData(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(cn.kanqiulive.com.R.id.item_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData data) {
                // Taps are dropped if they come too fast, if a receiver is already selected, or if
                // another attempt is still running.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                if (selectItem != null) {
                    return;
                }
                ScreenDeviceItemData itemData = (ScreenDeviceItemData) dataList.get(position);
                // Status 1 is set here when a cast starts and 2 when playback loads or starts, so
                // rows already in either state are not sent again.
                if (itemData.getStatus() == 2 || itemData.getStatus() == 1) {
                    return;
                }

                if (isConnecting) {
                    return;
                }
                isConnecting = true;
                // Only one row carries an attempt at a time. Example: tapping row 2 after row 0
                // failed resets row 0 from 3 to 0, then sets row 2 to 1.
                if (currentPosition >= 0) {
                    ScreenDeviceItemData lastItemData = (ScreenDeviceItemData) dataList.get(currentPosition);
                    lastItemData.setStatus(0);
                }
                currentPosition = position;
                itemData.setStatus(1);
                adapter.notifyDataSetChanged();

                //连接设置
                LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
                // The stored url and type 102 describe what to play, and the tapped row's service
                // info names the receiver; the outcome comes back through the player and connect
                // listeners.
                lelinkPlayerInfo.setUrl(url);
                lelinkPlayerInfo.setType(102);
                lelinkPlayerInfo.setLelinkServiceInfo(itemData.getInfo());
                LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
            }
        });
        // Runs one SDK browse and then posts itself again, so browsing repeats every 10 seconds
        // until cancelButton removes the handler's callbacks.
        runnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.e(TAG, "startBrowse");
                LelinkSourceSDK.getInstance().startBrowse();
                //每10秒重新搜索一次设备
                mUiHandler.postDelayed(this, 10000);
            }
        };

        IBrowseListener mIBrowseListener = new IBrowseListener() {
            @Override
            public void onBrowse(int state, List<LelinkServiceInfo> list) {
                LogUtils.i(TAG, "-------------->list size : " + list.size());
                String errStr = "";
                // States 1 and 2 are not reported. Every other state is uploaded as type 1 with
                // the state as its code; states other than -2, -1 and 3 go up with an empty
                // message.
                if (state != 1 && state != 2) {
                    if (state == -2) {
                        // 授权失败 2
                        errStr = "搜索授权失败2";
                    } else if (state == -1) {
                        // 授权失败 1
                        errStr = "搜索授权失败1";
                    } else if (state == 3) {
                        //超时
                        errStr = "搜索超时";
                    }
                    uploadErrorInfo(1, state, errStr, null);
                }
                // Authorization failures stop here, so their list is never merged into the rows.
                if (state == -1 || state == -2) {
                    if (null != mUiHandler) mUiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e(TAG, "授权失败");
                        }
                    });
                    return;
                }
                if (null != mUiHandler) {
                    // The list travels as msg.obj and is merged into dataList by the handler.
                    mUiHandler.sendMessage(Message.obtain(null, MSG_SEARCH_RESULT, list));
                }
            }
        };

        IConnectListener mIConnectListener = new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int ext) {
                // ext becomes arg1 and is turned into a protocol label by the handler, which only
                // logs it.
                LogUtils.e(TAG, "onConnect:" + info.getName());
                if (null != mUiHandler) {
                    mUiHandler
                            .sendMessage(Message.obtain(null, MSG_CONNECT_SUCCESS, ext, 0, info));
                }
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                LogUtils.e(TAG, "onDisconnect:" + info.getName() + " disConnectType:" + what + " extra:" + extra);
                // errType stays null for any what/extra pair not matched below, and for what
                // 212000 it is filled only while the handler exists.
                String errType = null;

                if (what == 212000) {
                    if (null != mUiHandler) {
                        if (TextUtils.isEmpty(info.getName())) {
                            errType = "pin码连接断开";
                        } else {
                            errType = info.getName() + "连接断开";
                        }
                    }
                } else if (what == 212010) {
                    if (extra == 212011) {
                        errType = info.getName() + UIUtils.getString(cn.kanqiulive.com.R.string.connect_fail);
                    } else if (extra == 212012) {
                        errType = info.getName() + "等待确认";
                    } else if (extra == 212013) {
                        errType = info.getName() + "连接拒绝";
                    } else if (extra == 212014) {
                        errType = info.getName() + "连接超时";
                    } else if (extra == 212015) {
                        errType = info.getName() + "连接黑名单";
                    }
                }
                LogUtils.e(TAG, "连接失败 =  " + errType);
                // The uploaded device is the last tapped row, which may differ from info; with no
                // tapped row it is null and uploadErrorInfo sends an empty json.
                LelinkServiceInfo info1 = null;
                if (currentPosition >= 0) {
                    info1 = ((ScreenDeviceItemData) dataList.get(currentPosition)).getInfo();
                }
                uploadErrorInfo(2, extra, errType, info1);
                if (null != mUiHandler) {
                    // extra is boxed into msg.obj; the handler compares it with 212012 and 212014
                    // to decide whether the row is marked failed.
                    mUiHandler.sendMessage(Message.obtain(null, MSG_CONNECT_FAILURE, extra));
                }
            }
        };

        ILelinkPlayerListener mILelinkPlayerListener = new ILelinkPlayerListener() {

            // 保留上一次的错误描述，未匹配的错误码沿用该值
            String errType = null;

            @Override
            public void onInfo(int what, int extra) {
            }

            @Override
            public void onError(int what, int extra) {
                LogUtils.e(TAG, "onError what:" + what + " extra:" + extra);

                // Because errType lives in the listener instance, a pair such as what 210000 with
                // extra 210002 uploads the text from the previous onError call, or null on the
                // first.
                if (what == 210000) {
                    if (extra == 210001) {
                        errType = "文件不存在";
                    } else if (extra == 210004) {
                        errType = "IM TV不在线";
                    } else if (extra == 210003) {
                        errType = "IM不支持的媒体类型";
                    } else if (extra != 210002) {
                        errType = UIUtils.getString(cn.kanqiulive.com.R.string.unknown);
                    }

                } else if (what == 211000) {
                    if (extra == 211001) {
                        errType = "不支持镜像";
                    } else if (extra == 211002) {
                        errType = "镜像权限拒绝";
                    } else if (extra == 211004) {
                        errType = "设备不支持镜像";
                    } else if (extra == 211026) {
                        errType = "请输入投屏码";
                    }
                } else if (what == 211010) {
                    if (extra == 211012) {
                        errType = "获取镜像信息出错";
                    } else if (extra == 211011) {
                        errType = "获取镜像端口出错";
                    } else if (extra == 211026) {
                        errType = "请输入投屏码";
                    } else if (extra == 211027) {
                        errType = "投屏码模式不支持抢占";
                    }
                } else if (what == 210010) {
                    if (extra == 210012) {
                        errType = "播放无响应";
                    } else if (extra == 211026) {
                        errType = "请输入投屏码";
                    } else if (extra == 22100) {
                        errType = "老乐联不支持数据透传,请升级接收端的版本！";
                    } else if (extra == 211027) {
                        errType = "投屏码模式不支持抢占";
                    }
                } else if (what == 210030) {
                    if (extra == 210012) {
                        errType = "退出 播放无响应";
                    }
                } else if (what == 210020) {
                    if (extra == 210012) {
                        errType = "暂停无响应";
                    }
                } else if (what == 210040) {
                    if (extra == 210012) {
                        errType = "恢复无响应";
                    }
                } else if (what == 211005) {
                    if (extra == 211031) {
                        errType = "接收端断开";
                    } else if (extra == 211030) {
                        errType = "镜像被抢占";
                    }
                } else if (what == 211020) {
                    if (extra == 211036) {
                        errType = "镜像网络断开";
                    }
                }
                LogUtils.e(TAG, "screenLink error  =  " + errType);
                // Upload and failure handling mirror onDisconnect: type 2, extra as the code, the
                // tapped row's info, then MSG_CONNECT_FAILURE.
                LelinkServiceInfo info = null;
                if (currentPosition >= 0) {
                    info = ((ScreenDeviceItemData) dataList.get(currentPosition)).getInfo();
                }
                uploadErrorInfo(2, extra, errType, info);
                if (null != mUiHandler) {
                    mUiHandler.sendMessage(Message.obtain(null, MSG_CONNECT_FAILURE, extra));
                }
            }

            @Override
            public void onLoading() {
                // The work is posted to the handler because it changes the adapter; the bounds
                // check skips it if no row was tapped.
                if (null != mUiHandler) mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e(TAG, "开始加载");
                        if (currentPosition >= 0 && currentPosition < dataList.size()) {
                            ScreenDeviceItemData itemData = (ScreenDeviceItemData) dataList.get(currentPosition);
                            selectItem = itemData;
                            itemData.setStatus(2);
                            adapter.notifyItemChanged(currentPosition);
                            // Other components learn the chosen receiver through the event bus,
                            // and the dialog closes itself one second later.
                            EventBusUtil.post(new ScreenLinkEvent(1, selectItem.getInfo()));
                            // Whichever of onLoading and onStart runs first schedules this close;
                            // removeCallbacksAndMessages inside cancelButton drops any later
                            // pending one.
                            mUiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cancelButton();
                                }
                            }, 1000);


                        }
                    }
                });

            }

            @Override
            public void onPause() {
                LogUtils.e(TAG, "onPause");
            }

            @Override
            public void onCompletion() {
                LogUtils.e(TAG, "onCompletion");
            }

            @Override
            public void onSeekComplete(int i) {
            }

            @Override
            public void onVolumeChanged(float v) {

            }

            @Override
            public void onStop() {
                LogUtils.e(TAG, "onStop");
            }

            @Override
            public void onInfo(int type, String info) {
                LogUtils.e(TAG, "onInfo what:" + type + " data:" + info);
            }


            @Override
            public void onStart() {
                // Same steps as onLoading, so either callback is enough to mark the row in use and
                // close the dialog.
                if (null != mUiHandler) mUiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e(TAG, "开始播放");
                        if (currentPosition >= 0 && currentPosition < dataList.size()) {
                            ScreenDeviceItemData itemData = (ScreenDeviceItemData) dataList.get(currentPosition);
                            selectItem = itemData;
                            itemData.setStatus(2);
                            adapter.notifyItemChanged(currentPosition);
                            EventBusUtil.post(new ScreenLinkEvent(1, selectItem.getInfo()));
                            mUiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cancelButton();
                                }
                            }, 1000);


                        }
                    }
                });
            }

            @Override
            public void onPositionUpdate(long duration, long position) {
                if (null != mUiHandler) {
                    // duration and position are narrowed from long to int to fit arg1 and arg2.
                    Message message = new Message();
                    message.what = MSG_UPDATE_PROGRESS;
                    message.arg1 = (int) duration;    //此参数为时长
                    message.arg2 = (int) position;   //此参数为当前进度
                    mUiHandler.sendMessage(message);
                }

            }
        };
        // Registers the three listeners and the app credentials from MyApp, then binds the SDK;
        // later browse and play results arrive only through these listeners.
        LelinkSourceSDK.getInstance().setBrowseResultListener(mIBrowseListener)
                .setPlayListener(mILelinkPlayerListener).setConnectListener(mIConnectListener).setDebugMode(true)
                .setSdkInitInfo(getContext(), MyApp.Lelink_APP_ID, MyApp.Lelink_APP_SECRET).bindSdk();
    }

    /**
     * One extra browse outside the 10-second loop; its results arrive through the browse listener
     * as usual.
     */
    public void startBrowse() {
        LelinkSourceSDK.getInstance().startBrowse();
    }

    /**
     * Set by showDialog and read when a row is tapped, so a tap casts the URL from the latest
     * showDialog call.
     */
    String url;

    public void showDialog(ScreenLinkDialogData data) {
        LogUtils.e(TAG, "showDialog");
        show();
        // The handler must exist before anything is posted, because the browse runnable and the
        // SDK callbacks all go through it.
        initHandler();
        url = data.getUrl();
        // A receiver passed in is seeded with status 2, so its row shows as in use once a search
        // finds it, and row taps stay blocked.
        if (data.getmSelectInfo() != null) {
            selectItem = new ScreenDeviceItemData();
            selectItem.setInfo(data.getmSelectInfo());
            selectItem.setStatus(2);
        }
        loadView.setVisibility(View.VISIBLE);
        loadView.start();
        // data.isInit() delays the first browse by 3000 ms; otherwise it runs on the next turn of
        // the handler's loop.
        mUiHandler.postDelayed(runnable, data.isInit() ? 3000 : 0);
    }

    /**
     * Creates the handler once per opening; cancelButton nulls it, so the next showDialog builds a
     * fresh one. The no-argument Handler constructor binds it to the looper of the calling thread.
     */
    void initHandler() {
        if (mUiHandler == null) {
            mUiHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Logging is wrapped so a toString failure on msg.obj cannot stop the message
                    // from being handled.
                    try {
                        LogUtils.e(TAG, "msg.what  = " + msg.what + " , msg.obj = " + (msg.obj == null ? "null" : msg.obj.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    switch (msg.what) {
                        case MSG_SEARCH_RESULT:
                            try {
                                if (msg.obj != null) {
                                    List<LelinkServiceInfo> list = (List<LelinkServiceInfo>) msg.obj;
                                    LogUtils.e(TAG, "list.size()  =  " + list.size());
                                    if (list != null && list.size() > 0) {
                                        loadView.setVisibility(View.GONE);
                                        for (LelinkServiceInfo info : list) {
                                            if (TextUtils.isEmpty(info.getUid())) {
                                                continue;
                                            }
                                            // Duplicate check by uid against every listed row; a
                                            // receiver found again by the next periodic browse is
                                            // skipped, so existing rows are never updated or
                                            // removed.
                                            boolean exit = false;
                                            for (CommData commData : dataList) {
                                                ScreenDeviceItemData itemData = (ScreenDeviceItemData) commData;
                                                if (info.getUid().equals(itemData.getInfo().getUid())) {
                                                    exit = true;
                                                }
                                            }
                                            if (exit) {
                                                continue;
                                            }
                                            ScreenDeviceItemData undata = new ScreenDeviceItemData();
                                            // A receiver matching selectItem inherits its status,
                                            // for example 2 for the receiver passed to showDialog;
                                            // all others start at 0.
                                            if (selectItem != null && selectItem.getInfo() != null && info.getUid().equals(selectItem.getInfo().getUid())) {
                                                undata.setStatus(selectItem.getStatus());
                                            } else {
                                                undata.setStatus(0);
                                            }
                                            undata.setInfo(info);
                                            dataList.add(undata);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                Log.w(TAG, e);
                            }

                            break;
                        case MSG_CONNECT_SUCCESS:
                            try {
                                if (msg.obj != null) {
                                    LelinkServiceInfo info = (LelinkServiceInfo) msg.obj;
                                    String type = "";
                                    // arg1 carries onConnect's ext: 1, 3 and 5 get their own
                                    // labels and any other value is logged as IM. No state changes
                                    // here.
                                    if (msg.arg1 == 1) {
                                        type = "Lelink";
                                    } else if (msg.arg1 == 3) {
                                        type = "DLNA";
                                    } else if (msg.arg1 == 5) {
                                        type = "NEW_LELINK";
                                    } else {
                                        type = "IM";
                                    }
                                    LogUtils.e(TAG, type + "  " + info.getName() + "连接成功");
                                }
                            } catch (Exception e) {
                                Log.w(TAG, e);
                            }
                            break;
                        case MSG_CONNECT_FAILURE:
                            // Code 212012 (waiting for confirmation in onDisconnect) is ignored,
                            // so the row stays at status 1 and isConnecting stays true while the
                            // receiver decides.
                            if (msg.obj != null) {
                                if (Integer.valueOf(msg.obj + "") == 212012) {
                                    return;
                                }
                            }
                            // Any other failure with a tapped row clears isConnecting and
                            // selectItem so taps work again. The row becomes 3 only if it is still
                            // at 1 and the code is not 212014; extra 212014 leaves it at 1 until
                            // another row is tapped and resets it to 0.
                            if (currentPosition >= 0 && currentPosition < dataList.size()) {
                                ScreenDeviceItemData itemData = (ScreenDeviceItemData) dataList.get(currentPosition);
                                isConnecting = false;
                                selectItem = null;
                                if (itemData != null && adapter != null && itemData.getStatus() == 1) {
                                    if ((msg.obj == null) || (Integer.valueOf(msg.obj + "") != 212014)) {
                                        if (currentPosition < dataList.size()) {
                                            itemData.setStatus(3);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                return;
                            }
                            break;
                    }
                }
            };
        }
    }

    @Override
    public void onClick(View v) {
        // Any open dialog is dismissed first, then the view id decides the action; only ll_detail
        // has one.
        if (isShowing()) {
            dismiss();
        }

        if (v.getId() == cn.kanqiulive.com.R.id.ll_detail) {

            playVideo();
        }
    }

    @OnClick(R.id.cancel_button)
    void cancelButton() {
        mUiHandler.removeCallbacksAndMessages(null);
        mUiHandler = null;
        cancel();
    }


    /**
     * True from a row tap until a handled failure message; while true, further taps are ignored.
     */
    boolean isConnecting = false;

    /**
     * Index in dataList of the last tapped row, -1 before any tap; the failure uploads, onLoading
     * and onStart read it.
     */
    int currentPosition = -1;

    private void playVideo() {
    }

    /**
     * type is 1 for browse problems and 2 for connect or playback problems, and code is the SDK
     * state or extra. The device is serialized with JSONUtils, or sent as an empty string without
     * one; message may be null. The empty callbacks mean the outcome of the post has no effect on
     * the dialog.
     */
    private void uploadErrorInfo(int type, int code, String message, LelinkServiceInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("code", code);
        if (info != null) {
            map.put("json", JSONUtils.toJson(info));
        } else {
            map.put("json", "");
        }

        map.put("message", message);
        AppService.Instance().commonPostRequest(AppService.URL_GET_UPLOAD_SCREEN_ERROR, map, true, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object model) {

            }

            @Override
            public void onUiFailure(int errCode, String errStr) {

            }
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
