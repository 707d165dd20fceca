/*
 * Fieldless event class, whose type alone carries the update signal.
 */
package cn.sollator.com.kit.events;

public class GroupInfoUpdateEvent {
}
