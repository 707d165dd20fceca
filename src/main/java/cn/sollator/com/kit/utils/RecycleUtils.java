/*
 * Estimates a LinearLayoutManager's scroll offset by recording the measured size of each adapter
 * position whenever it is the first visible item, and summing the sizes recorded for earlier
 * positions. Vertical and horizontal each keep their own static map of sizes and a weak reference
 * to the manager that map belongs to. Calls should be repeated as the list scrolls, since
 * positions never seen as first visible add nothing to the sum.
 */
package cn.sollator.com.kit.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RecycleUtils {
    /**
     * Keyed by adapter position, holding the last height seen in pixels; shared by all callers of
     * this class.
     */
    private static HashMap<Integer, Integer> viewHeightMap = new HashMap<>();
    private static HashMap<Integer, Integer> viewWidthMap=new HashMap<>();
    /**
     * Weak, so the cache never keeps a layout manager alive; if it was collected, get() returns
     * null and the next call resets the map.
     */
    private static WeakReference<LinearLayoutManager> heightOwner;
    private static WeakReference<LinearLayoutManager> widthOwner;

    // Vertical scroll offset: cached heights of the items above the first visible one plus its own offset.
    public static int getScrollYDistance(LinearLayoutManager linearLayoutManager){
        if(heightOwner==null||heightOwner.get()!=linearLayoutManager){
            viewHeightMap.clear();
            heightOwner=new WeakReference<>(linearLayoutManager);
        }
        int firstItemPosition=linearLayoutManager.findFirstVisibleItemPosition();
        View item=linearLayoutManager.findViewByPosition(firstItemPosition);
        if(null!=item){
            int itemHeight = item.getHeight();
            // Stores the size only when it is new or has changed for this position.
            if(!Integer.valueOf(itemHeight).equals(viewHeightMap.get(firstItemPosition))){
                viewHeightMap.put(firstItemPosition,itemHeight);
            }
            int dy=0;
            Iterator<Map.Entry<Integer, Integer>> iterator = viewHeightMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<Integer, Integer> next = iterator.next();
                Integer height = next.getKey();
                itemHeight=next.getValue();
                // The key is a position; for example heights {0:100, 1:120, 2:80}, first visible 2
                // and top -30 give 220 + 30 = 250.
                if(height<firstItemPosition){
                    dy+=itemHeight;
                }
            }
            int top=0;
            try {
                // Layout params that are not margin params fail the cast, leaving the margin at 0.
                top = ((ViewGroup.MarginLayoutParams) item
                        .getLayoutParams()).topMargin;
            } catch (Exception e) {
                e.printStackTrace();
            }
            dy=dy+Math.abs(item.getTop()-top);
            return dy;
        }
        // No view was found, as when the list is empty and the position is NO_POSITION.
        return 0;
    }
    // Horizontal scroll offset: cached widths of the items left of the first visible one plus its own offset.
    public static int getScrollXDistance(LinearLayoutManager linearLayoutManager){
        // The width cache is reset on its own, so the two axes may track different managers.
        if(widthOwner==null||widthOwner.get()!=linearLayoutManager){
            viewWidthMap.clear();
            widthOwner=new WeakReference<>(linearLayoutManager);
        }
        int firstItemPosition=linearLayoutManager.findFirstVisibleItemPosition();
        View item=linearLayoutManager.findViewByPosition(firstItemPosition);
        if(null!=item){
            int itemWidth = item.getWidth();
            if(!Integer.valueOf(itemWidth).equals(viewWidthMap.get(firstItemPosition))){
                viewWidthMap.put(firstItemPosition,itemWidth);
            }
            int dy=0;
            Iterator<Map.Entry<Integer, Integer>> iterator = viewWidthMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<Integer, Integer> next = iterator.next();
                Integer height = next.getKey();
                itemWidth=next.getValue();
                if(height<firstItemPosition){
                    dy+=itemWidth;
                }
            }
            int left=0;
            try {
                left = ((ViewGroup.MarginLayoutParams) item
                        .getLayoutParams()).leftMargin;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Distance of the left edge from its margin is the part already scrolled out of view.
            dy=dy+Math.abs(item.getLeft()-left);
            return dy;
        }
        return 0;
    }
}
