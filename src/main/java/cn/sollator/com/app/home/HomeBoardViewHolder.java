/*
 * Shows board items as a ViewPager carousel inside a RecyclerView row, with a dot indicator and an
 * automatic advance every 3 seconds. The first bind that has at least one item creates a handler,
 * builds one ImageView and one dot per item, and posts message 1, which sets the pager adapter and
 * starts the timer. Later binds only store the new list and restart the timer. The handler also
 * accepts message 0 from setImageURL's worker thread, which sets each downloaded bitmap and
 * rebuilds the pager once all of them have arrived. onViewRecycled drops every pending callback
 * and message.
 */
package cn.sollator.com.app.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.app.live.LivePlayActivity;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeBoardViewHolder extends CommDataViewHolder {
    @BindView(R.id.loopviewpager)
    ViewPager viewPager;
    String TAG = "HomeBoardViewHolder";
    @BindView(R.id.ll_dots_loop)
    LinearLayout ll_dots_container;
    /**
     * Replaced each time message 0 or 1 builds the pager.
     */
    HomeBoardLoopViewAdapter loopViewAdapter;

    private Handler handler;

    private List<HomeBoardItemData> homeBoardList;
    private ArrayList<ImageView> mImgList;

    /**
     * Index of the dot that is currently enabled.
     */
    private int previousSelectedPosition = 0;
    /**
     * Next page the timer will show; onPageSelected also sets it to the page just selected.
     */
    int index = 0;

    /**
     * Count of bitmaps received through message 0; when it equals the image list size, the pager
     * is rebuilt.
     */
    int onloadnum = 0;
    /**
     * Set only when a list with at least one item arrives, so later binds skip view creation.
     */
    private boolean init = false;
    /**
     * The currently scheduled timer, kept so that a restart can remove it first.
     */
    private Runnable countRunnable;

    public HomeBoardViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View view) {
        super(context, adapter, view);
    }

    /**
     * Needs the adapter set by a handled message 0 or 1; before then loopViewAdapter is null.
     */
    public void notifyDataSetChanged() {
        loopViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBind(CommData data) {
        LogUtils.e("onBind onBind onBind onBind onBind");
        LogUtils.e("init   " + init);
        this.homeBoardList = ((HomeBoardData) data).getHomeBoardList();
        // After the first setup, the views and dots built from the first list are kept; only
        // homeBoardList, which the timer and page listener read, is replaced.
        if (init) {//第一次有数据，可以往下走，避免重复的初始化
            startCountBackwards();
            return;
        }
        // Handler on the calling thread's looper. Message 0 carries one bitmap for the image at
        // index arg1; message 1 starts the carousel without waiting for downloads.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        LogUtils.e("onloadnum = " + onloadnum);
                        mImgList.get(msg.arg1).setImageBitmap((Bitmap) msg.obj);
                        onloadnum++;
                        if (onloadnum == mImgList.size()) {
                            // 并且viewPager需重新设置下数据源
                            ll_dots_container.setVisibility(View.VISIBLE);
                            ImageView imageView = new ImageView(context);
                            mImgList.add(imageView);
                            LogUtils.e("startPlay ------------");
                            loopViewAdapter = new HomeBoardLoopViewAdapter(mImgList, viewPager);
                            viewPager.setAdapter(loopViewAdapter);
                            viewPager.setCurrentItem(0);
                            if (ll_dots_container.getChildAt(0) != null) {
                                ll_dots_container.getChildAt(0).setEnabled(true);
                            }
                            previousSelectedPosition = 0;
                            startCountBackwards();
                        }
                        break;
                    case 1:
                        ll_dots_container.setVisibility(View.VISIBLE);
                        // A blank ImageView is appended after the item views, so the pager has one
                        // more page than there are items and dots.
                        ImageView imageView = new ImageView(context);
                        mImgList.add(imageView);
                        LogUtils.e("startPlay ------------");
                        loopViewAdapter = new HomeBoardLoopViewAdapter(mImgList, viewPager);
                        viewPager.setAdapter(loopViewAdapter);
                        // Starts at page 0 and enables the first dot; previousSelectedPosition is
                        // reset so the next selection disables that dot.
                        viewPager.setCurrentItem(0);
                        if (ll_dots_container.getChildAt(0) != null) {
                            ll_dots_container.getChildAt(0).setEnabled(true);
                        }
                        previousSelectedPosition = 0;
                        startCountBackwards();
                        break;
                }
            }
        };
        // The dots stay hidden until message 0 or 1 builds the pager.
        ll_dots_container.setVisibility(View.GONE);
        //设置图片轮播
        if (homeBoardList != null && homeBoardList.size() >= 1) {
            // Set before building, so later binds take the restart path; a null or empty list
            // leaves init false, and setup runs again on the next bind.
            init = true;
            initLoopView();
        }
    }


    /**
     * Each item gets a center-cropped, clickable ImageView and a 6dp dot, with a 10dp left margin
     * on every dot after the first. Dots are added only when there are two or more items, so a
     * single item shows no indicator.
     */
    private void initLoopView() {
        LogUtils.e("initLoopView ----------------");
        mImgList = new ArrayList<ImageView>();
        int dotWidth = CommonUtils.dip2px(context, 6);
        int dotHeight = CommonUtils.dip2px(context, 6);
        int marginWidth = CommonUtils.dip2px(context, 10);
        for (int i = 0; i < homeBoardList.size(); i++) {
            final HomeBoardItemData boardData = homeBoardList.get(i);
            final String linkUrl = boardData.getLinkUrl();
            ImageView imageView = new ImageView(context);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null, blank or whitespace-only link does nothing.
                    if (linkUrl == null || TextUtils.isEmpty(linkUrl.trim())) {
                        return;
                    }
                    int jumpType = boardData.getJumpType();
                    // 1 opens the link with an ACTION_VIEW intent, 2 passes it to
                    // CommonUtils.openUrl, and 3 opens LivePlayActivity with the link as
                    // live_room_id; any other value does nothing.
                    switch (jumpType) {
                        case 1:
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(linkUrl);
                            intent.setData(content_url);
                            context.startActivity(intent);
                            break;
                        case 2:
                            CommonUtils.openUrl(context, linkUrl);
                            break;
                        case 3:
                            final Intent liveIntent = new Intent(context, LivePlayActivity.class);
                            liveIntent.putExtra("live_room_id", linkUrl);
                            context.startActivity(liveIntent);
                            break;
                    }
                }
            });
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImgList.add(imageView);
            View view = new View(context);
            view.setMinimumWidth(dotWidth);
            view.setMinimumHeight(dotHeight);
            view.setBackgroundResource(R.drawable.dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotWidth,
                    dotHeight);
            if (i != 0) {
                lp.leftMargin = marginWidth;
            }
            // Every dot starts disabled; the handler enables dot 0, and onPageSelected moves the
            // enabled state from dot to dot.
            view.setEnabled(false);//设置圆点的状态
            if (homeBoardList.size() > 1) {
                ll_dots_container.addView(view, lp);
            }
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                LogUtils.e("onPageSelected i = " + i);
                // With 3 items the pager has 4 pages; selecting page 3 gives 3 % 3 = 0, so the
                // view jumps back to page 0 and dot 0.
                int newPosition = i % homeBoardList.size();
                index = newPosition;
                LogUtils.e("newPosition = " + newPosition);
                if (i != newPosition) {
                    // This fires onPageSelected again with the in-range position, which then
                    // matches and stops the jump.
                    viewPager.setCurrentItem(newPosition);
                }
                if (ll_dots_container.getChildAt(previousSelectedPosition) != null) {
                    ll_dots_container.getChildAt(previousSelectedPosition).setEnabled(false);
                }
                if (ll_dots_container.getChildAt(newPosition) != null) {
                    ll_dots_container.getChildAt(newPosition).setEnabled(true);
                }
                previousSelectedPosition = newPosition;
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Posts message 1, so the adapter and timer start on the handler's next turn rather than
        // after any download.
        gotoShow();
    }

    /**
     * 自动轮播倒数
     */
    private void startCountBackwards() {
        // Removing the earlier runnable keeps a single timer chain alive across rebinds.
        if (countRunnable != null) {
            handler.removeCallbacks(countRunnable);
        }
        // Each tick shows page index, advances index (wrapping to 0 at the list size), and reposts
        // itself after 3000 ms. With 3 items starting at 0, it shows 0, 1, 2, then wraps to 0.
        Runnable runnable = new Runnable() {
            public void run() {
                if (index >= 0) {
                    if (index >= homeBoardList.size()) {
                        index = 0;
                    }
                    viewPager.setCurrentItem(index);
                    index = index + 1;
                }
                handler.postDelayed(this, 3000);
            }
        };
        countRunnable = runnable;
        // The first tick runs on the handler's next turn, not after 3 s.
        handler.postDelayed(runnable, 0);
    }


    //设置背景图片
    public void setImageURL(final int position, final String path) {
        LogUtils.e("path " + path);
        // Downloads the image on a new thread with a 10 s connect timeout. Only a 200 response is
        // decoded and sent as message 0 with arg1 set to the position; other status codes and IO
        // errors are only logged and never count toward onloadnum.
        new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(10 * 1000);

                    if (conn.getResponseCode() == 200) {
                        //返回一个输入流
                        InputStream inputStream = conn.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        //将bitmap对象封装成一个message中
                        Message message = Message.obtain();
                        message.obj = bitmap;
                        message.what = 0;
                        message.arg1 = position;
                        handler.sendMessage(message);
                        inputStream.close();
                    } else {
                        LogUtils.e("服务器发生错误");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.e("网络连接错误");
                }
            }
        }.start();
    }

    /**
     * Starts the carousel from the current image list without waiting for any bitmap.
     */
    public void gotoShow() {
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public void onViewRecycled() {
        LogUtils.e("onViewRecycled");
        // Removing all callbacks stops the auto-advance; the next onBind with init set starts it
        // again.
        handler.removeCallbacksAndMessages(null);
    }
}
