package cn.brimetec.chat.kit.search;

/**
 * 搜索页里的一类可搜索内容，由 SearchActivity 的子类在 initSearchModule 里提供
 */
public abstract class SearchableModule {
}
