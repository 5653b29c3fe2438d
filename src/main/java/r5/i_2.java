/*
 * Wraps a non-null list of LogRequests as an immutable BatchedLogRequest. Equality and hash both
 * follow that list.
 */
package r5;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;
import java.util.Objects;

public final class i_2 extends BatchedLogRequest {
   public final List<LogRequest> a;

   public i_2(List<LogRequest> logRequests) {
      // A null list throws NullPointerException with "Null logRequests". The caller's list
      // reference is kept, so later changes to it show here.
      this.a = (List)Objects.requireNonNull(logRequests, "Null logRequests");
   }

   @Override
   public List<LogRequest> getLogRequests() {
      return this.a;
   }

   /**
    * Equal to any BatchedLogRequest holding an equal list.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result;
         if (other instanceof BatchedLogRequest) {
            BatchedLogRequest that = (BatchedLogRequest)other;
            // List equality compares elements in order.
            result = this.a.equals(that.getLogRequests());
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // For an empty list, whose hash is 1 by the List contract, this gives 1 ^ 1000003 = 1000002.
      return this.a.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BatchedLogRequest{logRequests=");
      builder.append(this.a);
      builder.append("}");
      return builder.toString();
   }
}
