/*
 * Encodes a BatchedLogRequest for Firebase encoders as one field, "logRequest", holding its list
 * of requests. The singleton a holds no per-call state.
 */
package r5;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class c_2 implements ObjectEncoder<Object> {
   public static final c_2 a = new c_2();
   public static final FieldDescriptor b = FieldDescriptor.of("logRequest");

   @Override
   public void encode(Object value, ObjectEncoderContext context) throws IOException {
      // Any other type throws ClassCastException.
      BatchedLogRequest batch = (BatchedLogRequest)value;
      context.add(b, batch.getLogRequests());
   }
}
