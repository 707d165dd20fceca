/*
 * Lets an item supply the text a wheel shows for it.
 */
package cn.sollator.com.kit.widgets.pickerview.contrarywind.interfaces;

/**
 * 滚轮上显示的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
