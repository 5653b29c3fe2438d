// Stand-in for Crashlytics' report serialization holder (firebase-crashlytics, not served here):
// a is the encoder that writes a report to bytes (the served firebase-encoders-proto encoder).
package pb;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public class n_2 {
    public static final ProtobufEncoder a = ProtobufEncoder.builder().build();
}
