#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by maven-antrun at generate-sources):
# puts the classes of every AAR on the class paths (target/classes), jetifies the support-library
# AARs, links src/main/res and the AARs' res with aapt into target/android/resources.ap_, and writes
# R for the app and library packages.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGE=${APP_PACKAGE:-com.freeapp.telegram.grouplink.unlimited}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get install -y aapt android-framework-res >/dev/null 2>&1 \
    || { apt-get update >/dev/null && apt-get install -y aapt android-framework-res >/dev/null; }
fi

# An AAR compiled against the old support library (android.support.*) is jetified, as AGP does.
uses_support_library() {
  unzip -p "$1" classes.jar > $T/jetified/probe.jar 2>/dev/null || return 1
  [ "$(unzip -p $T/jetified/probe.jar | grep -a -c 'android/support/')" != "0" ]
}

# 1. AARs: the list that maven-dependency-plugin wrote.
mapfile -t aars < <(grep -o '/[^ ]*\.aar' $T/aars.txt | sort -u)
stamp=$(printf '%s\n' "${aars[@]}" | sha1sum | cut -d' ' -f1)
if [ "$(cat $T/aars.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/classes $T/aar $T/jetified
fi
mkdir -p $T/classes $T/aar $T/jetified $T/android
if [ "$(cat $T/aars.stamp 2>/dev/null)" != "$stamp" ]; then
  for a in "${aars[@]}"; do
    name=$(basename "$a" .aar)
    src=$a
    pkg=$(unzip -p "$a" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2 || true)
    if [[ "$pkg" != androidx.* ]] && uses_support_library "$a"; then
      java -cp "$JETIFIER_CP" build-tools/Jetify.java "$a" "$T/jetified/$name.aar"
      src=$T/jetified/$name.aar
    fi
    d=$T/aar/$name
    mkdir -p "$d" && unzip -qo "$src" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    # aapt 1 does not know these AAPT2 forms.
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$v"
    done
  done
  rm -f $T/jetified/probe.jar
  echo "$stamp" > $T/aars.stamp
fi

# 2. ids.xml: every @+id/ and @id/ name, since aapt 1 cannot see a forward @id/ from another file.
resdirs=(-S src/main/res)
for a in "${aars[@]}"; do
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
done
mkdir -p $T/android/gen-res/values
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res $T/aar/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u \
    | while read -r i; do echo "  <item type=\"id\" name=\"$i\"/>"; done
  echo '</resources>'; } > $T/android/gen-res/values/ids.xml
resdirs+=(-S $T/android/gen-res)

# 3. aapt, then R for the app and for each library package.
rm -rf $T/android/aapt-r && mkdir -p $T/android/aapt-r
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml "${resdirs[@]}" \
  -I "$FRAMEWORK" -J $T/android/aapt-r --output-text-symbols $T/android -F $T/android/resources.ap_
rm -rf $T/generated-sources/r $T/generated-sources/r-libs
java build-tools/RGen.java $T/android/R.txt "$APP_PACKAGE" $T/generated-sources/r $T/generated-sources/r-libs $T/aar

# 4. What Robolectric reads to find the manifest and the linked resources.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
