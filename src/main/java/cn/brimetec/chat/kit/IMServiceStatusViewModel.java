/*
 * Holds a LiveData flag that is set only once, at construction, to whether the holder's shared
 * chat manager is non-null; nothing here updates it later.
 */
package cn.brimetec.chat.kit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * IM 服务是否可用(客户端已初始化)
 */
public class IMServiceStatusViewModel extends ViewModel {
    private final MutableLiveData<Boolean> imServiceStatusLiveData = new MutableLiveData<>();

    public IMServiceStatusViewModel() {
        imServiceStatusLiveData.setValue(ChatManagerHolder.gChatManager != null);
    }

    public MutableLiveData<Boolean> imServiceStatusLiveData() {
        return imServiceStatusLiveData;
    }
}
