package ads;

import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.xd_2;
import com.google.android.gms.internal.ads.zd_2;

import selectors.ModeSelector;

/**
 * Stand-in for a Google Mobile Ads internal (its Dagger component wiring; the SDK is not served),
 * called only by the unused builder/assembler roles of transport.scheduling.TransportComponentFactory.
 */
public class AdsComponentImpl implements AdsComponent {
    public final AdsAppComponent appComponent;
    public final RequestData requestData;
    public final RequestInfo requestInfo;

    public AdsComponentImpl(AdsAppComponent appComponent, xd_2 a, ContentModule b, ModeSelector c, ModeHandler d, ModeCallback e, sp f, EventModule g, zd_2 h, ListenerModule i, ConfigModule j, Object k, RequestData requestData, RequestInfo requestInfo) {
        this.appComponent = appComponent;
        this.requestData = requestData;
        this.requestInfo = requestInfo;
    }
}
