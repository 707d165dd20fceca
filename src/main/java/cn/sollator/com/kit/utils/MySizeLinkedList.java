/*
 * A LinkedList capped at maxSize that drops elements from the head whenever add or addAll would
 * push its size past the cap, so the newest entries are kept.
 */
package cn.sollator.com.kit.utils;

import java.util.Collection;
import java.util.LinkedList;

public class MySizeLinkedList<T> extends LinkedList<T> {

    private static final long serialVersionUID = 3413670851622985948L;
    private int maxSize;

    public MySizeLinkedList(int maxsize) {
        this.maxSize = maxsize;
    }

    @Override
    public boolean add(T o) {


        // For example, with maxSize 3 and three elements held, the first is removed before the new
        // one is appended, so the size stays 3.
        if (this.size() + 1 > maxSize) {
            super.removeFirst();
        }

        return super.add(o);
    }

    @Override
    public boolean addAll(Collection<? extends T> arg0) {
        boolean result = super.addAll(arg0);
        if (this.size() > maxSize) {
            // This trims the surplus from the front after a bulk append. For example, with maxSize
            // 3 and 5 elements, indices 0 and 1 are removed.
            super.removeRange(0, this.size() - maxSize);
        }
        return result;
    }
}
