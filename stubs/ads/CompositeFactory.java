package ads;

/**
 * Stand-in for a Google Mobile Ads internal (its Dagger component wiring; the SDK is not served),
 * called only by the unused builder/assembler roles of transport.scheduling.TransportComponentFactory.
 */
public class CompositeFactory implements AdsProvider {
    public final AdsProvider[] sources;
    public final int kind;

    public CompositeFactory(AdsProvider p0, AdsProvider p1, AdsProvider p2, AdsProvider p3, AdsProvider p4, AdsProvider p5, int kind) {
        this.sources = new AdsProvider[]{p0, p1, p2, p3, p4, p5};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
