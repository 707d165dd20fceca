/*
 * Template for search screens: afterViews sets the title, finds the search box, and then hands the
 * empty module list to the subclass through initSearchModule.
 */
package cn.brimetec.chat.kit.search;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.third.utils.UIUtils;

/**
 * 搜索页基类：标题栏下一个搜索框，子类设置搜索提示，并在 initSearchModule 里提供要搜索的内容
 */
public abstract class SearchActivity extends RRActivity {
    private final List<SearchableModule> modules = new ArrayList<>();
    private EditText searchEditText;

    @Override
    public int getViewId() {
        return R.layout.search_portal_activity;
    }

    @Override
    protected void afterViews() {
        commTitle.init(UIUtils.getString(R.string.search));
        searchEditText = findViewById(R.id.searchEditText);
        initSearchModule(modules);
    }

    /**
     * This needs searchEditText, which afterViews assigns before it calls initSearchModule, so
     * subclasses can safely call it from there but not earlier.
     */
    protected void setSearchHint(String hint) {
        searchEditText.setHint(hint);
    }

    protected abstract void initSearchModule(List<SearchableModule> modules);
}
