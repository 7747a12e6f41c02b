#!/usr/bin/env bash
# Runs in generate-sources: puts each AAR's classes on the class paths, links the app's resources
# with the AARs' resources (aapt 1, Debian's framework-res.apk), compiles the generated R classes
# and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; A=$T/aar; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $A $T/classes $T/test-classes/com/android/tools $GEN

if [ ! -f $A/.done ]; then
  for aar in $T/aars/*.aar; do
    n=$(basename "$aar" .aar); d=$A/$n
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    out=$T/classes; case "$n" in androidx.test.*) out=$T/test-classes;; esac
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$out" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' || true
    # aapt 1 reads neither aapt2's <id name=""/> nor format= on android: attributes
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<attr( [^>]*?)? format="[^"]*"( [^>]*)?name="(android:[^"]*)"#<attr$1$2name="$3"#g; s#(<attr [^>]*name="android:[^"]*"[^>]*?) format="[^"]*"#$1#g'
    fi
  done
  touch $A/.done
fi

res_args=(-S src/main/res); pkgs=com.bravonia.alrbrea.core_ktx
for d in $A/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
mkdir -p src/main/assets
rm -rf $GEN; mkdir -p $GEN
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I $FRAMEWORK --extra-packages "$pkgs" -J $GEN -F $T/resources.ap_
find $GEN -name R.java > $T/r-sources.txt
javac -nowarn -d $T/classes --release 17 @$T/r-sources.txt

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.bravonia.alrbea
PROPS
