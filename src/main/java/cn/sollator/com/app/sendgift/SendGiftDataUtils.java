/*
 * Keeps the gift list in a local database table and answers lookups by id from it, fetching the
 * whole list from the server again when an id is missing. loadList fetches the list, replaces the
 * stored rows through setData and reports a LoadData. The by-id getters read the table first and
 * call loadList only on a miss. Separately, SVGA animations are decoded by URL and held in an
 * in-memory map until release is called.
 */
package cn.sollator.com.app.sendgift;

import androidx.annotation.NonNull;

import cn.sollator.com.app.AppService;
import cn.sollator.com.app.sendgift.bean.SendGiftParentData;
import cn.sollator.com.app.sendgift.bean.greedao.DbDaoSendGift;
import cn.sollator.com.app.sendgift.bean.greedao.SendGiftData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SendGiftDataUtils {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SendGiftDataUtils instance;
    /**
     * Decoded animations keyed by their full URL; filled by getSVGAVideoEntity and emptied by
     * release.
     */
    private HashMap<String, SVGAVideoEntity> svgaMap = new HashMap<>();

    private SendGiftDataUtils() {

    }

    public static SendGiftDataUtils getInstance() {
        if (null == instance) {
            instance = new SendGiftDataUtils();
        }
        return instance;
    }

    /**
     * Answers the listener once in each case. It gives status 1 with the list and coin count on
     * success, status 1 with a null list and 0 coins if the response does not parse, and a default
     * LoadData (status 0, null, 0) when the request fails.
     */
    public void loadList(SucceedCallBackListener<LoadData> listener) {
        AppService.Instance().commonGetRequest(AppService.URL_GET_SEND_GIFT_LIST, null, new AppService.CommonCallback() {

            @Override
            public void onUiSuccess(Object response) {
                SendGiftParentData sendGiftData = HandlerJsonUtils.handlerJson(response.toString(), SendGiftParentData.class);
                // Rows are replaced before the listener runs, so lookups made from the callback
                // see the new list. A response that does not parse still empties the table.
                setData(sendGiftData);
                if (null != listener) {
                    if (null != sendGiftData) {
                        listener.succeedCallBack(new LoadData(1, sendGiftData.getGift_list(), sendGiftData.getCoin_num()));
                    } else {
                        listener.succeedCallBack(new LoadData(1, null, 0));
                    }
                }
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                if (null != listener) {
                    listener.succeedCallBack(new LoadData());
                }
            }
        });
    }

    /**
     * Gift bags are parsed as a list and passed straight on without being stored; a failed request
     * yields null.
     */
    public void loadGiftBagList(SucceedCallBackListener<List<SendGiftData>> listener) {
        AppService.Instance().commonGetRequest(AppService.URL_GET_SEND_GIFT_BAG_LIST, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                List<SendGiftData> list = HandlerJsonUtils.handlerJson(response.toString(), SendGiftData.class);
                if (null != listener) {
                    listener.succeedCallBack(list);
                }
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                if (null != listener) {
                    listener.succeedCallBack(null);
                }
            }
        });
    }

    /**
     * 清空并保存礼物列表
     */
    private void setData(SendGiftParentData sendGiftData) {
        // Clearing first drops gifts that are no longer in the server list, instead of leaving old
        // rows beside the new ones.
        cleanAllList();
        if (null != sendGiftData && CommonUtils.ListNotNull(sendGiftData.getGift_list())) {
            DbDaoSendGift.getInstance().insertOrReplaceInTx(sendGiftData.getGift_list());
        }
    }

    /**
     * 根据礼物id获取图片资源
     * 依次为 cover_url、preview_url、gift_url
     */
    public void getGiftUrlsById(String giftId, SucceedCallBackListener<String[]> listener) {
        SendGiftData sendGiftData = getDataById(giftId);
        if (null != sendGiftData) {
            if (null != listener) {
                listener.succeedCallBack(getGiftUrls(sendGiftData));
            }
        } else {
            //如果没数据 则重新请求一遍
            loadList(loadData -> {
                // The id is looked up again after the reload. If the load fails or the id is still
                // absent, the listener is never called.
                if (null != loadData && CommonUtils.ListNotNull(loadData.list)) {
                    SendGiftData giftData = getDataById(giftId);
                    if (null != giftData) {
                        if (null != listener) {
                            listener.succeedCallBack(getGiftUrls(giftData));
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取礼物数据
     */
    public void getGiftDataById(String giftId, SucceedCallBackListener<SendGiftData> listener) {
        SendGiftData sendGiftData = getDataById(giftId);
        if (null != sendGiftData) {
            if (null != listener) {
                listener.succeedCallBack(sendGiftData);
            }
        } else {
            //如果没数据 则重新请求一遍
            loadList(loadData -> {
                // Same retry rule as getGiftUrlsById: a second miss leaves the listener uncalled.
                if (null != loadData && CommonUtils.ListNotNull(loadData.list)) {
                    SendGiftData giftData = getDataById(giftId);
                    if (null != giftData) {
                        if (null != listener) {
                            listener.succeedCallBack(giftData);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the array in the order getGiftUrlsById documents; a null field stays null in its
     * slot.
     */
    public String[] getGiftUrls(@NonNull SendGiftData sendGiftData) {
        return new String[]{sendGiftData.getCover_url(), sendGiftData.getPreview_url(), sendGiftData.getGift_url()};
    }

    /**
     * 根据礼物id获取数据
     */
    private SendGiftData getDataById(String giftId) {
        return DbDaoSendGift.getInstance().searchByWhere(giftId);
    }

    /**
     * 获取所有的礼物数据
     */
    public List<SendGiftData> getAllList() {
        return DbDaoSendGift.getInstance().searchAll();
    }

    /**
     * 清除所有的礼物数据
     */
    public void cleanAllList() {
        DbDaoSendGift.getInstance().deleteAll();
    }

    /**
     * 更新数据
     */
    public void update(SendGiftData sendGiftData) {
        DbDaoSendGift.getInstance().update(sendGiftData);
    }

    /**
     * Calls the listener once with the decoded entity, or with null on a decode error or a
     * malformed URL. A repeated URL is served from svgaMap without decoding again.
     */
    public void getSVGAVideoEntity(String fullUrl, SucceedCallBackListener<SVGAVideoEntity> listener) {
        //优先获取缓存
        SVGAVideoEntity entity = getSvgaMap().get(fullUrl);
        if (null != entity) {
            if (null != listener) {
                listener.succeedCallBack(entity);
            }
        } else {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            try {
                parser.decodeFromURL(new URL(fullUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        //放到内存中去
                        getSvgaMap().put(fullUrl, videoItem);
                        if (null != listener) {
                            listener.succeedCallBack(videoItem);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.succeedCallBack(null);
                        }
                    }
                });
            } catch (Exception e) {
                // new URL throws on a malformed string, which ends here and reports null.
                e.printStackTrace();
                if (null != listener) {
                    listener.succeedCallBack(null);
                }
            }
        }
    }

    /**
     * Asks the shared parser's own cache, which is separate from svgaMap, whether the key is
     * present.
     */
    public boolean hasCache(String cacheKey) {
        return SVGAParser.Companion.shareParser().hasCaChe(cacheKey);
    }

    public void release() {
        // Only the in-memory animations are dropped; the database rows stay, and later requests
        // decode again.
        if (CommonUtils.MapNotNull(svgaMap)) {
            svgaMap.clear();
        }
    }

    private HashMap<String, SVGAVideoEntity> getSvgaMap() {
        // Recreates the map if it is null, so callers can always put into it and read from it.
        if (null == svgaMap) {
            svgaMap = new HashMap<>();
        }
        return svgaMap;
    }

    /**
     * Result given to loadList's listener: status is 1 whenever the request succeeded, and 0 from
     * the no-argument constructor used on failure.
     */
    public static class LoadData {

        public int status;
        public List<SendGiftData> list;
        public int coin_num;

        public LoadData() {
        }

        public LoadData(int status, List<SendGiftData> list, int coin_num) {
            this.status = status;
            this.list = list;
            this.coin_num = coin_num;
        }
    }
}
