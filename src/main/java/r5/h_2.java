/*
 * Holds twelve device and app values as an immutable AndroidClientInfo. Fields a through l follow
 * constructor order, from sdkVersion to applicationBuild. equals compares them, in that order,
 * with any AndroidClientInfo through its accessors. hashCode mixes them in the same order with the
 * multiplier 1000003, and toString prints them under their property names.
 */
package r5;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

public final class h_2 extends AndroidClientInfo {
   /**
    * Any field may be null, since the constructor checks nothing.
    */
   public final Integer a;
   public final String b;
   public final String c;
   public final String d;
   public final String e;
   public final String f;
   public final String g;
   public final String h;
   public final String i;
   public final String j;
   public final String k;
   public final String l;

   /**
    * The trailing marker argument is ignored, and nulls are stored as given.
    */
   public h_2(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild, Object marker) {
      this.a = sdkVersion;
      this.b = model;
      this.c = hardware;
      this.d = device;
      this.e = product;
      this.f = osBuild;
      this.g = manufacturer;
      this.h = fingerprint;
      this.i = locale;
      this.j = country;
      this.k = mccMnc;
      this.l = applicationBuild;
   }

   /**
    * Accessor order does not match field letters. getApplicationBuild() returns l, and
    * getSdkVersion() returns a. equals, and any encoder reading these accessors, depends on this
    * mapping.
    */
   @Override
   public String getApplicationBuild() {
      return this.l;
   }

   @Override
   public String getCountry() {
      return this.j;
   }

   @Override
   public String getDevice() {
      return this.d;
   }

   @Override
   public String getFingerprint() {
      return this.h;
   }

   @Override
   public String getHardware() {
      return this.c;
   }

   @Override
   public String getLocale() {
      return this.i;
   }

   @Override
   public String getManufacturer() {
      return this.g;
   }

   @Override
   public String getMccMnc() {
      return this.k;
   }

   @Override
   public String getModel() {
      return this.b;
   }

   @Override
   public String getOsBuild() {
      return this.f;
   }

   @Override
   public String getProduct() {
      return this.e;
   }

   @Override
   public Integer getSdkVersion() {
      return this.a;
   }

   /**
    * Equal to any AndroidClientInfo whose accessors return equal values, not only another h_2. A null field
    * matches only a null.
    */
   @Override
   public boolean equals(Object other) {
      // result is only used for the last field, l.
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof AndroidClientInfo) {
         // Accessors are read even when the other object is another h_2, so another type's
         // overridden accessors decide the match.
         AndroidClientInfo that = (AndroidClientInfo)other;
         // Each field is compared with the accessor that returns the matching value on the other
         // side, for example b with getModel().
         Integer sdkVersion = this.a;
         if (sdkVersion == null) {
            if (that.getSdkVersion() != null) {
               return false;
            }
         } else if (!sdkVersion.equals(that.getSdkVersion())) {
            return false;
         }

         String value = this.b;
         if (value == null) {
            if (that.getModel() != null) {
               return false;
            }
         } else if (!value.equals(that.getModel())) {
            return false;
         }

         value = this.c;
         if (value == null) {
            if (that.getHardware() != null) {
               return false;
            }
         } else if (!value.equals(that.getHardware())) {
            return false;
         }

         value = this.d;
         if (value == null) {
            if (that.getDevice() != null) {
               return false;
            }
         } else if (!value.equals(that.getDevice())) {
            return false;
         }

         value = this.e;
         if (value == null) {
            if (that.getProduct() != null) {
               return false;
            }
         } else if (!value.equals(that.getProduct())) {
            return false;
         }

         value = this.f;
         if (value == null) {
            if (that.getOsBuild() != null) {
               return false;
            }
         } else if (!value.equals(that.getOsBuild())) {
            return false;
         }

         value = this.g;
         if (value == null) {
            if (that.getManufacturer() != null) {
               return false;
            }
         } else if (!value.equals(that.getManufacturer())) {
            return false;
         }

         value = this.h;
         if (value == null) {
            if (that.getFingerprint() != null) {
               return false;
            }
         } else if (!value.equals(that.getFingerprint())) {
            return false;
         }

         value = this.i;
         if (value == null) {
            if (that.getLocale() != null) {
               return false;
            }
         } else if (!value.equals(that.getLocale())) {
            return false;
         }

         value = this.j;
         if (value == null) {
            if (that.getCountry() != null) {
               return false;
            }
         } else if (!value.equals(that.getCountry())) {
            return false;
         }

         value = this.k;
         if (value == null) {
            if (that.getMccMnc() != null) {
               return false;
            }
         } else if (!value.equals(that.getMccMnc())) {
            return false;
         }

         value = this.l;
         if (value == null) {
            if (that.getApplicationBuild() != null) {
               result = false;
            }

            return result;
         } else {
            // The last comparison's result is returned directly.
            return value.equals(that.getApplicationBuild());
         }
      } else {
         // null and objects that are not AndroidClientInfo both land here.
         return false;
      }
   }

   @Override
   public int hashCode() {
      // A null field counts as 0 throughout. Each field is XORed into the running hash, and the
      // result is multiplied by 1000003, with int overflow simply wrapping.
      Integer sdkVersion = this.a;
      int nullHash = 0;
      int first;
      if (sdkVersion == null) {
         first = 0;
      } else {
         first = sdkVersion.hashCode();
      }

      // The seed 1000003 is XORed into sdkVersion's hash before the first multiply.
      int hash = (first ^ 1000003) * 1000003;
      String value = this.b;
      if (value == null) {
         first = 0;
      } else {
         first = value.hashCode();
      }

      hash = (hash ^ first) * 1000003;
      value = this.c;
      if (value == null) {
         first = 0;
      } else {
         first = value.hashCode();
      }

      value = this.d;
      int second;
      if (value == null) {
         second = 0;
      } else {
         second = value.hashCode();
      }

      // first and second are reused as temporaries, so two fields are mixed per statement, here c
      // and then d.
      hash = ((hash ^ first) * 1000003 ^ second) * 1000003;
      value = this.e;
      if (value == null) {
         first = 0;
      } else {
         first = value.hashCode();
      }

      value = this.f;
      if (value == null) {
         second = 0;
      } else {
         second = value.hashCode();
      }

      hash = ((hash ^ first) * 1000003 ^ second) * 1000003;
      value = this.g;
      if (value == null) {
         first = 0;
      } else {
         first = value.hashCode();
      }

      value = this.h;
      if (value == null) {
         second = 0;
      } else {
         second = value.hashCode();
      }

      hash = ((hash ^ first) * 1000003 ^ second) * 1000003;
      value = this.i;
      if (value == null) {
         first = 0;
      } else {
         first = value.hashCode();
      }

      value = this.j;
      if (value == null) {
         second = 0;
      } else {
         second = value.hashCode();
      }

      hash = ((hash ^ first) * 1000003 ^ second) * 1000003;
      value = this.k;
      if (value == null) {
         first = 0;
      } else {
         first = value.hashCode();
      }

      value = this.l;
      // nullHash is 0, so a null applicationBuild adds nothing.
      second = nullHash;
      if (value != null) {
         second = value.hashCode();
      }

      // The last field is XORed without a trailing multiply, matching the pattern in j_2 and i_2.
      return (hash ^ first) * 1000003 ^ second;
   }

   @Override
   public String toString() {
      // Nulls print as "null". The text uses property names, not field letters.
      StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=");
      builder.append(this.a);
      builder.append(", model=");
      builder.append(this.b);
      builder.append(", hardware=");
      builder.append(this.c);
      builder.append(", device=");
      builder.append(this.d);
      builder.append(", product=");
      builder.append(this.e);
      builder.append(", osBuild=");
      builder.append(this.f);
      builder.append(", manufacturer=");
      builder.append(this.g);
      builder.append(", fingerprint=");
      builder.append(this.h);
      builder.append(", locale=");
      builder.append(this.i);
      builder.append(", country=");
      builder.append(this.j);
      builder.append(", mccMnc=");
      builder.append(this.k);
      builder.append(", applicationBuild=");
      return builder.append(this.l).append("}").toString();
   }
}
