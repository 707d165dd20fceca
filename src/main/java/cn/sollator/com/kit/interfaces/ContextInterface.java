/*
 * Contract for any object that can hand out an Android Context.
 */
package cn.sollator.com.kit.interfaces;

import android.content.Context;

public interface ContextInterface {
    Context getContext();
}
