// Stand-in for a Firebase (unserved SDK) internal future: turns a result into the next step.
package futures;

public interface Transform {
    Chainable transform(Object value) throws Exception;
}
