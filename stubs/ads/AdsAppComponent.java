package ads;

/**
 * Stand-in for a Google Mobile Ads internal (its Dagger component wiring; the SDK is not served),
 * called only by the unused builder/assembler roles of transport.scheduling.TransportComponentFactory.
 */
public class AdsAppComponent {
    public AdsProvider baseProvider;
    public AdsProvider workerProvider;
    public AdsProvider contextProvider;
    public AdsProvider settingsProvider;
    public AdsProvider clockProvider;
}
