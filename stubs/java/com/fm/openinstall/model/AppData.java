// Stand-in for OpenInstall (com.fm.openinstall), not served: channel code and bound data of an install or wake-up.
package com.fm.openinstall.model;

public class AppData {

    private String channel;
    private String data;

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(String data) {
        this.data = data;
    }
}
