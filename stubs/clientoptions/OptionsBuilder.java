// Stand-in for a Play Games services v2 (unserved SDK) internal that merged classes name: the
// builder of the games client's three option flags.
package clientoptions;

public final class OptionsBuilder {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
}
