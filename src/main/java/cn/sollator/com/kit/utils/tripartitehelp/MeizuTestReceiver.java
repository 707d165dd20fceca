/*
 * Subclasses the imported MeizuPushReceiver without any members, so it keeps all inherited
 * behavior.
 */
package cn.sollator.com.kit.utils.tripartitehelp;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
