/*
 * Keeps the user's favorited custom expressions in step with the server and exposes a local
 * database cache of them. loadList fetches the list and wipes the local table through setData
 * before refilling it. It then reports a LoadData to the listener. The lookup, delete and insert
 * methods pass straight through to the DbDaoDiyExpression singleton for the given Context.
 * addExpression posts a new favorite to the server and drives the ConversationFragment's dialog
 * and list refresh from the result.
 */
package cn.brimetec.chat.kit.utils;

import android.content.Context;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.sendgift.bean.greedao.DbDaoDiyExpression;
import cn.sollator.com.kit.bean.DiyExpressionData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiyExpressionUtils {

    /**
     * Created lazily by getInstance on its first call and never reset.
     */
    private static DiyExpressionUtils instance;

    private DiyExpressionUtils(){}

    public static DiyExpressionUtils getInstance(){
        if(instance == null){
            instance = new DiyExpressionUtils();
        }

        return instance;
    }

    /**
     * Result handed to loadList's listener: status is 1 after a server success and stays 0 (the
     * int default) after a failure, and list is the parsed list or null.
     */
    public static class LoadData{
        public LoadData() {}

        public LoadData(int status,List<DiyExpressionData> list) {
            this.status = status;
            this.list = list;
        }

        public int status;

        public List<DiyExpressionData> list;
    }

    public void loadList(final Context context, final SucceedCallBackListener<LoadData> listener) {
        AppService.Instance().commonGetRequest(AppService.URL_GET_DIY_EXPRESSION, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object text) {
                // The response text is parsed into DiyExpressionData items, and the cache is
                // rewritten before the listener sees the result.
                List<DiyExpressionData> list = (List<DiyExpressionData>) HandlerJsonUtils.handlerJson(text.toString(),DiyExpressionData.class);

                // The cached table is always cleared first and refilled only when the list has
                // entries, so an empty or null parse leaves the cache empty.
                setData(context,list);

                if (listener != null) {
                    // Both branches report status 1 and forward the list as it is, so a caller
                    // must check list for null rather than rely on status to know whether data
                    // arrived.
                    if (list != null) {
                        listener.succeedCallBack(new LoadData(1, list));
                    } else {
                        listener.succeedCallBack(new LoadData(1, null));
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (listener != null) {
                    // A failed request leaves the local cache untouched and reports status 0 with
                    // a null list.
                    listener.succeedCallBack(new LoadData());
                }
            }
        });
    }

    private void setData(Context context,List<DiyExpressionData> list) {
        //清除所有表情
        cleanAllList(context);

        if (CommonUtils.ListNotNull(list)) {
            //跟新数据
            DbDaoDiyExpression.getInstance(context).insertOrReplaceInTx(list);
        }
    }

    //查询某一个表情
    public DiyExpressionData getDataById(Context context, String id) {
        return DbDaoDiyExpression.getInstance(context).searchByWhere(id);
    }

    //查询所有收藏的表情
    public List<DiyExpressionData> getAllList(Context context) {
        return DbDaoDiyExpression.getInstance(context).searchAll();
    }

    //清除所有的收藏表情
    public void cleanAllList(Context context) {
        DbDaoDiyExpression.getInstance(context).deleteAll();
    }

    public void deleteByKeyInTx(Context context, String... s) {
        DbDaoDiyExpression.getInstance(context).deleteByKeyInTx(s);
    }

    public void insertOrReplace(Context context, DiyExpressionData data) {
        DbDaoDiyExpression.getInstance(context).insertOrReplace(data);
    }

    //收藏表情
    public void addExpression(final ConversationFragment fragment, String express_id) {
        // Returns silently, with no dialog and no request, when StringNotNull rejects the id.
        if(!CommonUtils.StringNotNull(express_id)) return;

        if(fragment != null) {
            // The dialog opens before the request starts, and each callback closes it again when a
            // fragment was given.
            fragment.showDialog();
        }

        Map<String,Object> params = new HashMap<>();
        params.put("expression_id",express_id);
        AppService.Instance().commonPostRequest(AppService.URL_ADD_DIY_EXPRESSION, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object text) {
                MyApp.toast(MyApp.getMyString(R.string.collect_succeed));
                if(fragment != null) {
                    fragment.closeDialog();

                    // The new favorite is only posted to the server here, not written to the local
                    // cache, so the fragment is asked to rebuild its expression list.
                    fragment.refreshExpressionList();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if(fragment != null) {
                    fragment.closeDialog();
                }
                // The server's message is preferred, and the localized collect_fail text is shown
                // when that message is empty.
                msg = CommonUtils.StringNotNull(msg) ? msg : MyApp.getMyString(R.string.collect_fail);
                MyApp.toast(msg);
            }
        });
    }
}
