/*
 * Shows an anchor's profile inside the live play screen: portrait, nickname, room id, fan count,
 * an optional announcement, an optional group QR code, and buttons to follow or join a group.
 * afterViews uses room detail already held by the host LivePlayActivity; otherwise the loading
 * layout stays in its loading state until initViewData is called with data. Its retry button asks
 * the host's live fragment to fetch room detail again. initViewData stores the data, QR code URL
 * and group id that the click handlers later read, and the handlers hand off to the host activity
 * or to an image save gated on storage permission.
 */
package cn.sollator.com.app.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.AnchorDataForLive;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.ImageUtils;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MyDataManager;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;

public class AnchorInfoFragment extends PageBaseFragment {

    @BindView(R.id.portrait)
    ImageView portrait;

    @BindView(R.id.AnchorName_TV)
    TextView AnchorName_TV;

    @BindView(R.id.roomId_TV)
    TextView roomId_TV;

    @BindView(R.id.fansNum_TV)
    TextView fansNum_TV;

    @BindView(R.id.becomeFan_IB)
    ImageButton becomeFan_IB;

    @BindView(R.id.notice_LL)
    LinearLayout notice_LL;

    @BindView(R.id.contentTextView)
    TextView contentTextView;

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;


    @BindView(R.id.qrCode_LL)
    LinearLayout qrCode_LL;

    @BindView(R.id.groupName_TV)
    TextView groupName_TV;

    @BindView(R.id.qrCode_IM)
    ImageView qrCode_IM;

    @BindView(R.id.saveImage_TV)
    TextView saveImage_TV;

    @BindView(R.id.joinGroup_RL)
    RelativeLayout joinGroup_RL;

    /**
     * Host activity, cast in afterViews and again on the follow click; saveImage_TV and
     * joinGroup_RL rely on the value set in afterViews and skip or misbehave while it is null.
     */
    LivePlayActivity activity;
    /**
     * Set from the anchor's QR code URL when it is non-empty; saveImage_TV does nothing while it
     * is null or empty.
     */
    String qrCodeImageUrl;
    String groupId;
    /**
     * Last non-null room detail passed to initViewData; the portrait click reads the anchor id
     * from it.
     */
    LiveRoomDetailData liveData;


    @Override
    public int getViewId() {
        return R.layout.fragment_anchor_info;
    }

    @Override
    protected void afterViews() {
        activity = (LivePlayActivity)getActivity();
        // Starts in the loading state and leaves it only when initViewData receives non-null data.
        loadingLayout.showLoading();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                // Retry reloads through the host's live fragment, since this fragment's loadData
                // is empty.
                activity.liveFragment.getLiveRoomDetail();
            }
        });
        // Covers the case where the host fetched room detail before this view was created.
        if(activity!=null && activity.liveData!=null){
            initViewData(activity.liveData);
        }
    }


    /**
     * Null data switches the loading layout to its error state; non-null data is stored first and
     * then, if views are bound, fills them and hides the loading layout.
     */
    void initViewData(LiveRoomDetailData data){
        if(data!=null){
           this.liveData=data;
            // With no bound views the data is kept in liveData but nothing is drawn.
            if(loadingLayout==null){
                return;
            }
            // A showContent failure is only logged, so the layout is still hidden on the next
            // line.
            try{
                loadingLayout.showContent();
            }catch (Exception e){
                LogUtils.e("AnchorInfoFragment","ininViewData loadingLayout.showContent()  e "+e.toString());
            }
            loadingLayout.setVisibility(View.GONE);
            /*主播头像*/
            if(data.getAnchor_info()!=null){
                GlideUtil.loadCircleImage(data.getAnchor_info().getPortrait(), portrait);
                /*主播昵称*/
                AnchorName_TV.setText(data.getAnchor_info().getNickname());
            }
            /*房间id*/
            roomId_TV.setText(data.getRoom_id());
            /*粉丝数量*/
            fansNum_TV.setText(CommonUtils.convertNumber(data.getHeed_num()));
            String content= data.getRoom_desc();
            int descStatus=data.getDesc_status();
            // The announcement shows only for non-empty text with desc status 1 or 2; any other
            // status, for example 0, hides it.
            if(!TextUtils.isEmpty(content) && (descStatus==1 || descStatus==2)){
                notice_LL.setVisibility(View.VISIBLE);
                contentTextView.setText(UIUtils.getString(R.string.anchor_announcement)+"："+content);
            }else{
                notice_LL.setVisibility(View.GONE);
            }

            // Without anchor info the QR code row, follow button and group row keep whatever
            // visibility they had before.
            if(data.getAnchor_info()==null){
                return;
            }
            AnchorDataForLive anchorDataForLive=data.getAnchor_info();
            String imageUrl=anchorDataForLive.getCode_img();
            if(!TextUtils.isEmpty(imageUrl)){
                groupName_TV.setText(anchorDataForLive.getGroup_name());
                qrCodeImageUrl=anchorDataForLive.getCode_img();
                qrCode_LL.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(anchorDataForLive.getCode_img(),qrCode_IM);
            }else{
                qrCode_LL.setVisibility(View.GONE);
            }
            // The follow button hides when the viewer already has a fans grade above zero or is
            // the anchor, matched by comparing the anchor id with the stored user id.
            if (data.getFans_grade() > 0 || anchorDataForLive.getAnchor_id().equals(SPUtil.getUserId())) {
                becomeFan_IB.setVisibility(View.GONE);
            } else {
                becomeFan_IB.setVisibility(View.VISIBLE);
            }
            this.groupId=data.getGroup_id();
            if(!TextUtils.isEmpty(groupId)){
                joinGroup_RL.setVisibility(View.VISIBLE);
            }else{
                joinGroup_RL.setVisibility(View.GONE);
            }
        }else{
            // The null check guards calls made before binding or after unbind.
            if(loadingLayout!=null){
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.showError();
            }
        }
    }

    @OnClick(R.id.becomeFan_IB)
    void becomeFan_IB(){
        activity = (LivePlayActivity)getActivity();
        if(activity!=null){
            activity.showfansViewPager(true);
        }
    }

    @OnClick(R.id.saveImage_TV)
    void saveImage_TV(){
        // Without a QR code URL nothing happens; with one, storage permission is requested, then
        // the image is fetched as a file through Glide and saved by ImageUtils.
        if(!TextUtils.isEmpty(qrCodeImageUrl)){
            MyDataManager.getStoragePermission(activity, aBoolean -> {
                // A null or false permission result ends the flow without a message.
                if(aBoolean!=null && aBoolean){
                    GlideUtil.loadFileImage(getActivity().getApplicationContext(), qrCodeImageUrl, new SucceedCallBackListener() {
                        @Override
                        public void succeedCallBack(@Nullable Object object) {
                            File file= (File) object;
                            boolean saveStatus=false;
                            // A null file counts as a failed save and shows the failure toast.
                            if(file!=null){
                                saveStatus= ImageUtils.saveQrCodeImageFile(getContext(),file);
                            }
                            if(saveStatus){
                                toast(UIUtils.getString(R.string.save_success));
                            }else{
                                toast(UIUtils.getString(R.string.save_fail));
                            }
                        }
                    });

                }
            });
        }
    }

    @OnClick(R.id.joinGroup_RL)
    void joinGroup_RL(){
        if(activity!=null){
            activity.getLiveGroup();
        }
    }




    @OnClick(R.id.portrait)
    void portrait(){
        // Opens the user info screen only when an anchor id is known, passing it under the key
        // user_id.
        if(liveData!=null && liveData.getAnchor_info()!=null && !TextUtils.isEmpty(liveData.getAnchor_info().getAnchor_id())){
            startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", liveData.getAnchor_info().getAnchor_id()}));
        }
    }

    /**
     * Left empty because data arrives through afterViews or initViewData.
     */
    @Override
    protected void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
