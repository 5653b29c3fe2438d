/*
 * Pairs a client type with a nested AndroidClientInfo as an immutable ClientInfo. equals checks
 * both through the other object's accessors, hashCode mixes them with 1000003, and toString nests
 * the inner value's own text.
 */
package r5;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

public final class j_2 extends ClientInfo {
   public final ClientInfo.ClientType a;
   public final AndroidClientInfo b;

   /**
    * The marker argument is ignored, and both values may be null.
    */
   public j_2(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo, Object marker) {
      this.a = clientType;
      this.b = androidClientInfo;
   }

   /**
    * getAndroidClientInfo() returns b, and getClientType() returns a.
    */
   @Override
   public AndroidClientInfo getAndroidClientInfo() {
      return this.b;
   }

   @Override
   public ClientInfo.ClientType getClientType() {
      return this.a;
   }

   /**
    * Equal to any ClientInfo whose accessors return equal values. A null field matches only a null.
    */
   @Override
   public boolean equals(Object other) {
      // result stays true, since every mismatch returns false directly.
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof ClientInfo) {
         ClientInfo that = (ClientInfo)other;
         ClientInfo.ClientType clientType = this.a;
         if (clientType == null) {
            if (that.getClientType() != null) {
               return false;
            }
         } else if (!clientType.equals(that.getClientType())) {
            return false;
         }

         // A non-null value defers to the nested object's equals, which for h_2 compares all
         // twelve fields.
         AndroidClientInfo androidClientInfo = this.b;
         if (androidClientInfo == null) {
            if (that.getAndroidClientInfo() != null) {
               return false;
            }
         } else if (!androidClientInfo.equals(that.getAndroidClientInfo())) {
            return false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      ClientInfo.ClientType clientType = this.a;
      int nullHash = 0;
      int hash;
      if (clientType == null) {
         hash = 0;
      } else {
         hash = clientType.hashCode();
      }

      // The type's hash, or 0 for null, is XORed with 1000003 and then multiplied by 1000003.
      hash = (hash ^ 1000003) * 1000003;
      AndroidClientInfo androidClientInfo = this.b;
      if (androidClientInfo != null) {
         nullHash = androidClientInfo.hashCode();
      }

      // The nested info's hash, or 0 for null, is XORed in with no final multiply.
      return hash ^ nullHash;
   }

   @Override
   public String toString() {
      // The nested value prints through its own toString, so an h_2 appears as
      // "AndroidClientInfo{...}".
      StringBuilder builder = new StringBuilder("ClientInfo{clientType=");
      builder.append(this.a);
      builder.append(", androidClientInfo=");
      builder.append(this.b);
      builder.append("}");
      return builder.toString();
   }
}
