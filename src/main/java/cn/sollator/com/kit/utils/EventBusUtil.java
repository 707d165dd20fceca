/*
 * Wraps the default EventBus so that null arguments do nothing, registering twice has no effect,
 * and unregistering an object that is not registered does nothing.
 */
package cn.sollator.com.kit.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 封装：没有订阅方法的对象注册时不抛异常
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (subscriber == null || bus.isRegistered(subscriber)) return;
        try {
            // EventBus throws here when the class has no @Subscribe methods; the exception is only
            // logged.
            bus.register(subscriber);
        } catch (Exception e) {
            LogUtils.e("EventBusUtil", "register: " + e.getMessage());
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        if (event != null) EventBus.getDefault().post(event);
    }
}
