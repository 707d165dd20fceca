/*
 * Models a grouped event-picker payload: hot_event and often_event are flat EventBean lists, and
 * other_event groups EventBean lists under a char_sort key, with field names that mirror the
 * sample keys in the class comment. row_type is normalised to the range 1 to 3 whenever it is
 * read. SelectMatchResult bundles SelectMatchCategoryData rows with two String lists and two
 * counts.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;
import java.util.List;

public class SelectMatchCategoryGroup {


    /**
     * row_type : 3
     * hot_event : [{"alias_name":"足球","event_id":"11"},{"alias_name":"足球","event_id":"11"},{"alias_name":"足球","event_id":"11"},{"alias_name":"足球","event_id":"11"}]
     * often_event : [{"alias_name":"足球","event_id":"11"},{"alias_name":"足球","event_id":"11"},{"alias_name":"足球","event_id":"11"},{"alias_name":"足球","event_id":"11"}]
     * other_event : [{"char_sort":"A","list":[{"alias_name":"阿瑟","event_id":"11"}]},{"char_sort":"B","list":[{"alias_name":"变形金刚","event_id":"11"}]}]
     */


    private int row_type;
    private List<EventBean> hot_event;
    private List<EventBean> often_event;
    private List<OtherEventBean> other_event;

    /**
     * Clamps on read and writes the result back: 0, negatives and values above 3 become 1 and stay
     * 1 for later calls. For example, row_type 4 returns 1 and row_type 2 returns 2. setRow_type
     * stores any value unchecked.
     */
    public int getRow_type() {
        if (this.row_type <= 0 || this.row_type > 3)
            row_type = 1;
        return row_type;
    }

    public void setRow_type(int row_type) {
        this.row_type = row_type;
    }

    public List<EventBean> getHot_event() {
        return hot_event;
    }

    public void setHot_event(List<EventBean> hot_event) {
        this.hot_event = hot_event;
    }

    public List<EventBean> getOften_event() {
        return often_event;
    }

    public void setOften_event(List<EventBean> often_event) {
        this.often_event = often_event;
    }

    public List<OtherEventBean> getOther_event() {
        return other_event;
    }

    public void setOther_event(List<OtherEventBean> other_event) {
        this.other_event = other_event;
    }

    /**
     * One bucket of events keyed by char_sort; nothing here checks that the names in list match
     * the key or that buckets are ordered.
     */
    public static class OtherEventBean {
        /**
         * char_sort : A
         * list : [{"alias_name":"阿瑟","event_id":"11"}]
         */

        private String char_sort;
        private List<EventBean> list;

        public String getChar_sort() {
            return char_sort;
        }

        public void setChar_sort(String char_sort) {
            this.char_sort = char_sort;
        }

        public List<EventBean> getList() {
            return list;
        }

        public void setList(List<EventBean> list) {
            this.list = list;
        }
    }

    /**
     * isSelect is not one of the sample keys; it starts false and holds local selection state set
     * through setSelect.
     */
    public static class EventBean {
        /**
         * alias_name : 阿瑟
         * event_id : 11
         */

        private String alias_name;
        private String event_id;
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }

        public String getEvent_id() {
            return event_id;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }
    }

    /**
     * Public fields with no accessors. The no-argument constructor leaves the lists null and the
     * counts 0, and the five-argument constructor stores its arguments as given without copying
     * the lists.
     */
    public static class SelectMatchResult {
        public List<SelectMatchCategoryData> list;
        public ArrayList<String> matchChecked;
        public ArrayList<String> matchUnchecked;
        public int realItemSize;
        public int realTotalItemSize;

        public SelectMatchResult() {
        }

        public SelectMatchResult(List<SelectMatchCategoryData> list, ArrayList<String> matchChecked, ArrayList<String> matchUnchecked, int realItemSize, int realTotalItemSize) {
            this.list = list;
            this.matchChecked = matchChecked;
            this.matchUnchecked = matchUnchecked;
            this.realItemSize = realItemSize;
            this.realTotalItemSize = realTotalItemSize;
        }
    }
}
