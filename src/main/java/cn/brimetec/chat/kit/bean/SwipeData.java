/*
 * Declares an empty class with no fields or methods.
 */
package cn.brimetec.chat.kit.bean;

public class SwipeData {
}
