// Stand-in for a Firebase (unserved SDK) internal future: something a future can be chained to.
package futures;

public interface Chainable {
}
