/*
 * Wraps a UserData in an event object; clone uses Object.clone, which copies field references, so
 * a clone shares the same UserData instance.
 */
package cn.sollator.com.kit.bean;

public class LoginSuccessEvent implements Cloneable {

public UserData data;


   public LoginSuccessEvent(UserData item) {
        this.data = item;
    }

    @Override
    public LoginSuccessEvent clone() {
       LoginSuccessEvent eventString = null;
       try{
           eventString = (LoginSuccessEvent) super.clone();
       }catch(CloneNotSupportedException e) {
           e.printStackTrace();
       }
        return eventString;
    }
}
