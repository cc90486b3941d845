#!/bin/bash
# First build run (mvn -Daar initialize): the AARs that Maven copied to target/aar/aars are opened,
# their classes merged into target/aar/aar-classes.jar, and src/main/res linked with their res/ by
# Debian's aapt, which writes R for the app and for every AAR package and the .ap_ that Robolectric reads.
# Run again after changing src/main/res: the AARs are opened again only when they changed.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/aar
if [ ! -f "$T/aar-classes.jar" ] || [ -n "$(find "$T/aars" -newer "$T/aar-classes.jar" -name '*.aar')" ]; then
  rm -rf "$T/classes" "$T/res"
  mkdir -p "$T/classes" "$T/res"
  for aar in "$T"/aars/*.aar; do
    dir="$T/res/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$T/classes" 2>/dev/null
    done
    # aapt v1 does not know the short <id name=".."/> form of recent AARs.
    if [ -d "$dir/res" ]; then
      { grep -rlZ '<id name=' "$dir/res" || true; } | xargs -0 -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    fi
  done
  (cd "$T/classes" && jar cf ../aar-classes.jar.tmp .) && mv "$T/aar-classes.jar.tmp" "$T/aar-classes.jar"
fi
S=() PACKAGES=()
for dir in "$T"/res/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    S+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
R=target/generated-sources/r
rm -rf "$R.tmp" && mkdir -p "$R.tmp" target/test-config/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  --extra-packages "$EXTRA" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$R.tmp" -F "$T/app.ap_.tmp"
mv "$T/app.ap_.tmp" "$T/app.ap_"
rm -rf "$R" && mv "$R.tmp" "$R"
cat > target/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zaldeno.qibla_tracker
PROPS
