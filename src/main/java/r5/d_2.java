package r5;

import java.io.IOException;

/**
 * Writes clientType and then androidClientInfo, each under its own named field.
 */
public final class d_2 implements cb.c_2 {
   public static final d_2 a = new d_2();
   public static final cb.b_2 b = cb.b_2.a("clientType");
   public static final cb.b_2 c = cb.b_2.a("androidClientInfo");

   @Override
   public void a(Object value, Object context) throws IOException {
      p_2 clientInfo = (p_2)value;
      com.google.firebase.encoders.b_2 encoderContext = (com.google.firebase.encoders.b_2)context;
      encoderContext.d(b, clientInfo.b());
      encoderContext.d(c, clientInfo.a());
   }
}
