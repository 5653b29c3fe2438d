package r5;

import strings.StringConcat;

/**
 * Immutable value holding twelve Android device fields, any of which may be null.
 */
public final class h_2 extends a_2 {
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
    * Arguments map in order to fields a through l. The trailing marker argument is not stored.
    */
   public h_2(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild, h_2$a marker) {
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
    * Accessor letters do not match field letters. a() returns l (applicationBuild), and l()
    * returns a (sdkVersion). equals, and any encoder reading these accessors, depends on this
    * mapping.
    */
   @Override
   public String a() {
      return this.l;
   }

   @Override
   public String b() {
      return this.j;
   }

   @Override
   public String c() {
      return this.d;
   }

   @Override
   public String d() {
      return this.h;
   }

   @Override
   public String e() {
      return this.c;
   }

   @Override
   public String f() {
      return this.i;
   }

   @Override
   public String g() {
      return this.g;
   }

   @Override
   public String h() {
      return this.k;
   }

   @Override
   public String i() {
      return this.b;
   }

   @Override
   public String j() {
      return this.f;
   }

   @Override
   public String k() {
      return this.e;
   }

   @Override
   public Integer l() {
      return this.a;
   }

   /**
    * Equal to any a_2 whose accessors return equal values, not only another h_2. A null field
    * matches only a null.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof a_2) {
         a_2 that = (a_2)other;
         // Each field is compared with the accessor that returns the matching value on the other
         // side, for example b with i().
         Integer sdkVersion = this.a;
         if (sdkVersion == null) {
            if (that.l() != null) {
               return false;
            }
         } else if (!sdkVersion.equals(that.l())) {
            return false;
         }

         String value = this.b;
         if (value == null) {
            if (that.i() != null) {
               return false;
            }
         } else if (!value.equals(that.i())) {
            return false;
         }

         value = this.c;
         if (value == null) {
            if (that.e() != null) {
               return false;
            }
         } else if (!value.equals(that.e())) {
            return false;
         }

         value = this.d;
         if (value == null) {
            if (that.c() != null) {
               return false;
            }
         } else if (!value.equals(that.c())) {
            return false;
         }

         value = this.e;
         if (value == null) {
            if (that.k() != null) {
               return false;
            }
         } else if (!value.equals(that.k())) {
            return false;
         }

         value = this.f;
         if (value == null) {
            if (that.j() != null) {
               return false;
            }
         } else if (!value.equals(that.j())) {
            return false;
         }

         value = this.g;
         if (value == null) {
            if (that.g() != null) {
               return false;
            }
         } else if (!value.equals(that.g())) {
            return false;
         }

         value = this.h;
         if (value == null) {
            if (that.d() != null) {
               return false;
            }
         } else if (!value.equals(that.d())) {
            return false;
         }

         value = this.i;
         if (value == null) {
            if (that.f() != null) {
               return false;
            }
         } else if (!value.equals(that.f())) {
            return false;
         }

         value = this.j;
         if (value == null) {
            if (that.b() != null) {
               return false;
            }
         } else if (!value.equals(that.b())) {
            return false;
         }

         value = this.k;
         if (value == null) {
            if (that.h() != null) {
               return false;
            }
         } else if (!value.equals(that.h())) {
            return false;
         }

         // The last field decides the result directly once all earlier fields matched.
         value = this.l;
         if (value == null) {
            if (that.a() != null) {
               result = false;
            }

            return result;
         } else {
            return value.equals(that.a());
         }
      } else {
         return false;
      }
   }

   /**
    * Folds the fields in declaration order, with null counting as 0. Each step is hash = (hash ^
    * fieldHash) * 1000003, and the last field is only XORed in. It must use the same fields as
    * equals.
    */
   @Override
   public int hashCode() {
      Integer sdkVersion = this.a;
      int nullHash = 0;
      int first;
      if (sdkVersion == null) {
         first = 0;
      } else {
         first = sdkVersion.hashCode();
      }

      // Multiplication wraps in int arithmetic, and that wrapping is part of the resulting value.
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

      // Folds two fields in one statement, the same as applying the single-field step twice.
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
      // A null applicationBuild contributes 0.
      second = nullHash;
      if (value != null) {
         second = value.hashCode();
      }

      return (hash ^ first) * 1000003 ^ second;
   }

   /**
    * Prints every field with its label, in declaration order. Null fields print as "null".
    */
   @Override
   public String toString() {
      StringBuilder builder = android.support.v4.media.b_2.a("AndroidClientInfo{sdkVersion=");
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
      return StringConcat.build(builder, this.l, "}");
   }
}
