/*
 * Event wrapping a list of MessageNotifyData. The constructor and setter store the list reference
 * as given, and after the no-argument constructor the list is null until setServiceData is called.
 */
package cn.sollator.com.kit.events;

import cn.brimetec.chat.kit.bean.MessageNotifyData;

import java.util.List;

public class MessageNotifyDataEvent {
    private List<MessageNotifyData> serviceData;
    public MessageNotifyDataEvent() {
    }

    public MessageNotifyDataEvent(List<MessageNotifyData> data) {
        this.serviceData=data;
    }

    public List<MessageNotifyData> getServiceData() {
        return serviceData;
    }

    public void setServiceData(List<MessageNotifyData> serviceData) {
        this.serviceData = serviceData;
    }
}
