/*
 * An empty bean with no fields or methods of its own.
 */
package cn.sollator.com.app.sendgift.bean;

public class RoomFansData {
}
