/*
 * Reuses the search screen with a channel search hint and registers no search modules.
 */
package cn.brimetec.chat.kit.channel;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.search.SearchActivity;
import cn.brimetec.chat.kit.search.SearchableModule;
import cn.sollator.com.kit.third.utils.UIUtils;

import java.util.List;

public class SearchChannelActivity extends SearchActivity {

    @Override
    public void afterViews() {
        super.afterViews();
        setSearchHint(UIUtils.getString(R.string.search_channel));
    }

    /**
     * Adds nothing, leaving the list exactly as the caller passed it.
     */
    @Override
    protected void initSearchModule(List<SearchableModule> modules) { }
}
