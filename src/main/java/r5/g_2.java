/*
 * Encodes a NetworkConnectionInfo as two fields, "networkType" then "mobileSubtype". The context
 * encodes each value with whatever encoder it has for that value's type.
 */
package r5;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class g_2 implements ObjectEncoder<Object> {
   public static final g_2 a = new g_2();
   public static final FieldDescriptor b = FieldDescriptor.of("networkType");
   public static final FieldDescriptor c = FieldDescriptor.of("mobileSubtype");

   @Override
   public void encode(Object value, ObjectEncoderContext context) throws IOException {
      // The cast throws ClassCastException for anything but NetworkConnectionInfo.
      NetworkConnectionInfo networkInfo = (NetworkConnectionInfo)value;
      context.add(b, networkInfo.getNetworkType());
      context.add(c, networkInfo.getMobileSubtype());
   }
}
