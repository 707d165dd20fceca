/*
 * Shows a BetWebFragment for the title and url passed in the intent, and closes itself when a
 * token-timeout event reaches it.
 */
package cn.sollator.com.kit.common;

import android.os.Bundle;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.utils.CommonUtils;

public class BetWebViewActivity extends RRActivity {

    private TextView tvTitle;
    BetWebFragment webViewFragment;

    @Override
    public void afterViews() {

        String title = getStringParam("title");
        String url = getStringParam("url");
        commTitle.init(CommonUtils.StringNotNull(title) ? title : "");
        // The title view is kept only when no title was supplied.
        if (!CommonUtils.StringNotNull(title))
            tvTitle = commTitle.getTvTitle();
        url = CommonUtils.StringNotNull(url)&&!url.startsWith("http") ? "http://" + url : url;
        webViewFragment = new BetWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putInt("web_show_tab", 0);
        // is_activity is stored as the string "true", not a boolean, so it has to be read back as
        // a string.
        bundle.putString("is_activity", String.valueOf(true));
        webViewFragment.setArguments(bundle);
        // A failure to place the fragment is only printed, which leaves the content frame empty.
        try {
            replace(R.id.fl_content, webViewFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getViewId() {
        return R.layout.activity_web_view_red;
    }

    @Override
    public void onTokenLoss(TokenTimeOutEvent data) {
        super.onTokenLoss(data);
        // Finishes after the base handling, so the betting page does not stay open once the token
        // is lost.
        finish();
    }
}
