#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, then makes R for the app and for every unpacked AAR with Debian's aapt, the resource package (.ap_) and
# the test_config.properties that Robolectric reads. Called by the Maven build: build/aapt.sh <target dir>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen" "$target/test-classes/com/android/tools"
rm -rf "$target/aars"
for file in "$target"/aar-files/*.aar; do
    name=$(basename "$file" .aar)
    mkdir -p "$target/aars/$name"
    unzip -q -o "$file" -d "$target/aars/$name"
done
args=()
packages=()
for aar in "$target"/aars/*/; do
    [ -f "$aar/AndroidManifest.xml" ] || continue
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${args[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" \
    -F "$target/resources.ap_"
# The app keeps its own Manifest class in src/main/java; aapt's copy would duplicate it.
rm -f "$gen/com/cyvidex/scenicstaff/Manifest.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.cyvidex.scenicstaff
PROPS
