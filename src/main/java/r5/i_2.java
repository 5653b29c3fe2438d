package r5;

import java.util.List;
import java.util.Objects;

/**
 * Batch wrapper around a list of requests. A null list is rejected at construction.
 */
public final class i_2 extends o_2 {
   public final List<r_2> a;

   public i_2(List<r_2> logRequests) {
      // The list is kept as passed, so later changes to the caller's list show through here.
      this.a = (List)Objects.requireNonNull(logRequests, "Null logRequests");
   }

   @Override
   public List<r_2> a() {
      return this.a;
   }

   /**
    * Equal to any o_2 holding an equal list.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result;
         if (other instanceof o_2) {
            o_2 that = (o_2)other;
            result = this.a.equals(that.a());
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // For an empty list, the list hash is 1, giving 1 ^ 1000003 = 1000002.
      return this.a.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      StringBuilder builder = android.support.v4.media.b_2.a("BatchedLogRequest{logRequests=");
      builder.append(this.a);
      builder.append("}");
      return builder.toString();
   }
}
