/*
 * Builds the screen for sending a red packet (a money gift) to a one-to-one or group conversation.
 * afterViews reads the conversation from the launch bundle and looks up its name, and for groups
 * its member count. It then installs input filters and one shared TextWatcher, and fetches the
 * sending limits from the server. When the limits arrive, setSendType lays out the screen for the
 * current type and validates the inputs. Every later edit runs redMoney, then arithMoney, then one
 * type-specific validator, then setCurrent, which shows the total and enables or disables the send
 * button. Sending runs checkPayPassword, then the password dialog, then the POST request, and
 * finally a chat message whose callbacks close the screen.
 */
package cn.sollator.com.app.redpack;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.wildfirechat.UIUtils;
import cn.wildfirechat.message.SendRedPackMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.SendMessageCallback;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.PayPasswordDialogData;
import cn.sollator.com.kit.bean.PayPasswordStatusData;
import cn.sollator.com.kit.bean.SendRedPackConfig;
import cn.sollator.com.kit.bean.SendRedPackResult;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.utils.ArithUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.MoneyUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.TypefaceUtils;
import cn.sollator.com.kit.widgets.LoadingDialog;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.NoZeroStartFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发红包
 */
public class SendRedPackActivity extends RRActivity implements View.OnClickListener, SendMessageCallback {

    /**
     * Switches between the empty, loading, content and error states. It shows empty when no
     * conversation was passed in, and error when the config request fails or returns no positive
     * limit.
     */
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;

    /**
     * Shows the amount that will be charged. checkPayPassword and setCurrentMoney read this text
     * back through NumberUtils.stringToInt, so it also acts as the source of the paid amount.
     */
    @BindView(R.id.tv_current_money)
    TextView tvCurrentMoney;
    /**
     * Its meaning depends on type: the total for random group packets (2), and the amount of each
     * packet for one-to-one (1) and normal group packets (3).
     */
    @BindView(R.id.et_money_number)
    EditText etMoneyNumber;
    @BindView(R.id.tv_money_unit)
    TextView tvMoneyUnit;
    @BindView(R.id.tv_num_title)
    TextView tvNumTitle;
    /**
     * Number of packets to split into; its row is hidden in one-to-one chat.
     */
    @BindView(R.id.et_red_number)
    EditText etRedNumber;
    @BindView(R.id.tv_num_unit)
    TextView tvNumUnit;
    /**
     * Its visibility decides in sendRedPack whether the count field is read or the count defaults
     * to 1.
     */
    @BindView(R.id.ll_red_number)
    LinearLayout llRedNumber;
    @BindView(R.id.et_wish_content)
    EditText etWishContent;
    /**
     * Its visibility counts in setCurrent: a disabling check only blocks the send button while a
     * tip is showing.
     */
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_send_red)
    Button tvSendRed;
    @BindView(R.id.iv_ping_icon)
    ImageView ivPingIcon;
    @BindView(R.id.tv_red_title)
    TextView tvRedTitle;
    @BindView(R.id.tv_red_status)
    TextView tvRedStatus;
    @BindView(R.id.tv_group_number)
    TextView tvGroupNumber;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    /**
     * Row that toggles between random and normal packets; it is hidden for one-to-one chat, so
     * type 1 never reaches the toggle.
     */
    @BindView(R.id.redPackStatus_LL)
    LinearLayout redPackStatus_LL;
    /**
     * Shown only while the amount field is empty, as a placeholder beside it.
     */
    @BindView(R.id.moneyNumber_TV)
    TextView moneyNumber_TV;
    /**
     * Shown only while the count field is empty.
     */
    @BindView(R.id.redNumber_TV)
    TextView redNumber_TV;

    /**
     * Comes from the bundle key "data". It supplies both type and conversationId, and it is the
     * target of the final chat message.
     */
    private Conversation conversation;
    //当前群人数
    private int groupCount;
    //朋友id 或是群id
    private String conversationId;
    /**
     * Sent to the server as nick_name; it stays null if the user or group lookup returned nothing.
     */
    private String conversationName;
    //红包类型，1.单聊 2.群聊拼手气 3. 群聊普通
    private int type = 2;

    //单个红包最小金额
    private int minMoneyNum = 1;
    //一次性最多发送的红包数量
    private int maxRedNum = 100;
    //单个红包最大金额
    private int maxMoneyNum = 500;
    //用户当天可发送的最大金额
    private int dayMoneyMax = 10000;
    /**
     * Amount already used today, taken from the config's use_money.
     */
    private int dayMoney = 0;
    /**
     * Initialised from the defaults (10000 - 0 = 10000) and recomputed in setData. Every validator
     * compares against it.
     */
    private int residueMoney = dayMoneyMax - dayMoney;

    /**
     * Created in getGroupOrSingleInfo; sendRedPack(result) does nothing while it is null.
     */
    private MessageViewModel messageViewModel;

    /**
     * Labels recoloured together with the amount field when a tip marks the amount as wrong.
     */
    private List<TextView> moneyViews = new ArrayList<>();
    /**
     * Labels recoloured together with the count field when a tip marks the count as wrong.
     */
    private List<TextView> numViews = new ArrayList<>();

    @Override
    public int getViewId() {
        return R.layout.activity_send_red_pack;
    }

    /**
     * Runs after view binding. conversation, type and conversationId must be set before
     * getGroupOrSingleInfo, because that method reads them.
     */
    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.send_red_packet));

        tvCurrentMoney.setTypeface(TypefaceUtils.getDINProTypeface());
        Bundle bundle = getBundleParams();
        // A missing bundle or conversation leaves the screen empty, with no watchers, filters or
        // config request.
        if (bundle == null) {
            mLoadingLayout.showEmpty();
            return;
        }

        conversation = bundle.getParcelable("data");
        if (conversation == null) {
            mLoadingLayout.showEmpty();
            return;
        }
        // Only types 1 and 2 are derived here; type 3 is reached only through the toggle in
        // onViewClicked.
        type = conversation.type == Conversation.ConversationType.Group ? 2 : 1;
        conversationId = conversation.target;

        getGroupOrSingleInfo();

        // Retry from the error state calls onClick, which shows loading and fetches the config
        // again.
        mLoadingLayout.setRetryListener(this);
        // The label lists let setTips colour each label with its field in one call.
        moneyViews.add(tvMoneyType);
        moneyViews.add(tvMoneyUnit);
        numViews.add(tvNumTitle);
        numViews.add(tvNumUnit);
        //不能以0开头，最多9位数
        etMoneyNumber.setFilters(new InputFilter[]{new NoZeroStartFilter(), new InputFilter.LengthFilter(9)});
        //红包留言字数限制
        etWishContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        //红包个数，最多3位数，而且不能以0开头
        etRedNumber.setFilters(new InputFilter[]{new NoZeroStartFilter(), new InputFilter.LengthFilter(3)});

        // The same watcher listens to both fields, so editing either one revalidates the pair.
        etMoneyNumber.addTextChangedListener(redMoney);
        etRedNumber.addTextChangedListener(redMoney);
        // The send button stays in its layout state until the config arrives; setData then
        // disables it and setSendType validates.
        getRedConfig();

        etMoneyNumber.setLongClickable(false);
        etRedNumber.setLongClickable(false);
    }

    /**
     * Looks up the display name, and for groups the member count, through view models. If the
     * lookup returns null, the name stays null and groupCount stays 0.
     */
    private void getGroupOrSingleInfo() {
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        if (type == 1) {
            UserViewModel userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            UserInfo userInfo = userViewModel.getUserInfo(conversationId, true);
            if (userInfo != null) {
                this.conversationName = userInfo.displayName;
            }
        } else {
            GroupViewModel groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
            GroupInfo groupInfo = groupViewModel.getGroupInfo(conversationId, true);
            if (groupInfo != null) {
                groupCount = groupInfo.memberCount;
                conversationName = groupInfo.name;
                // Writes the member count now; setSendType writes it again when the config
                // arrives.
                tvGroupNumber.setText(String.format(UIUtils.getString(R.string.group_member_count), groupCount + ""));
            }
        }
    }


    /**
     * Reconfigures the visible views and labels for the current type, then revalidates in the same
     * way as the watcher. The toggle calls it after flipping type, so the labels and checks always
     * match type.
     */
    private void setSendType() {
        switch (type) {
            case 1:
                ivPingIcon.setVisibility(View.GONE);
                redPackStatus_LL.setVisibility(View.GONE);
                tvGroupNumber.setVisibility(View.GONE);
                tvMoneyType.setText(UIUtils.getString(R.string.single_amount));
                llRedNumber.setVisibility(View.GONE);
                break;
            case 2:
                ivPingIcon.setVisibility(View.VISIBLE);
                redPackStatus_LL.setVisibility(View.VISIBLE);
                tvRedTitle.setText(UIUtils.getString(R.string.current_is_random_red_packet));
                tvRedStatus.setText(UIUtils.getString(R.string.change_to_nomal_red_packet));
                tvGroupNumber.setVisibility(View.VISIBLE);
                tvGroupNumber.setText(String.format(UIUtils.getString(R.string.group_member_count), groupCount + ""));
                tvMoneyType.setText(UIUtils.getString(R.string.total_amount));
                llRedNumber.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivPingIcon.setVisibility(View.GONE);
                redPackStatus_LL.setVisibility(View.VISIBLE);
                tvRedTitle.setText(UIUtils.getString(R.string.current_is_nomal_red_packet));
                tvRedStatus.setText(UIUtils.getString(R.string.change_to_random_red_packet));
                tvGroupNumber.setVisibility(View.VISIBLE);
                tvGroupNumber.setText(String.format(UIUtils.getString(R.string.group_member_count), groupCount + ""));
                tvMoneyType.setText(UIUtils.getString(R.string.single_amount));
                llRedNumber.setVisibility(View.VISIBLE);
                break;
        }
        // Guards against views that are not bound before reading them.
        if (etMoneyNumber == null || etRedNumber == null) {
            return;
        }
        int money = getMoney();
        int num = getNum();
        // getMoney and getNum return -1 for an empty field. Only when both are empty does the
        // screen reset to 0 with no tip; a single empty field goes to arithMoney as -1.
        if (money < 0 && num < 0) {
            setTips(3, "");
            setCurrent("0", false);
        } else {
            arithMoney(num, money);
        }

    }


    /**
     * Uses the custom typeface only when the field has text, so the empty field's hint is drawn in
     * the default face.
     */
    private void setInputFaceType() {
        if (etMoneyNumber != null) {
            etMoneyNumber.setTypeface(CommonUtils.StringNotNull(etMoneyNumber.getText().toString().trim()) ? TypefaceUtils.getDINProTypeface()
                    : Typeface.DEFAULT);
        }
        if (etRedNumber != null) {
            etRedNumber.setTypeface(CommonUtils.StringNotNull(etRedNumber.getText().toString().trim()) ? TypefaceUtils.getDINProTypeface()
                    : Typeface.DEFAULT);
        }
    }


    /**
     * 红包信息
     */
    private TextWatcher redMoney = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs during each edit, before afterTextChanged validates.
            setInputFaceType();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher can fire before binding or after teardown, so it returns early when
            // either field is null.
            if (etMoneyNumber == null || etRedNumber == null) {
                return;
            }
            moneyNumber_TV.setVisibility(TextUtils.isEmpty(etMoneyNumber.getText()) ? View.VISIBLE : View.GONE);
            redNumber_TV.setVisibility(TextUtils.isEmpty(etRedNumber.getText()) ? View.VISIBLE : View.GONE);

            // Applies the same both-empty rule as setSendType.
            int money = getMoney();
            int num = getNum();
            if (money < 0 && num < 0) {
                setTips(3, "");
                setCurrent("0", false);
            } else {
                arithMoney(num, money);
            }

        }
    };

    /**
     * true marks the amount as wrong and colours the field and its labels with the highlight;
     * false restores the normal colours.
     */
    private void setMoneyViews(boolean click) {
        setListViews(moneyViews, click);
        etMoneyNumber.setTextColor(click ? getResources().getColor(R.color.orange5) : getResources().getColor(R.color.black2));
    }

    private void setNumViews(boolean click) {

        setListViews(numViews, click);
        etRedNumber.setTextColor(click ? getResources().getColor(R.color.orange5) : getResources().getColor(R.color.black2));
    }


    /**
     * Skips a null list and null entries; the two ARGB constants are the highlight and normal text
     * colours.
     */
    private void setListViews(List<TextView> views, boolean click) {
        if (CommonUtils.ListNotNull(views)) {
            for (TextView v : views) {
                if (v != null) {
                    v.setTextColor(click ? 0xFFFB725B : 0xFF333333);
                }
            }
        }
    }

    /**
     * Delegates clickability and colouring of the send button to CommonUtils, which receives two
     * colour resources.
     */
    private void setSendBtn(boolean isClick) {
        CommonUtils.setCommClickable(tvSendRed, isClick, com.google.zxing.R.color.colorPrimary, R.color.red_ffa);
    }

    /**
     * 设置提示，type 决定金额和个数哪一项标红
     *
     * @param type
     * @param msg
     */
    private void setTips(int type, String msg) {
        // An empty msg hides the tip, so setTips(3, "") both clears the colours and removes the
        // message. The type parameter hides the field of the same name: 0 marks the amount, 1 the
        // count, 2 both and 3 neither.
        tvTips.setText(msg);
        if (CommonUtils.StringNotNull(msg)) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        switch (type) {
            case 0:
                setMoneyViews(true);
                setNumViews(false);
                break;
            case 1:
                setMoneyViews(false);
                setNumViews(true);
                break;
            case 2:
                setMoneyViews(true);
                setNumViews(true);
                break;
            case 3:
                setMoneyViews(false);
                setNumViews(false);
                break;
        }
    }


    /**
     * Shows the count tip and returns true when num exceeds maxRedNum; for example, 150 against
     * 100 is true. An empty field gives -1 and never trips it.
     */
    private boolean checkLimit(long num) {
        if (num > maxRedNum) {
            setTips(1, String.format(UIUtils.getString(R.string.one_time_most_send), maxRedNum + ""));
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when the field is missing or blank; otherwise it returns whatever
     * NumberUtils.stringToInt makes of the text.
     */
    private int getMoney() {
        int money = -1;
        if (etMoneyNumber == null) {
            return money;
        }
        String moneyStr = etMoneyNumber.getText().toString().trim();
        if (!CommonUtils.StringNotNull(moneyStr)) {
            return money;
        }
        money = NumberUtils.stringToInt(moneyStr);
        return money;
    }

    private int getNum() {
        int num = -1;
        if (etRedNumber == null) {
            return num;
        }
        String numStr = etRedNumber.getText().toString().trim();
        if (!CommonUtils.StringNotNull(numStr)) {
            return num;
        }
        num = NumberUtils.stringToInt(numStr);
        return num;
    }

    //个数为0， 0个不能发， 红包数量超限多个红包

    /**
     * 金额变化
     *
     * @param num   红包个数
     * @param money 红包金额
     */
    private void arithMoney(int num, int money) {
        // disable starts false and is passed by value, so each validator builds its own result
        // from it.
        boolean disable = false;
        boolean isRedTipHas = false;
        // A count of zero shows the count tip; isRedTipHas then stops the amount checks from
        // replacing it with a blank tip, and forces the button off.
        if (num == 0) {
            isRedTipHas = true;
            setTips(1, UIUtils.getString(R.string.select_red_packet_num));
        }
        //发送个数超出上限
        if (checkLimit(num)) {
            //提示一次性可发送红包的最大个数
            isRedTipHas = true;
        }
        // default is listed first but still matches only values other than 2 and 3, so type 1 goes
        // to arithSingleType.
        switch (type) {
            default:
                arithSingleType(money, disable);
                break;
            case 2:
                arithMoreType(num, money, disable, isRedTipHas);
                break;
            case 3:
                arithNomalType(num, money, disable, isRedTipHas);
                break;
        }
    }

    /**
     * Runs the checks in order, and a later failing check overwrites the earlier tip, so the daily
     * limit outranks the maximum, which outranks the minimum. With limits 1 and 500, an amount of
     * 600 shows the maximum tip and disables sending.
     */
    private void arithSingleType(int money, boolean disable) {
        if (money < 0) {
            setTips(3, "");
            disable = true;
        }
        if (money < minMoneyNum) {
            setTips(0, UIUtils.getString(R.string.single_red_packet_cant_be_lower_than) + MoneyUtils.getIntMoneyText2(minMoneyNum));
            disable = true;
        }
        if (money > maxMoneyNum) {
            setTips(0, UIUtils.getString(R.string.single_red_packet_cant_be_more_than) + MoneyUtils.getIntMoneyText2(maxMoneyNum));
            disable = true;
        }
        if (money > residueMoney) {
            setTips(0, UIUtils.getString(R.string.oneday_red_packet_cant_be_more_than) + MoneyUtils.getIntMoneyText2(dayMoneyMax));
            disable = true;
        }
        // The amount entered is also the total charged for a single packet.
        setCurrent(MoneyUtils.getIntMoneyText2(money), disable);
    }

    /**
     * Validates a random packet, where the entered amount is the total and is split over num
     * packets.
     */
    private void arithMoreType(int num, int money, boolean disable, boolean isRedTipHas) {
        if (num <= 0) {
            num = 0;
            disable = true;
        }
        if (money < 0) {
            //只有没限制数量错误时才可以切换为这条提示
            if (!isRedTipHas) {
                setTips(3, "");
            }
            money = 0;
            disable = true;
        }
        if (num == 0) {
            if (!isRedTipHas) {
                setTips(3, "");
            }
        } else {
            // Converting the int through a string gives the same value, so numRed equals num.
            double numRed = NumberUtils.stringToInt(String.valueOf(num));
            // Divides to 4 decimal places: 10 over 20 packets gives 0.5, which is below a minimum
            // of 1, so the minimum tip shows.
            double singleMoney = ArithUtils.div(money, (int) numRed, 4);
            // singleMoney > 0 skips the minimum check when the amount is empty (set to 0 above).
            if (singleMoney > 0 && singleMoney < minMoneyNum) {
                setTips(isRedTipHas ? 2 : 0, UIUtils.getString(R.string.single_red_packet_cant_be_lower_than) + MoneyUtils.getIntMoneyText2(minMoneyNum));
                disable = true;
            }
            // When a count error is already showing, tip type 2 highlights both fields while the
            // message shows the amount rule.
            if (singleMoney > maxMoneyNum) {
                setTips(isRedTipHas ? 2 : 0, UIUtils.getString(R.string.single_red_packet_cant_be_more_than) + MoneyUtils.getIntMoneyText2(maxMoneyNum));
                disable = true;
            }
        }
        // The whole total counts against what remains of today's limit.
        if (money > residueMoney) {
            setTips(isRedTipHas ? 2 : 0, UIUtils.getString(R.string.oneday_red_packet_cant_be_more_than) + MoneyUtils.getIntMoneyText2(dayMoneyMax));
            disable = true;
        }
        //红包个数有误时不可发送
        if (isRedTipHas) {
            disable = true;
        }
        // For random packets the entered total is what is displayed and charged.
        setCurrent(MoneyUtils.getIntMoneyText2(money), disable);
    }

    /**
     * Validates a normal packet, where the entered amount is per packet and the total is amount ×
     * count.
     */
    private void arithNomalType(int num, int money, boolean disable, boolean isRedTipHas) {
        if (money < 0) {
            //只有没限制数量错误时才可以切换为这条提示
            if (!isRedTipHas) {
                setTips(3, "");
            }
            money = 0;
            disable = true;
        }
        if (num <= 0) {
            num = 0;
            disable = true;
        }
        // The per-packet limits apply directly to the entered amount.
        if (money < minMoneyNum) {
            setTips(isRedTipHas ? 2 : 0, UIUtils.getString(R.string.single_red_packet_cant_be_lower_than) + MoneyUtils.getIntMoneyText2(minMoneyNum));
            disable = true;
        }
        if (money > maxMoneyNum) {
            setTips(isRedTipHas ? 2 : 0, UIUtils.getString(R.string.single_red_packet_cant_be_more_than) + MoneyUtils.getIntMoneyText2(maxMoneyNum));
            disable = true;
        }
        // With 50 per packet and 3 packets, mul is 150; an empty amount or count makes it 0.
        int mul = (int) ArithUtils.mul(money, num);
        if (mul > residueMoney) {
            setTips(isRedTipHas ? 2 : 0, UIUtils.getString(R.string.oneday_red_packet_cant_be_more_than) + MoneyUtils.getIntMoneyText2(dayMoneyMax));
            disable = true;
        }
        // When mul is 0, for example with an empty amount, this clears the minimum tip set above
        // unless a count error is showing.
        if (mul == 0) {
            if (!isRedTipHas) {
                setTips(3, "");
            }
        }
        //红包个数有误时不可发送
        if (isRedTipHas) {
            disable = true;
        }
        // For normal packets the displayed and charged amount is the product, not the entered
        // value.
        setCurrent(MoneyUtils.getIntMoneyText2(mul), disable);
    }

    /**
     * Strips minus signs so that -1 inputs never display as negative. The button is disabled when
     * a disabling check left a visible tip, when the text is empty, or when the amount is not
     * positive. For group types it is also disabled when the count is not positive.
     */
    private void setCurrent(String money, boolean disable) {
        money = money.replaceAll("-", "");
        tvCurrentMoney.setText(money);
        if (type == 1) {
            setSendBtn(disable && tvTips.getVisibility() != View.GONE
                    || !CommonUtils.StringNotNull(money)
                    || NumberUtils.stringToInt(etMoneyNumber.getText().toString().trim()) <= 0
                    ? false : true);
        } else {
            setSendBtn(disable && tvTips.getVisibility() != View.GONE
                    || !CommonUtils.StringNotNull(money)
                    || NumberUtils.stringToInt(etMoneyNumber.getText().toString().trim()) <= 0
                    || NumberUtils.stringToInt(etRedNumber.getText().toString().trim()) <= 0
                    ? false : true);
        }
        // A failing validation keeps the tip and colours that the validator chose.
        if (disable) {
            return;
        }
        // Once valid, all highlights and the tip are cleared.
        setMoneyViews(false);
        setNumViews(false);
        tvTips.setText("");
        tvTips.setVisibility(View.GONE);
    }


    /**
     * Fetches the sending limits. On success setData stores them, then setSendType applies them to
     * the current inputs; a parse result of null or a failure shows the error state.
     */
    private void getRedConfig() {
        AppService.Instance().commonGetRequest(AppService.GET_SEND_RED_PACK_CONFIG, null,
                new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object data) {
                        SendRedPackConfig redPackConfig = HandlerJsonUtils.handlerJson(data.toString(), SendRedPackConfig.class);
                        if (redPackConfig != null) {
                            setData(redPackConfig);
                            setSendType();
                            if (mLoadingLayout != null) {
                                mLoadingLayout.showContent();
                            }
                        } else {
                            if (mLoadingLayout != null) {
                                mLoadingLayout.showError();
                            }
                        }
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        if (mLoadingLayout != null) {
                            mLoadingLayout.showError();
                        }
                    }
                });
    }

    private void setData(SendRedPackConfig redPackConfig) {
        if (redPackConfig != null) {
            // Replaces the default limits with the server values.
            minMoneyNum = redPackConfig.getMin_coin();
            maxMoneyNum = redPackConfig.getMax_coin();
            maxRedNum = redPackConfig.getRed_num();
            dayMoneyMax = redPackConfig.getToday_max_coin();
            dayMoney = redPackConfig.getUse_money();
            // For example, today_max_coin 10000 and use_money 2500 give 7500 remaining.
            residueMoney = dayMoneyMax - dayMoney;
            // Keeps sending off until a validation pass enables it.
            setSendBtn(false);
            // A config with no positive value puts the screen in the error state.
            if (isAllZero(minMoneyNum, maxMoneyNum, maxRedNum, dayMoneyMax, dayMoney, residueMoney)) {
                if (mLoadingLayout != null) {
                    mLoadingLayout.showError();
                }
            }
        }
    }

    /**
     * Returns true when no argument is greater than 0, including an empty or null array; negative
     * values count as not positive.
     */
    private boolean isAllZero(int... nums) {
        if (nums != null && nums.length > 0) {
            for (int num : nums) {
                if (num > 0) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void onPrepare(long messageUid, long timestamp) {
    }

    /**
     * The chat message went out, so the progress dialog closes and the screen finishes.
     */
    @Override
    public void onSuccess(long messageUid, long timestamp) {
        closeDialog();
        finish();
    }

    /**
     * Also closes the screen; the server had already created the packet before the message send
     * began.
     */
    @Override
    public void onFail(int errorCode) {
        closeDialog();
        finish();
    }


    /**
     * Handles the random/normal toggle and the send button, both bound by ButterKnife.
     */
    @OnClick({R.id.tv_red_status, R.id.tv_send_red})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //切换普通红包和拼手气红包
            case R.id.tv_red_status:
                // Converts the amount using the old type before type flips. setSendType then
                // relabels and revalidates with the new type.
                setCurrentMoney(type == 2);
                // Alternates only between 2 and 3.
                type = type == 2 ? 3 : 2;
                setSendType();
                break;
            case R.id.tv_send_red:
                checkPayPassword();
                break;
        }
    }

    /**
     * 检查用户是否设置了支付密码
     */
    private void checkPayPassword() {
        //防止重复点击
        if (CommonUtils.isFastClick()) {
            // Repeated taps within CommonUtils' fast-click window are ignored.
            return;
        }
        // The progress dialog is closed in both callbacks.
        showDialog();
        AppService.Instance().commonGetRequest(AppService.GET_PAY_PASSWORD_STATUS, null,
                new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object data) {
                        closeDialog();
                        PayPasswordStatusData paypwdData = HandlerJsonUtils.handlerJson(data.toString(), PayPasswordStatusData.class);
                        // An unparseable response ends the flow without a message.
                        if (paypwdData == null) {
                            return;
                        }
                        // A paypwd of 1 continues to the password dialog with the displayed total
                        // and the returned coin_num. Any other value offers a dialog that opens
                        // the password setup screen.
                        if (paypwdData.getPaypwd() == 1) {
                            // The amount comes from the displayed total, which for normal packets
                            // is already amount × count.
                            int money = NumberUtils.stringToInt(tvCurrentMoney.getText().toString().trim());
                            checkPayToken(money, paypwdData.getCoin_num());
                        } else {
                            MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SimpleDialog,
                                    new SimpleDialogData(UIUtils.getString(R.string.sorry_you_havent_set_pay_password),
                                            UIUtils.getString(R.string.goto_setting), obj -> gotoSetPayPassword()));
                        }
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        closeDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            toast(msg);
                        }
                    }
                });
    }

    /**
     * 获得token
     *
     * @param money
     */
    private void checkPayToken(int money, String pocket) {
        // Queues the password dialog; its callback returns the pay token, and the same amount goes
        // on to sendRedPack.
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,
                MyDialogManager.PayPasswordDialog, new PayPasswordDialogData(String.valueOf(money), pocket,
                        payToken -> sendRedPack(money, payToken)));
    }

    /**
     * 发送红包
     */
    private void sendRedPack(int money, String payToken) {
        // Turned off during the request and back on only when it fails.
        setSendBtn(false);
        // One-to-one packets hide the count row, so the count stays 1.
        int num = 1;
        //单聊默认为一个红包
        if (llRedNumber.getVisibility() == View.VISIBLE) {
            String numStr = etRedNumber.getText().toString().trim();
            num = NumberUtils.stringToInt(numStr);
        }
        String wish = etWishContent.getText().toString();
        // An empty message falls back to the field's hint text.
        wish = !CommonUtils.StringNotNull(wish) ? etWishContent.getHint().toString() : wish;
        //参数
        HashMap<String, Object> params = getSendRedPack(String.valueOf(money), String.valueOf(num), String.valueOf(type), wish, conversationName, conversationId);
        HashMap<String, String> header = new HashMap<>();
        // The token from the password dialog goes in the "pay-token" header rather than the body.
        BaseNetUtil.putStringParams(header, "pay-token", payToken);

        // POSTs the packet parameters together with the header.
        AppService.Instance().commonPostRequest(AppService.SEND_RED_PACK, params, header, false, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {

                SendRedPackResult result = HandlerJsonUtils.handlerJson(data.toString(), SendRedPackResult.class);
                // The chat message is sent only when the response carries both red_id and
                // claim_token.
                if (result != null && !TextUtils.isEmpty(result.getRed_id()) && CommonUtils.StringNotNull(result.getClaim_token())) {
                    sendRedPack(result);
                } else {
                    toast("");
                }
                // Dialogs are closed on both success paths.
                onAfter();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Re-enables sending so the user can try again.
                setSendBtn(true);
                onAfter();
                // Error code 1101 restarts the password check, which shows a new dialog, instead
                // of a toast.
                if (code == 1101) {
                    checkPayPassword();
                } else {
                    toast(msg);
                }

            }

            // Closes this screen's progress dialog and any loading dialog held by MyDialogManager.
            private void onAfter() {
                closeDialog();
                LoadingDialog dialog = MyDialogManager.getManager().getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the request body. type uses the same codes as the field (1, 2 or 3), and coin_num is
     * the charged total.
     */
    public HashMap<String, Object> getSendRedPack(String coin_num, String num, String type, String remark, String nick_name, String
            receive_im_id) {
        HashMap<String, Object> params = new HashMap<>();
        BaseNetUtil.putStringParams(params, "type", type);
        BaseNetUtil.putStringParams(params, "num", num);
        BaseNetUtil.putStringParams(params, "remark", remark);
        BaseNetUtil.putStringParams(params, "coin_num", coin_num);
        BaseNetUtil.putStringParams(params, "nick_name", nick_name);
        BaseNetUtil.putStringParams(params, "receive_im_id", receive_im_id);
        return params;
    }


    private void sendRedPack(SendRedPackResult result) {
        if (messageViewModel != null) {
            // Serialises the whole server result into the message content, so the receiver gets
            // red_id and claim_token.
            SendRedPackMessageContent content = new SendRedPackMessageContent(JSONUtils.toJson(result));
            // Passes this as the callback, so onSuccess or onFail finishes the activity.
            messageViewModel.sendRedPack(conversation, content, this);
        }
    }

    @Override
    public void onClick(View view) {
        // Retry handler registered with the loading layout: it shows loading and requests the
        // config again.
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        getRedConfig();
    }


    /**
     * 去设置交易密码
     */
    private void gotoSetPayPassword() {
        // Opens the screen whose class name is stored in the string resource, passing type "0".
        startClass(R.string.ChangePayPasswordActivity,
                IntentUtils.getHashObj(new String[]{"type", "0"}));
    }

    /**
     * @param isSingle true:单个点单击普通红包发红包
     */
    private void setCurrentMoney(boolean isSingle) {
        // Reads the amount entered, the count and the displayed total.
        int money = NumberUtils.stringToInt(etMoneyNumber.getText().toString().trim());
        int red = NumberUtils.stringToInt(etRedNumber.getText().toString().trim());
        int tipMoney = NumberUtils.stringToInt(tvCurrentMoney.getText().toString().trim());
        // Any value that is not positive leaves the amount field unchanged.
        if (money <= 0 || red <= 0 || tipMoney <= 0) {
            return;
        }
        // Detaches the watcher so that setText does not revalidate with the old type; it is
        // attached again below, and onViewClicked's setSendType then validates once.
        etMoneyNumber.removeTextChangedListener(redMoney);
        //拼手气红包切换为普通红包，红包金额为总个数*单个
        if (isSingle) {
            // Random to normal: the per-packet amount is total / count. A total of 100 over 4
            // packets puts 25 in the field, and the display shows 25 × 4 = 100.
            double singleMoney = ArithUtils.div(tipMoney, (double) red);
            etMoneyNumber.setText(MoneyUtils.getIntMoneyText2(singleMoney));
            double totalMoney = ArithUtils.mul(singleMoney, (double) red);
            tvCurrentMoney.setText(MoneyUtils.getIntMoneyText2(totalMoney));
        } else {
            //普通红包切换为拼手气红包，红包金额为app计算出来的金额
            etMoneyNumber.setText(MoneyUtils.getIntMoneyText2(tipMoney));
        }
        // Moves the cursor to the end after replacing the text.
        KeyBoardUtils.setCursorRight(etMoneyNumber);
        etMoneyNumber.addTextChangedListener(redMoney);
    }

}
