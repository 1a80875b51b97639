#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar-files: each into TARGET/aars/NAME, and their classes (classes.jar,
# libs/*.jar) into TARGET/classes, where they are on the class path. Then compiles src/main/AndroidManifest.xml and
# src/main/res over the unpacked AARs' res/ (as overlays) by Debian's aapt2 into R classes (the app's, im.crisp.client's and each library package's) and the resource apk that Robolectric
# loads (named in test-classes/com/android/tools/test_config.properties). Usage: build/prepare.sh TARGET_DIR
set -euo pipefail
out=$(realpath -m "$1")
root=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
manifest=$root/src/main/AndroidManifest.xml
for aar in "$out"/aar-files/*.aar; do
  dir=$out/aars/$(basename "$aar" .aar)
  [ -f "$aar" ] && [ ! -d "$dir" ] || continue
  mkdir -p "$dir" "$out/classes"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$out/classes"
  done
done
[ -f "$manifest" ] || { echo "build/prepare.sh: no src/main/AndroidManifest.xml yet, no R made"; exit 0; }
bases=() packages=(im.crisp.client)
for dir in "$out"/aars/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$dir/res.zip" ] || aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    bases+=(-R "$dir/res.zip")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$out/generated-sources/r" "$out/res-app.zip"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
app=()
if [ -d "$root/src/main/res" ]; then
  aapt2 compile --dir "$root/src/main/res" -o "$out/res-app.zip"
  app=(-R "$out/res-app.zip")
fi
# the attr ids that the code writes as numbers keep their values (src/main/stable-ids.txt)
aapt2 link --auto-add-overlay --no-version-vectors --extra-packages "$extra" --stable-ids "$root/src/main/stable-ids.txt" \
  --manifest "$manifest" -I "$fw" "${bases[@]}" "${app[@]}" --java "$out/generated-sources/r" -o "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=com.torvevo.show4me
PROPS
