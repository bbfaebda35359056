#!/usr/bin/env bash
# Build step for the Android parts that stock Maven lacks (called by pom.xml, antrun, in the one mvn run):
# unpacks each AAR, puts its classes.jar (and libs/*.jar) on the classpath (target/classes),
# runs Debian's aapt over the app's and the AARs' resources to make R.java and the resource APK,
# and writes the config that tells Robolectric where they are.
# Usage: android-build.sh <basedir> <target dir> <aar files...>
set -euo pipefail
base=$1; target=$2; shift 2
aars=$target/aars; classes=$target/classes; gen=$target/generated-sources/r
mkdir -p "$aars" "$classes" "$gen"
res_args=(); packages=()
for aar in "$@"; do
  [[ $aar == *.aar ]] || continue
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    # Android 10's aapt rejects format= on android: attrs (constraintlayout), the <id> tag and
    # ids used in a layout before they are declared
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} + 2>/dev/null || true
    find "$dir/res" -name 'values*.xml' -exec perl -pi -e \
      's{(<attr\b[^>]*name="android:[^"]*"[^>]*>)}{($t=$1)=~s/ format="[^"]*"//; $t}ge; s{<id name=}{<item type="id" name=}g' {} + 2>/dev/null || true
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
[ -d "$base/src/main/res" ] && res_args=(-S "$base/src/main/res" "${res_args[@]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.hihonor.popularapps
EOT
