/*
 * Link-tap callback; returning true stops the span's own click.
 */
package cn.sollator.com.kit.widgets;

public interface LinkClickListener {
  boolean onLinkClick(String url);
}
