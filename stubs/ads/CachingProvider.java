package ads;

/**
 * Stand-in for a Google Mobile Ads internal (its Dagger component wiring; the SDK is not served),
 * called only by the unused builder/assembler roles of transport.scheduling.TransportComponentFactory.
 */
public class CachingProvider implements AdsProvider {
    public static final Object EMPTY = new Object();
    public final AdsProvider delegate;
    public Object value = EMPTY;

    public CachingProvider(AdsProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        if (value == EMPTY) {
            value = delegate.get();
        }
        return value;
    }
}
