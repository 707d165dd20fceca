/*
 * Single callback carrying a result of type T, which may be null.
 */
package cn.sollator.com.kit.interfaces;

import androidx.annotation.Nullable;

public interface SucceedCallBackListener<T> {
    void succeedCallBack(@Nullable T o);
}
