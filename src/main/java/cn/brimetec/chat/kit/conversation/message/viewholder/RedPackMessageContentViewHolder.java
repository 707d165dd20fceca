/*
 * Renders a red-packet chat message and handles taps on it. On bind it reads red_id, claim_token
 * and remark from the message content, parsing the JSON content string as a fallback. It then
 * looks up a cached status row keyed by red_id plus the current user id, and uses it to pick the
 * bubble image, the small icon and the status label. A tap asks the server for the packet status,
 * caches the reply under the same key and refreshes the row. It then either opens the receive
 * screen with the packet data, or fetches the claim detail list for that same screen.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.annotation.ReceiveLayoutRes;
import cn.brimetec.chat.kit.annotation.SendLayoutRes;
import cn.brimetec.chat.kit.bean.OpenRedPackDetail;
import cn.brimetec.chat.kit.bean.RedPackData;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.greendao.DbDaoRedPack;
import cn.wildfirechat.UIUtils;
import cn.wildfirechat.message.SendRedPackMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;
import cn.sollator.com.app.AppService;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.bean.SendRedPackResult;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.emotion.EmojiSpanBuilder;

import java.util.HashMap;

@EnableContextMenu
@MessageContentType({SendRedPackMessageContent.class})
@SendLayoutRes(resId = R.layout.conversation_item_red_pack_send)
@ReceiveLayoutRes(resId = R.layout.conversation_item_red_pack_receive)
public class RedPackMessageContentViewHolder extends NormalMessageContentViewHolder {
    // Kept as fields because the click listener set in onBind reads them at tap time. They always
    // belong to the last message bound to this recycled holder.
    private String red_id;
    private String claim_token;

    private final DbDaoRedPack dbDaoRedPack = DbDaoRedPack.getInstance();

    // Read once per holder. It forms the cache key suffix, and in upDateRedPack it decides whether
    // the tapping user is the packet's sender.
    private final String userId = SPUtil.getUserId();
    @BindView(R.id.tv_wish_content)
    TextView tvWishContent;
    @BindView(R.id.tv_red_pack_status)
    TextView tvRedPackStatus;
    @BindView(R.id.content_red_pack)
    ImageView contentRedPack;
    @BindView(R.id.iv_icon_red_pack)
    ImageView ivIconRedPack;

    public RedPackMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message) {
        SendRedPackMessageContent sendRedPackMessageContent = (SendRedPackMessageContent) message.message.content;
        red_id = sendRedPackMessageContent.getRed_id();
        claim_token = sendRedPackMessageContent.getClaim_token();
        String remark = sendRedPackMessageContent.getRemark();
        // When CommonUtils.StringNotNull rejects the three typed fields, the same values are
        // recovered by parsing the content string as a SendRedPackResult JSON object.
        if (!CommonUtils.StringNotNull(red_id, claim_token, remark)) {
            String content = sendRedPackMessageContent.getContent();
            if (CommonUtils.StringNotNull(content)) {
                SendRedPackResult sendRedPackResult = JSONUtils.fromJson(content, SendRedPackResult.class);
                if (sendRedPackResult != null) {
                    red_id = sendRedPackResult.getRed_id();
                    claim_token = sendRedPackResult.getClaim_token();
                    remark = sendRedPackResult.getRemark();
                    // Writing the parsed values back onto the content object lets later binds of
                    // the same UiMessage take the typed fields directly and skip the JSON parse.
                    sendRedPackMessageContent.setRed_id(red_id);
                    sendRedPackMessageContent.setClaim_token(claim_token);
                    sendRedPackMessageContent.setRemark(remark);
                }
            }
        }
        // Cache key, e.g. red_id "r9" and user "u1" give "r9_u1". Each user keeps their own claim
        // state for the same packet, and upDateRedPack stores rows under this exact format.
        String redPackId = red_id + "_" + userId;
        RedPackData db = dbDaoRedPack.searchByWhere(redPackId);
        // The direction of the message, not the packet's user_id, picks between the send and
        // receive bubble images here.
        boolean self = message.message.direction == MessageDirection.Send;
        tvWishContent.setText(EmojiSpanBuilder.identifyFaceExpression(fragment.getActivity(), tvWishContent, remark, 0));
        String tipStr = "";
        int redRes;
        int redIconRes = R.drawable.icon_red_pack_middle;
        // Status 0 shows the opened image with an expired label. Status 1 shows the unopened
        // image, unless receive_status is 1, in which case it shows the opened image and an
        // already-got label. Any other status shows the opened image, the open icon and a label
        // chosen by sender and type. With no cached row, the unopened image is shown with no
        // label.
        if (db != null) {
            int type = db.getType();
            int receiveStatus = db.getReceive_status();
            int status = db.getStatus();
            if (status == 0) {//状态 1.红包领取正常 0过期或已领完
                redRes = getDrawableRes(self, false);
                tipStr = UIUtils.getString(R.string.expired);
            } else if (status == 1) {
                if (receiveStatus == 1) {//是否领取了(1已领取)
                    redRes = getDrawableRes(self, false);
                    tipStr = UIUtils.getString(R.string.already_get);
                } else {
                    redRes = getDrawableRes(self, true);
                }
            } else {//已被领取完或超过设置时间领取失败作为已领完处理
                redRes = getDrawableRes(self, false);
                if (self) {
                    if (type == 1) {
                        tipStr = UIUtils.getString(R.string.already_be_take);//口令
                    } else {
                        tipStr = UIUtils.getString(R.string.already_be_take_out);//聊天
                    }
                } else {
                    if (type == 1) {
                        tipStr = UIUtils.getString(R.string.already_get);//口令
                    } else {
                        tipStr = UIUtils.getString(R.string.already_be_take);//聊天
                    }
                }
                // Only this branch swaps the small icon. Every other case keeps
                // icon_red_pack_middle.
                redIconRes = R.drawable.icon_red_pack_middle_open;
            }
        } else {
            redRes = getDrawableRes(self, true);
        }
        // An empty tipStr hides the label entirely rather than showing blank space.
        setRedStatus(tipStr);
        contentRedPack.setImageResource(redRes);
        ivIconRedPack.setImageResource(redIconRes);
        // The lambda reads the fields and position when tapped, so it always acts on the message
        // currently bound to this holder.
        contentRedPack.setOnClickListener(view -> {
            getRedPack(red_id, claim_token, position);
        });
    }

    /********************************start领取红包************************************/
    private void getRedPack(final String red_id, String claim_token, int position) {
        if (fragment != null)
            fragment.showDialog();
        HashMap<String, String> parameMap = new HashMap<>();
        BaseNetUtil.putStringParams(parameMap, "red_id", red_id);
        AppService.Instance().commonGetRequest(AppService.GET_RED_PACK_STATUS, parameMap, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object resultData) {
                if (fragment != null)
                    fragment.closeDialog();
                RedPackData redPackData = HandlerJsonUtils.handlerJson(resultData.toString(), RedPackData.class);
                if (redPackData != null) {
                    upDateRedPack(redPackData.setRedPackToken(claim_token).setPosition(position), red_id);
                } else {
                    onUiFailure(0, "");
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (fragment != null) {
                    fragment.closeDialog();
                    fragment.toast("");
                }
            }
        });
    }

    // Chooses between the receive screen and the detail list. For the sender (user_id matches),
    // canLoad is true only when type is 2 and receive_status is not 1, whatever the status. For
    // anyone else, status 0 or 1 needs receive_status not 1; other statuses need type not 1 and
    // receive_status 0. Example: non-sender, status 2, type 2, receive_status 0 opens the receive
    // screen. The same reply with type 1 opens the detail list.
    private void upDateRedPack(RedPackData redPackData, String redId) {
        boolean self = false;
        boolean canLoad = false;
        if (redPackData != null) {
            // Uses the same red_id_userId key format as onBind, so the next bind of this message
            // finds this row.
            redPackData.setRedPackId(redId + "_" + userId);
            self = userId.equals(redPackData.getUser_id());
            int type = redPackData.getType();
            int receiveStatus = redPackData.getReceive_status();
            int status = redPackData.getStatus();
            if (self) {
                if (type == 2) {
                    if (status == 0) {
                        if (receiveStatus == 1) {
                        } else {
                            canLoad = true;
                        }
                    } else if (status == 1) {
                        if (receiveStatus == 1) {
                        } else {
                            canLoad = true;
                        }
                    } else {
                        if (receiveStatus == 1) {
                        } else {
                            canLoad = true;
                        }
                    }
                }
            } else {
                if (status == 0) {
                    if (receiveStatus == 1) {
                    } else {
                        canLoad = true;
                    }
                } else if (status == 1) {
                    if (receiveStatus == 1) {
                    } else {
                        canLoad = true;
                    }
                } else {
                    if (type == 1) {
                    } else {
                        if (receiveStatus == 0) {
                            canLoad = true;
                        }
                    }
                }
            }
            // Only this path closes the dialog here. getRedPackDetail keeps it showing until the
            // detail request finishes.
            if (canLoad) {
                fragment.closeDialog();
                openRedPackDialog(redPackData);
            } else {
                getRedPackDetail(redId);
            }
            DbDaoRedPack dbDaoRedPack1 = dbDaoRedPack;
            // Storing the row before notifyItemChanged matters: the rebind runs onBind again,
            // which reads this fresh row to redraw the bubble and label.
            if (dbDaoRedPack1 != null)
                dbDaoRedPack1.insertOrReplace(redPackData);
            if (adapter != null)
                adapter.notifyItemChanged(position);
        }
    }

    // Shows the dialog only if it isn't already up, as it still is when reached from
    // upDateRedPack. A parsed detail opens the list, and an unparsable reply falls into
    // onUiFailure.
    private void getRedPackDetail(final String red_id) {
        if (!fragment.dialogShowIng()) {
            fragment.showDialog();
        }
        HashMap<String, String> parameMap = new HashMap<>();
        BaseNetUtil.putStringParams(parameMap, "red_id", String.valueOf(red_id));
        AppService.Instance().commonGetRequest(AppService.GET_RED_PACK_DETAIL, parameMap, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object resultData) {
                fragment.closeDialog();
                OpenRedPackDetail openRedPackDetail = HandlerJsonUtils.handlerJson(resultData.toString(), OpenRedPackDetail.class);
                if (openRedPackDetail != null) {
                    openRedPackList(openRedPackDetail);
                } else {
                    onUiFailure(0, "");
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (fragment != null) {
                    fragment.closeDialog();
                    fragment.toast("");
                }
            }
        });
    }

    // Launches the screen named by the ReceiveRedPacketActivity string with the packet under
    // "data". The conversation is added only when the fragment has one.
    private void openRedPackDialog(RedPackData redPackData) {
        Bundle args = new Bundle();
        Conversation conversation = fragment.getConversation();
        if (conversation != null)
            args.putParcelable("conversation", conversation);
        args.putParcelable("data", redPackData);
        if (fragment != null)
            fragment.startClass(fragment.getResources().getString(R.string.ReceiveRedPacketActivity), null, false, args);
    }

    // Launches the same screen as openRedPackDialog, but passes the claim detail under "dataList"
    // instead of "data".
    private void openRedPackList(OpenRedPackDetail openRedPackDetail) {
        if (fragment == null) {
            return;
        }
        Bundle args = new Bundle();
        Conversation conversation = fragment.getConversation();
        if (conversation != null)
            args.putParcelable("conversation", conversation);
        args.putParcelable("dataList", openRedPackDetail);
        fragment.startClass(fragment.getResources().getString(R.string.ReceiveRedPacketActivity), null, false, args);
    }

    /********************************end领取红包************************************/

    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        // Adds the forward and recall tags to whatever the parent already filters for this message
        // type.
        return super.contextMenuItemFilter(message, tag) || "forward".equals(tag) || "recall".equals(tag);
    }

    // Null or empty text hides the label with GONE, so it takes no space. The null check on the
    // view covers a holder whose bindings were cleared.
    void setRedStatus(String status) {
        if (tvRedPackStatus != null) {
            tvRedPackStatus.setText(CommonUtils.StringNotNull(status) ? status : "");
            tvRedPackStatus.setVisibility(CommonUtils.StringNotNull(status) ? View.VISIBLE : View.GONE);
        }
    }

    // Picks one of four bubble images: get=true means the unopened ("unget") image. Example:
    // self=false, get=false gives red_pack_receive_get.
    @DrawableRes
    int getDrawableRes(boolean self, boolean get) {
        if (self) {
            return get ? R.drawable.red_pack_send_unget : R.drawable.red_pack_send_get;
        } else {
            return get ? R.drawable.red_pack_receive_unget : R.drawable.red_pack_receive_get;
        }
    }
}
