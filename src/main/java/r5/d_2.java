/*
 * Encodes a ClientInfo as "clientType" then "androidClientInfo". The context encodes the nested
 * value with whatever encoder it has for that type.
 */
package r5;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class d_2 implements ObjectEncoder<Object> {
   public static final d_2 a = new d_2();
   public static final FieldDescriptor b = FieldDescriptor.of("clientType");
   public static final FieldDescriptor c = FieldDescriptor.of("androidClientInfo");

   @Override
   public void encode(Object value, ObjectEncoderContext context) throws IOException {
      // The cast throws ClassCastException for anything but ClientInfo.
      ClientInfo clientInfo = (ClientInfo)value;
      context.add(b, clientInfo.getClientType());
      context.add(c, clientInfo.getAndroidClientInfo());
   }
}
