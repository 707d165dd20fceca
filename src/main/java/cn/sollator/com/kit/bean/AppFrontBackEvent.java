/*
 * Event carrying whether the app is in front (true) or in back, set at construction.
 */
package cn.sollator.com.kit.bean;

public class AppFrontBackEvent {
    public boolean isFront;
    public  AppFrontBackEvent(boolean is){
        isFront=is;
    }
}
