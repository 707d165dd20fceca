/*
 * Page fragment that loads its data lazily: loadData runs the first time the page is visible, or
 * on every call when isReload is set. A setInitData call made while hidden is held back until
 * setUserVisibleHint reports the page visible. A pending login event is likewise kept until the
 * page is visible, delivered once and then cleared.
 */
package cn.sollator.com.app.base;

import cn.sollator.com.kit.bean.LoginSuccessEvent;

public abstract class PageBaseFragment extends RRFragment {
    protected boolean isVisible;
    /**
     * Set when setInitData was called while hidden, so the load runs on the next visible hint.
     */
    protected boolean isWaitVisible;
    protected  boolean isReload = false;
    /**
     * True until the first load; setInit(true) allows one more load.
     */
    protected boolean isInit = true;
    protected LoginSuccessEvent loginSuccessEvent;


    /**
     * Trace: hidden, so isWaitVisible becomes true; later setUserVisibleHint(true) calls this
     * again, loadData runs and isInit becomes false; further calls load nothing unless isReload is
     * true.
     */
    public void setInitData(){
        try{
            if (isVisible) {
                isWaitVisible = false;

                if(isReload) {
                    loadData();
                    isInit = false;

                }else if( isInit){
                    loadData();
                    isInit = false;
                }
            }else{
                isWaitVisible = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onResume() {
        super.onResume();
   
    }

    public void onPause() {
        super.onPause();
    }


    public void refresh(boolean isForceReload) {
    }

    public void scrollTop() {

    }

    public void setIndex(int index) {

    }

    protected abstract void loadData();

    public void onPauseBanner(int type) {

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisible && isWaitVisible) {
            setInitData();
        }
        // Cleared after delivery, so becoming visible again does not fire the event twice.
        if(isVisible  &&  loginSuccessEvent != null ){
            loginSuccessEvent(loginSuccessEvent);
            loginSuccessEvent = null;
        }
    }


    public boolean isShow() {
        return isVisible;
    }



    /**
     * Returns this so the call can be chained.
     */
    public PageBaseFragment setInit(boolean init) {
        this.isInit = init;
        return this;
    }

    public void onResumeBanner(int type) {

    }

    public void loginSuccessEvent(LoginSuccessEvent event){
    }

    public void setLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        this.loginSuccessEvent = loginSuccessEvent.clone();
    }

    public boolean setNoScroll() {
        return false;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isInit() {
        return isInit;
    }

    public void tokenTimeOut() {

    }


}
