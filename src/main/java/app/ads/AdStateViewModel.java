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
    public static MutableLiveData<String> accountId;
    public static MutableLiveData<String> guid;
    public static MutableLiveData<String> accountToken;
    public static MutableLiveData<String> countryCode;
    /** How many times the game list has been loaded; HomeFragment redraws on each change. */
    public static MutableLiveData<Integer> gameListLoadCount;

    static {
        INSTANCE = new AdStateViewModel();
        // adReady and adShowing start false and gameListLoadCount starts at 0; the others start with no
        // value.
        adReady = new MutableLiveData<>(Boolean.FALSE);
        adShowing = new MutableLiveData<>(Boolean.FALSE);
        guid = new MutableLiveData<>();
        accountId = new MutableLiveData<>();
        accountToken = new MutableLiveData<>();
        countryCode = new MutableLiveData<>();
        gameListLoadCount = new MutableLiveData<>(Integer.valueOf(0));
    }

    private AdStateViewModel() {
    }
}
