#!/usr/bin/env bash
# Packages the app's resources with Debian's aapt (there is no Android Gradle plugin here): unpacks the AARs
# that Maven copied, puts their classes on the class path, makes R for the app and each library, merges the
# assets with Prism, and writes the test config that Robolectric reads in place of the Gradle plugin's.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/assets/css $T/assets/js

res=() pkgs=()
for f in $T/aars/main/*.aar $T/aars/test/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  out=$T/classes; [[ $f == */test/* ]] && out=$T/test-classes
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [[ $f == */test/* ]] && continue
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  # AAR resources are written for aapt2; three rewrites make aapt v1 take them
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

cp -r src/main/assets/. $T/assets/
prism=$(find $T/prism -type d -name prismjs -path '*webjars*' | head -1)/*
cp $prism/themes/prism.min.css $T/assets/css/prism.min.css
cp $prism/components/prism-core.min.js $T/assets/js/prism.min.js
cp $prism/components/prism-python.min.js $T/assets/js/prism-python.min.js

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.tellara.norvolix | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A $T/assets -F $T/norvolix.ap_ \
  -J $T/generated-sources/r --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/norvolix.ap_
android_custom_package=com.tellara.norvolix
CONF
