#!/bin/bash
# Makes R.java and the resource table (target/resources.ap_) with Debian's aapt2 from the AARs'
# res/ and the app's res/, assets and AndroidManifest.xml, and writes the Robolectric test config.
set -e
target=$1; root=$2; aars=$3
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/flat" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
args=(); pkgs=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$target/flat/$name.flata" ] || aapt2 compile --dir "$dir/res" -o "$target/flat/$name.flata"
    args+=(-R "$target/flat/$name.flata")
  fi
done
rm -f "$target/flat/app.flata"
aapt2 compile --dir "$root/src/main/res" -o "$target/flat/app.flata"
# Public framework attributes newer than Debian's framework-res.apk (API 29), at their real ids.
stub="$target/android-stub.apk"
if [ ! -f "$stub" ]; then
  aapt package -f -x -M "$root/app/android-stub/AndroidManifest.xml" -S "$root/app/android-stub/res" -F "$stub"
fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I "$fw" -I "$stub" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$target/generated-sources/r" --extra-packages "$extra" "${args[@]}" -R "$target/flat/app.flata" \
  -A "$root/src/main/assets" -o "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bratalor.app
PROPS
