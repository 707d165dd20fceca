/*
 * Names the item-click listener used by the gift list, adding no methods of its own.
 */
package cn.sollator.com.app.sendgift;

import cn.sollator.com.kit.interfaces.OnItemClickListener;

public interface ISendGiftListListener extends OnItemClickListener {
}
