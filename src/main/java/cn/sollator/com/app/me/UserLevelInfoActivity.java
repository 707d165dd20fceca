/*
 * Shows the user's level screen: the current grade, an experience bar with a numeric label, and a
 * list of ways to level up, fetched from the server each time the screen resumes. afterViews
 * builds the RecyclerView adapter around the shared dataList and sets the full width of the bar.
 * getLevelInfo fetches the grade data, sizes the bar, keeps the gift list for the award dialog and
 * refills dataList. LevelUpWayViewHolder draws each description row, and blank spacer rows use
 * another holder. Two header tiles queue dialogs through MyDialogManager.
 */
package cn.sollator.com.app.me;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.EventMatchData;
import cn.sollator.com.kit.bean.GradeDescData;
import cn.sollator.com.kit.bean.GradeInfoData;
import cn.sollator.com.kit.bean.UserExperienceData;
import cn.sollator.com.kit.bean.UserGradeGiftData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserLevelInfoActivity extends RRActivity {

    @BindView(R.id.level_TV)
    TextView level_TV;
    @BindView(R.id.expProgress_V)
    View expProgress_V;
    @BindView(R.id.expProgressAll_V)
    View expProgressAll_V;
    @BindView(R.id.expProgress_TV)
    TextView expProgress_TV;
    @BindView(R.id.userBadge_LL)
    LinearLayout userBadge_LL;
    @BindView(R.id.userLevelAward_LL)
    LinearLayout userLevelAward_LL;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String TAG = getClass().getSimpleName();

    /**
     * getLevelInfo refills dataList in place and then calls notifyDataSetChanged on this adapter.
     */
    CommRecyclerViewAdapter adapter;
    private List<CommData> dataList;
    /**
     * Pixel width of a full experience bar, set in afterViews from 158 dp. It is 0 until then, and
     * while it is 0 every computed bar width is 0.
     */
    int maxProgress = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.level_privileges));
        SPUtil.getUserPhoto();
        SPUtil.getUserAccount();

        dataList = new ArrayList<>();
        adapter = new CommRecyclerViewAdapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view;
                // View type 100 inflates a level-up-way row and 99 a blank spacer row; any other
                // type returns null.
                switch (viewType) {
                    case 100:
                        view = LayoutInflater.from(UserLevelInfoActivity.this.getContext()).inflate(R.layout.level_up_way_item, parent, false);
                        return new LevelUpWayViewHolder(UserLevelInfoActivity.this.getContext(), this, view);
                    case 99:
                        view = LayoutInflater.from(UserLevelInfoActivity.this.getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(UserLevelInfoActivity.this.getContext(), this, view);
                }
                return null;
            }
        };
        adapter.setData(dataList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        loadingLayout.showLoading();

        // Retry shows the spinner again and fetches again. The null check covers a click that
        // arrives after unbind has nulled loadingLayout.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) loadingLayout.showLoading();
                getLevelInfo();
            }
        });

        adapter.setOnItemClickListener( R.id.item_LL, (view, position, data) -> {
            EventMatchData matchData = (EventMatchData) data;
            RRActivity activity = getActivity();
            if(activity instanceof RRActivity){
                ((RRActivity)activity).gotoMatchDetail(matchData.getMatch_id(),matchData.getSport_id());
            }
        });

        loadingLayout.showContent();

        maxProgress = UIUtils.dip2px(158);
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageStart("等级特权");
        // The fetch runs on every resume, not only on creation, so values changed elsewhere appear
        // when the user returns.
        getLevelInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("等级特权");
    }

    @OnClick(R.id.userBadge_LL)
    void userBadge_LL() {
        // Queues the grade-award dialog under LEVEL_TYPE.THREE with argument 1.
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,
                MyDialogManager.GradeAwardDialog, 1);
    }

    @OnClick(R.id.userLevelAward_LL)
    void userLevelAward_LL() {
        // Passes the gift list saved by the last successful fetch; until a fetch succeeds it is
        // still null.
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,
                MyDialogManager.GradeGiftDialog, UserGradeGiftList);
    }


    /**
     * Set from the server response in getLevelInfo and read when the award tile is clicked.
     */
    ArrayList<UserGradeGiftData> UserGradeGiftList;

    private void getLevelInfo() {
        Map<String, Object> dataMap = new HashMap<>();
        // Both callbacks change views directly.
        AppService.Instance().commonGetRequest(AppService.URL_GET_GRADE_PRIVILEGE_INFO, null,
                new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object content) {
                        GradeInfoData data = HandlerJsonUtils.handlerJson(content.toString(), GradeInfoData.class);
                        UserExperienceData experienceData = data.getUser_experience();
                        level_TV.setText("LV" + experienceData.getGrade());
                        int exp;
                        // Caps exp at next_experience so neither the label nor the bar goes past
                        // full. For example, 250 of 200 shows 200/200 and a full-width bar.
                        if(experienceData.getExperience() > experienceData.getNext_experience()){
                            exp = experienceData.getNext_experience();
                        }else{
                            exp = experienceData.getExperience();
                        }
                        expProgress_TV.setText(exp + "/" + experienceData.getNext_experience());
                        // Bar width is the filled fraction of maxProgress. With exp 50, next 200
                        // and maxProgress 316 px, 50/200*316 = 79 px. The float cast avoids
                        // integer division, which would give 0 for any level not yet complete.
                        int expV = Math.round((float) exp / experienceData.getNext_experience() * maxProgress);
                        int min = UIUtils.dip2px(8);
                        // A fill that is not zero but very small is raised to 8 dp so it stays
                        // visible. With 5 of 1000 and 316 px, round(1.58) = 2, which is raised to
                        // dip2px(8). A fill of exactly 0 stays 0 and shows an empty bar.
                        if(expV > 0 && expV < min){
                            expV = min;
                        }
                        // Changing the width in place takes effect only after requestLayout.
                        expProgress_V.getLayoutParams().width = expV;
                        expProgress_V.requestLayout();

                        UserGradeGiftList = data.getUser_gift();

                        ArrayList<GradeDescData> list = data.getGrade_desc();
                        // An empty description list shows the empty state and leaves dataList as
                        // it was. Otherwise the rows are replaced, and a blank item with height 10
                        // is appended as a trailing spacer.
                        if(list.size() < 1){
                            loadingLayout.showEmpty();
                        }else{
                            loadingLayout.showContent();
                        }
                        if(list.size() > 0){
                            dataList.clear();
                            dataList.addAll(list);
                            BlankItemData blankItemData = new BlankItemData();
                            blankItemData.setHeight(10);
                            dataList.add(blankItemData);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        // Any failure switches to the error state, whose retry listener from
                        // afterViews calls getLevelInfo again.
                        loadingLayout.showError();
                    }
                });
    }

    @Override
    public int getViewId() {
        return R.layout.activity_user_level_info;
    }

    /**
     * Row holder for one GradeDescData. ButterKnife.bind fills icon, title and subtitle through
     * the generated LevelUpWayViewHolder binding class, and onBind writes the row's text and icon.
     */
    class LevelUpWayViewHolder extends CommDataViewHolder {

        @BindView(butterknife.R.id.icon)
        ImageView icon;
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
        public View itemView;
        Context context;
        protected RecyclerView.Adapter adapter;

        /**
         * Icons are indexed by type minus one: type 1 maps to index 0 and type 6 to index 5.
         */
        int[] iconTypeList = new int[]{
                R.drawable.icon_sign,
                R.drawable.icon_share_2,
                R.drawable.icon_danmu,
                R.drawable.icon_watch,
                R.drawable.icon_invite,
                R.drawable.icon_gift};

        public LevelUpWayViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, @NonNull View itemView) {
            super(context, adapter, itemView);
            this.context = context;
            this.itemView = itemView;
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getItemView() {
            return itemView;
        }

        @Override
        public void onBind(CommData data, int position) {
            super.onBind(data, position);
            GradeDescData descData = (GradeDescData) data;
            title.setText(descData.getTitle());
            subtitle.setText(descData.getDesc());
            // Only types 1 to 6 have an icon; for example, type 3 uses iconTypeList[2]. Other
            // types leave the ImageView unchanged.
            if (descData.getType() > 0 && descData.getType() < 7) {
                if (iconTypeList != null)
                    icon.setImageResource(iconTypeList[descData.getType() - 1]);
            }
        }
    };
}
