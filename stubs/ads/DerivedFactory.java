package ads;

/**
 * Stand-in for a Google Mobile Ads internal (its Dagger component wiring; the SDK is not served),
 * called only by the unused builder/assembler roles of transport.scheduling.TransportComponentFactory.
 */
public class DerivedFactory implements AdsProvider {
    public final AdsProvider[] sources;
    public final int kind;

    public DerivedFactory(AdsProvider p0, int kind) {
        this.sources = new AdsProvider[]{p0};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
