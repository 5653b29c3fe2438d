package r5;

import java.io.IOException;

/**
 * Encodes a batch as a single field, "logRequest", holding its list of requests.
 */
public final class c_2 implements cb.c_2 {
   public static final c_2 a = new c_2();
   public static final cb.b_2 b = cb.b_2.a("logRequest");

   @Override
   public void a(Object value, Object context) throws IOException {
      o_2 batch = (o_2)value;
      ((com.google.firebase.encoders.b_2)context).d(b, batch.a());
   }
}
