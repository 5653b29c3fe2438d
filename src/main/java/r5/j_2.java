package r5;

/**
 * Holds a client type and Android client info, either of which may be null.
 */
public final class j_2 extends p_2 {
   public final p_2.a_2 a;
   public final r5.a_2 b;

   /**
    * The trailing marker argument is not stored.
    */
   public j_2(p_2.a_2 clientType, r5.a_2 androidClientInfo, j_2$a marker) {
      this.a = clientType;
      this.b = androidClientInfo;
   }

   /**
    * Accessors are swapped against field letters. a() returns b (androidClientInfo), and b()
    * returns a (clientType).
    */
   @Override
   public r5.a_2 a() {
      return this.b;
   }

   @Override
   public p_2.a_2 b() {
      return this.a;
   }

   /**
    * Equal to any p_2 whose accessors return equal values. A null field matches only a null.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof p_2) {
         p_2 that = (p_2)other;
         p_2.a_2 clientType = this.a;
         if (clientType == null) {
            if (that.b() != null) {
               return false;
            }
         } else if (!clientType.equals(that.b())) {
            return false;
         }

         r5.a_2 androidClientInfo = this.b;
         if (androidClientInfo == null) {
            if (that.a() != null) {
               return false;
            }
         } else if (!androidClientInfo.equals(that.a())) {
            return false;
         }

         return result;
      } else {
         return false;
      }
   }

   /**
    * Computes ((clientTypeHash ^ 1000003) * 1000003) ^ infoHash, with null counting as 0. With
    * both fields null, 1000003 * 1000003 wraps in int to -721379959.
    */
   @Override
   public int hashCode() {
      p_2.a_2 clientType = this.a;
      int nullHash = 0;
      int hash;
      if (clientType == null) {
         hash = 0;
      } else {
         hash = clientType.hashCode();
      }

      hash = (hash ^ 1000003) * 1000003;
      r5.a_2 androidClientInfo = this.b;
      if (androidClientInfo != null) {
         nullHash = androidClientInfo.hashCode();
      }

      return hash ^ nullHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = android.support.v4.media.b_2.a("ClientInfo{clientType=");
      builder.append(this.a);
      builder.append(", androidClientInfo=");
      builder.append(this.b);
      builder.append("}");
      return builder.toString();
   }
}
