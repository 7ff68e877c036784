#!/usr/bin/env bash
# mvn generate-sources hook: unzip AARs (copied to target/aar-files by maven-dependency-plugin), put their
# classes in target/classes, run aapt ONCE over app + AAR res (R.java for the app and every library package,
# same ids; binary resources in target/resources.ap_), write Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$1" && pwd); out=$2
aars=$out/aar; classes=$out/classes; gen=$out/generated-sources/aapt; tcfg=$out/test-classes/com/android/tools
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$classes" "$gen" "$tcfg"

rm -rf "$aars"; mkdir -p "$aars"
for f in "$out"/aar-files/*.aar; do
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$aars/$(basename "$f" .aar)" 2>/dev/null || [ $? -eq 11 ]
done
# aapt 10 (v1) rejects some aapt2-era spellings found in newer AARs; rewrite them:
#   <id name="x"/>                              -> <item type="id" name="x"/>
#   <attr name="android:x" format="dimension"/> -> <attr name="android:x"/>  (a framework attr may not be redefined)
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
#   "@id/x" in a layout that declares x further down (aapt 10 resolves ids of overlays in order) -> "@+id/x"
find "$aars" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

res_args=(); pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes"; done
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  # a library needs its own R class when its R.txt is not empty (its code may use it)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -0 wav -0 mp3 \
  -M "$base/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra:com.ly.tool" -J "$gen" -F "$out/resources.ap_"

appPkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
cat > "$tcfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_custom_package=$appPkg
PROPS
echo "android-prep: $((${#res_args[@]} / 2)) res folders, R for $appPkg + ${#pkgs[@]} library packages"
