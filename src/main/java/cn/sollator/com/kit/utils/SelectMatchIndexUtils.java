/*
 * Builds, inside a pooled task, a flat list of section headers and grid rows from a match-category
 * group. For each section key it records the start and end positions of that section in keyIndex,
 * so an index bar can map keys and scroll positions to each other. Sections are added in this
 * order: often (skipped when must is true), hot, then one per other-event group keyed by its
 * char_sort. While walking the events, it either selects every event id, when both id lists start
 * empty, or collects all ids to reconcile the caller's selected and unselected lists.
 * finKeyByPosition and getIndexBarNames read keyIndex as the last build left it.
 */
package cn.sollator.com.kit.utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.SelectMatchCategoryData;
import cn.sollator.com.kit.bean.SelectMatchCategoryGroup;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectMatchIndexUtils {
    /**
     * Keys for the often and hot sections, used both as group names on the header items and as
     * keys in keyIndex.
     */
    public String oftenKey = "of";
    public String hotKey = "ht";

    /**
     * Section key -> [start, end] positions of the section in the data list
     */
    public Map<String, List<Integer>> keyIndex = new LinkedHashMap<>();

    /**
     * Returns a new instance on each call, so keyIndex is never shared between callers.
     */
    public static SelectMatchIndexUtils getInstance() {
        return new SelectMatchIndexUtils();
    }

    /**
     * dataList is appended to, not cleared, so recorded positions include any items already in it.
     * Both id lists are changed in place and must be non-null, because their size() is read first.
     */
    public void handlerList(List<SelectMatchCategoryData> dataList, boolean must,
                            SelectMatchCategoryGroup group, boolean isMatch,
                            ArrayList<String> selectedEventIds,
                            ArrayList<String> unselectedEventIds,
                            SucceedCallBackListener<SelectMatchCategoryGroup.SelectMatchResult> listener) {
        ThreadManager.getThreadPool().execute(() -> {
            int selectedNum = selectedEventIds.size();
            int totalNum = unselectedEventIds.size() + selectedNum;
            // nothing chosen yet: every event gets selected
            boolean allCheck = totalNum <= 0;
            if (allCheck) {
                selectedNum = 0;
            }
            // hotNum adds the size of every grid row in all sections, null entries included, while
            // ids are taken only from non-null entries.
            int hotNum = 0;
            List<String> allEventIds = new ArrayList<>();
            if (group != null) {
                // row_type is the cell count passed to CommonUtils.averageList, which splits each
                // event list into the rows added below.
                int gridCell = group.getRow_type();
                // keyIndex is cleared only when a group is given; with a null group the previous
                // ranges stay in place.
                keyIndex.clear();
                List<SelectMatchCategoryGroup.EventBean> oftenList = group.getOften_event();
                List<SelectMatchCategoryGroup.OtherEventBean> dataListAll = group.getOther_event();
                List<SelectMatchCategoryGroup.EventBean> hotList = group.getHot_event();
                if (CommonUtils.ListNotNull(oftenList) && !must) {
                    List<Integer> indexValue = new ArrayList<>();
                    // The often start is taken before its header is added, so the range begins at
                    // the header. For example, from an empty list with two rows, the header sits
                    // at 0, the rows at 1 and 2, and the range is [0, 3].
                    indexValue.add(dataList.size());
                    SelectMatchCategoryData oftenBean = new
                            SelectMatchCategoryData(1, null,
                            UIUtils.getString(R.string.often_live));
                    oftenBean.setIconRes(R.drawable.icon_often_event);
                    dataList.add(oftenBean.setGroupName(oftenKey));
                    List<List<SelectMatchCategoryGroup.EventBean>> dataOften = CommonUtils.averageList(oftenList, gridCell);
                    if (CommonUtils.ListNotNull(dataOften)) {
                        for (int index = 0; index < dataOften.size(); index++) {
                            List<SelectMatchCategoryGroup.EventBean> event = dataOften.get(index);
                            if (CommonUtils.ListNotNull(event)) {
                                SelectMatchCategoryData nameBean = new SelectMatchCategoryData(event, "");
                                // Only the final row of the section is flagged as last.
                                dataList.add(nameBean.setLast(index == dataOften.size() - 1));
                                for (SelectMatchCategoryGroup.EventBean eventBean : event) {
                                    if (eventBean != null) {
                                        String id = eventBean.getEvent_id();
                                        if (allCheck) {
                                            selectedEventIds.add(id);
                                            selectedNum++;
                                        } else {
                                            allEventIds.add(id);
                                        }
                                    }
                                }
                                hotNum += event.size();
                            }
                        }
                    }
                    indexValue.add(dataList.size());
                    if (!keyIndex.containsKey(oftenKey)) {
                        keyIndex.put(oftenKey, indexValue);
                    }
                }

                if (CommonUtils.ListNotNull(hotList)) {
                    // The hot header is flagged as last only when an often section was recorded
                    // before it.
                    boolean isLast = keyIndex.containsKey(oftenKey);
                    SelectMatchCategoryData hotBean = new
                            SelectMatchCategoryData(1, null,
                            UIUtils.getString(isMatch ? R.string.hot_match : R.string.hot));
                    hotBean.setIconRes(R.drawable.icon_hot_event);
                    List<Integer> indexValue = new ArrayList<>();
                    dataList.add(hotBean.setLast(isLast).setGroupName(hotKey));
                    // The hot start is taken after its header is added, so the range begins at the
                    // first row. Following the example above, the header sits at 3 and one row
                    // gives [4, 5], so finKeyByPosition(3) returns the often key.
                    indexValue.add(dataList.size());
                    List<List<SelectMatchCategoryGroup.EventBean>> dataHot = CommonUtils.averageList(hotList, gridCell);
                    if (CommonUtils.ListNotNull(dataHot)) {
                        for (int index = 0; index < dataHot.size(); index++) {
                            List<SelectMatchCategoryGroup.EventBean> hots = dataHot.get(index);
                            if (CommonUtils.ListNotNull(hots)) {
                                SelectMatchCategoryData nameBean = new SelectMatchCategoryData(hots, "");
                                dataList.add(nameBean.setLast(index == dataHot.size() - 1));
                                for (SelectMatchCategoryGroup.EventBean eventBean : hots) {
                                    if (eventBean != null) {
                                        String id = eventBean.getEvent_id();
                                        if (allCheck) {
                                            selectedEventIds.add(id);
                                            selectedNum++;
                                        } else {
                                            allEventIds.add(id);
                                        }
                                    }
                                }
                                hotNum += hots.size();
                            }
                        }
                    }
                    indexValue.add(dataList.size());
                    if (!keyIndex.containsKey(hotKey)) {
                        keyIndex.put(hotKey, indexValue);
                    }
                }

                if (CommonUtils.ListNotNull(dataListAll)) {
                    for (int i = 0; i < dataListAll.size(); i++) {
                        SelectMatchCategoryGroup.OtherEventBean otherEventBean = dataListAll.get(i);
                        if (otherEventBean != null) {
                            if (CommonUtils.ListNotNull(otherEventBean.getList())) {
                                // char_sort becomes both the header's group name and the index-bar
                                // key for this group.
                                String key = otherEventBean.getChar_sort();
                                List<Integer> indexValue = new ArrayList<>();
                                dataList.add(new SelectMatchCategoryData(2, null, "").setGroupName(key));
                                indexValue.add(dataList.size());
                                List<List<SelectMatchCategoryGroup.EventBean>> dataTemp = CommonUtils.
                                        averageList(otherEventBean.getList(), gridCell);
                                if (CommonUtils.ListNotNull(dataTemp)) {
                                    for (List<SelectMatchCategoryGroup.EventBean> all : dataTemp) {
                                        if (CommonUtils.ListNotNull(all)) {
                                            SelectMatchCategoryData nameBean = new SelectMatchCategoryData(all, "");
                                            // Rows in these groups are never flagged as last,
                                            // unlike the often and hot rows.
                                            dataList.add(nameBean.setLast(false));
                                            for (SelectMatchCategoryGroup.EventBean eventBean : all) {
                                                if (eventBean != null) {
                                                    String id = eventBean.getEvent_id();
                                                    if (allCheck) {
                                                        selectedEventIds.add(id);
                                                        selectedNum++;
                                                    } else {
                                                        allEventIds.add(id);
                                                    }
                                                }
                                            }
                                            hotNum += all.size();
                                        }
                                    }
                                }
                                indexValue.add(dataList.size());
                                if (!keyIndex.containsKey(key)) {
                                    keyIndex.put(key, indexValue);
                                }
                            }
                        }
                    }
                }
            }
            // drop ids that no longer exist; if the event set changed, everything not selected becomes unselected
            if (CommonUtils.ListNotNull(allEventIds) && CommonUtils.ListNotNull(selectedEventIds)
                    && CommonUtils.ListNotNull(unselectedEventIds)) {
                // Reconciling runs only when all three lists are non-empty. After the select-all
                // path allEventIds is still empty, so this block is skipped.
                Iterator<String> it = selectedEventIds.iterator();
                while (it.hasNext()) {
                    String x = it.next();
                    if (!allEventIds.contains(x)) {
                        it.remove();
                    }
                }
                // Unselected ids that are no longer among the current events are dropped as well.
                unselectedEventIds.retainAll(allEventIds);
                // Example: 3 selected plus 2 unselected give a totalNum of 5; if 6 events now
                // exist, the unselected list becomes those 6 ids minus the selected ones.
                // allEventIds itself is trimmed in this step.
                if (allEventIds.size() != totalNum) {
                    Iterator<String> allIt = allEventIds.iterator();
                    while (allIt.hasNext()) {
                        String key = allIt.next();
                        if (selectedEventIds.contains(key)) {
                            allIt.remove();
                        }
                    }
                    unselectedEventIds.clear();
                    unselectedEventIds.addAll(allEventIds);
                }
                selectedNum = selectedEventIds.size();
            }
            if (listener != null) {
                // The result carries the caller's own list objects, now modified, and is delivered
                // from inside the pooled task.
                listener.succeedCallBack(new SelectMatchCategoryGroup.
                        SelectMatchResult(dataList, selectedEventIds, unselectedEventIds, selectedNum, hotNum));
            }
        });
    }

    /**
     * Finds the section key whose range contains the position, or defaultKey if none does.
     */
    public String finKeyByPosition(int position, String defaultKey) {
        // Entries are scanned in insertion order with inclusive bounds, so a position shared by
        // two ranges resolves to the earlier section. Each range must hold two values.
        if (CommonUtils.MapNotNull(keyIndex)) {
            for (Map.Entry<String, List<Integer>> entry : keyIndex.entrySet()) {
                if (entry != null) {
                    List<Integer> indexValue = entry.getValue();
                    if (indexValue != null) {
                        Integer start = indexValue.get(0);
                        Integer end = indexValue.get(1);
                        if (position >= start && position <= end) {
                            return entry.getKey();
                        }
                    }
                }
            }
        }
        // Returned when keyIndex is empty or no range covers the position.
        return defaultKey;
    }

    /**
     * Section keys for the index bar, in insertion order.
     */
    public List<String> getIndexBarNames() {
        // A new list is built on each call, so changing it leaves keyIndex untouched.
        List<String> indexBarNames = new ArrayList<>();
        if (CommonUtils.MapNotNull(keyIndex)) {
            for (Map.Entry<String, List<Integer>> entry : keyIndex.entrySet()) {
                if (entry != null) {
                    indexBarNames.add(entry.getKey());
                }
            }
        }
        return indexBarNames;
    }
}
