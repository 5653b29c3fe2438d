package r5;

import java.io.IOException;

/**
 * Writes networkType and then mobileSubtype, each under its own named field.
 */
public final class g_2 implements cb.c_2 {
   public static final g_2 a = new g_2();
   public static final cb.b_2 b = cb.b_2.a("networkType");
   public static final cb.b_2 c = cb.b_2.a("mobileSubtype");

   @Override
   public void a(Object value, Object context) throws IOException {
      t_2 networkInfo = (t_2)value;
      com.google.firebase.encoders.b_2 encoderContext = (com.google.firebase.encoders.b_2)context;
      encoderContext.d(b, networkInfo.b());
      encoderContext.d(c, networkInfo.a());
   }
}
