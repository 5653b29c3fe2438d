#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), from the project directory, after
# maven-dependency-plugin copied every AAR of the dependency tree to target/aars/.
# 1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes, so javac,
#    kotlinc and surefire see them;
# 2. makes the AARs' res/ acceptable to aapt v1;
# 3. runs aapt: target/app.ap_ (resources.arsc + binary xml) and R.java for the app
#    and for every library that has its own R (non-empty R.txt);
# 4. writes test_config.properties so Robolectric loads target/app.ap_.
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar $T/generated-sources/r $T/compat
mkdir -p $T/aar $T/generated-sources/r $T/classes $T/compat/res/values $T/test-classes/com/android/tools

pkgs=() res=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  # material's res uses aapt2's <macro>: its classes serve the code, its resources are not used
  case "$f" in */material-*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# aapt v1 knows neither <id name=".."/> (aapt2 syntax) nor a format on a framework attr.
sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  $T/aar/*/res/values*/*.xml

# androidx.core >= 1.6 uses android:lStar (API 31); framework-res.apk is API 29. A tiny
# extra "android" package (aapt -x gives it package id 0x01) defines it at its real id.
cat > $T/compat/AndroidManifest.xml <<'X'
<manifest package="android"/>
X
cat > $T/compat/res/values/public.xml <<'X'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
X
aapt package -f -x -M $T/compat/AndroidManifest.xml -S $T/compat/res -F $T/compat/android-compat.apk

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I "$FW" -I $T/compat/android-compat.apk \
  -J $T/generated-sources/r -F $T/app.ap_ --extra-packages "$extra" \
  2> >(grep -v 'ResourceType W' >&2)

cat > $T/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=app.welnenor.global
X
