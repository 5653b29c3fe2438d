// Stand-in for a Play Games services v2 (unserved SDK) internal that merged classes name: the
// games client's option flags, taken from an OptionsBuilder.
package clientoptions;

public final class ClientOptions {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Object extra;

    public ClientOptions(OptionsBuilder builder, Object extra) {
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
        this.extra = extra;
    }
}
