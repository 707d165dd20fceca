/*
 * Base fragment that inflates the layout given by getViewId, binds ButterKnife views and then
 * calls afterViews, telling an optional onLoadListener at each of these stages. It keeps a Bundle
 * of values that is written into the outgoing instance state under the key "bundle" and swapped
 * back in by onCreateView, and the getSave helpers read from it with fallbacks. It also has
 * helpers that add, hide, show, replace or remove fragments through the parent, plain or child
 * fragment manager, always committing with state loss allowed.
 */
package cn.sollator.com.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类
 */
public abstract class FragmentBase extends Fragment {

    /**
     * Holds values that survive recreation; it starts empty, so the getSave helpers never see null
     * on a fresh start.
     */
    protected Bundle bundle = new Bundle();
    /**
     * 设置用于返回 fragment 的布局文件
     *
     * @return fragment 布局资源文件
     */
    @LayoutRes
    public abstract int getViewId();


    public boolean onBackPressed() {
        return true;
    }
    ;
    protected View view;
    /**
     * When left null, the onSuperViews and onAfterViews notifications are skipped.
     */
    public onLoadListener onLoadListener;
    protected boolean isIntialized = false;
    // 是否做缓存
    protected boolean isCache = false;

    public boolean isIntialized() {
        return isIntialized;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }
    /**
     * view 创建完成后、ButterKnife 绑定之前调用，一般的页面可以不进行重写
     */
    public void superViews() {
    }

    /**
     * 当界面相关初始化完成后,fragment创建完成时回调
     */
    protected abstract void afterViews();

    /**
     * Receives String events posted through EventBus on the main thread once this fragment is
     * registered; the empty body is for subclasses to override.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String obj) {

    }

    /**
     * True only while attached to an activity; check it before touching activity-dependent APIs.
     */
    protected boolean isUsable() {
        return getActivity() != null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores only when the key is present and non-null, so the empty Bundle from
        // construction is kept otherwise.
        if(savedInstanceState != null  &&   savedInstanceState.containsKey("bundle") && savedInstanceState.getBundle("bundle") != null)
            bundle = savedInstanceState.getBundle("bundle");
        // Null when getViewId() is not positive; then nothing is bound, no listener is called, and
        // the fragment has no view, so the framework does not call onViewCreated.
        view = onSuperCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            return null;
        }
        // Runs before binding, so @BindView fields are still unset inside superViews.
        superViews();
        ButterKnife.bind(this,view);
        if (onLoadListener != null)
            onLoadListener.onSuperViews();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so subclasses can use bound views here.
        afterViews();
        if (onLoadListener != null)
            onLoadListener.onAfterViews();
    }

    /**
     * onCreateView中调用，不带ButterKnife.bind(this)
     */
    protected View onSuperCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return getViewId() > 0 ? inflater.inflate(getViewId(), container, false) : null;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Valid only while the fragment has a view, between onCreateView and onDestroyView.
     */
    public <T extends View> T findViewById(int id) {
        return getView().findViewById(id);
    }

    public void hide() {
        hide(this);
    }

    /**
     * add, hideFragment and showFragment do nothing when there is no activity or it is finishing;
     * commitAllowingStateLoss lets the commit run after state was saved, but the change can then
     * be lost on recreation.
     */
    public void addFragment(int id, Fragment fragment) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getParentFragmentManager().beginTransaction().add(id, fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment f) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getParentFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
    }

    public void showFragment(Fragment f) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getParentFragmentManager().beginTransaction().show(f).commitAllowingStateLoss();
    }

    /**
     * Unlike hideFragment and showFragment, these do not check the activity first.
     */
    public void hide(Fragment f) {
        getFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
    }

    public void show(Fragment f) {
        getFragmentManager().beginTransaction().show(f).commitAllowingStateLoss();
    }

    public void show() {
        show(this);
    }

    public Fragment getByTag(String tag) {
        return getFragmentManager().findFragmentByTag(tag);
    }

    public interface onLoadListener {

        void onSuperViews();

        void onAfterViews();
    }

    public void setOnLoadListener(onLoadListener listener) {
        this.onLoadListener = listener;
    }

    /**
     * Returns the live bundle, so values written into it are saved with the instance state.
     */
    public Bundle getSaveInstance() {
        return bundle;
    }

    /**
     * The default is used only when the key is missing; a key stored with a null value returns
     * null.
     */
    public Object getSaveObject(String key, Object defaultValue) {
        if( bundle == null)
            return defaultValue;
        if( !bundle.containsKey( key )  )
            return defaultValue;
        return bundle.get( key );

    }

    /**
     * Throws ClassCastException if the stored value is not a String.
     */
    public String getSaveString(String key, String defaultValue) {

        return (String) getSaveObject( key , defaultValue );
    }

    public String getSaveString(String key) {
        return (String) getSaveObject( key , null );
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nested under one key so onCreateView can restore the whole bundle in one step.
        outState.putBundle("bundle",bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(!isCache){
        }
    }


    /**
     * Null while detached from an activity.
     */
    public Intent getIntent(){
        return getActivity() != null ?  getActivity().getIntent() : null;
    }

    /**
     * Works on the child manager, that is on fragments nested inside this one; exceptions are
     * printed and swallowed, so a failed transaction is silent.
     */
    public void replace(int id, Fragment fragment) {
        try{
            if(getChildFragmentManager() != null)
                getChildFragmentManager().beginTransaction().replace(id,fragment).commitAllowingStateLoss();

        }catch (Exception e){
     e.printStackTrace();
        }

    }

    public void removeFragment(Fragment fragment){
        if(fragment == null)
            return;
        try{
            if(getChildFragmentManager() != null)
                getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();

        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
