package app.ads;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared ad state kept in static LiveData, so every observer sees the same values. The private
 * constructor leaves INSTANCE as the only instance.
 */
public final class AdStateViewModel extends ViewModel {
    public static final AdStateViewModel INSTANCE;
    public static MutableLiveData<Boolean> adReady;
    public static MutableLiveData<Boolean> adShowing;
    public static MutableLiveData<String> lastAdUnitId;
    public static MutableLiveData<String> lastError;
    public static MutableLiveData<String> lastKey;
    public static MutableLiveData<String> lastStatus;
    public static MutableLiveData<Integer> retryCount;

    static {
        INSTANCE = new AdStateViewModel();
        // adReady and adShowing start false and retryCount starts at 0; the others start with no
        // value.
        adReady = new MutableLiveData<>(Boolean.FALSE);
        adShowing = new MutableLiveData<>(Boolean.FALSE);
        lastError = new MutableLiveData<>();
        lastAdUnitId = new MutableLiveData<>();
        lastKey = new MutableLiveData<>();
        lastStatus = new MutableLiveData<>();
        retryCount = new MutableLiveData<>(Integer.valueOf(0));
    }

    private AdStateViewModel() {
    }
}
