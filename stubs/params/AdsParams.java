package params;

/**
 * Stand-in for a Google Mobile Ads internal (its Dagger component wiring; the SDK is not served),
 * called only by the unused builder/assembler roles of transport.scheduling.TransportComponentFactory.
 */
public class AdsParams {
}
