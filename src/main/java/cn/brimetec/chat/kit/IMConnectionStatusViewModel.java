/*
 * Exposes the IM client's connection status as LiveData. The constructor registers this ViewModel
 * as a connection listener and seeds the current status, each change callback pushes the new
 * value, and onCleared unregisters so the shared ChatManager stops holding the cleared ViewModel.
 */
package cn.brimetec.chat.kit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;

/**
 * IM 连接状态
 */
public class IMConnectionStatusViewModel extends ViewModel implements OnConnectionStatusChangeListener {
    private final MutableLiveData<Integer> connectionStatusLiveData = new MutableLiveData<>();

    public IMConnectionStatusViewModel() {
        ChatManager.Instance().addConnectionChangeListener(this);
        // Seeded right after registering, so observers get a value before any change event
        // arrives.
        connectionStatusLiveData.setValue(ChatManager.Instance().getConnectionStatus());
    }

    @Override
    protected void onCleared() {
        ChatManager.Instance().removeConnectionChangeListener(this);
    }

    @Override
    public void onConnectionStatusChange(int status) {
        connectionStatusLiveData.setValue(status);
    }

    public MutableLiveData<Integer> connectionStatusLiveData() {
        return connectionStatusLiveData;
    }
}
