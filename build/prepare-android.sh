#!/usr/bin/env bash
# Prepares what javac, kotlinc and Robolectric need from the Android side of the build:
#  1. mirrors src/main/java into target/app-sources, less the files named in
#     build/excluded-sources.txt (the one exclusion list: files that do not compile yet), and
#     adds the stand-ins under stubs/;
#  2. unpacks the classes of every AAR into target/classes (test-only AARs into
#     target/test-classes), since Maven puts no AAR on a class path;
#  3. runs Debian's aapt over the app's and the AARs' resources: it writes com.sepamo.app.R and
#     the libraries' R classes, and the resource package Robolectric loads;
#  4. writes the test_config.properties through which Robolectric finds manifest and resources.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="${1:-$base/target}"
framework=/usr/share/android-framework-res/framework-res.apk
excluded="${EXCLUDED_SOURCES:-$base/build/excluded-sources.txt}"

# 1. sources
rm -rf "$target/app-sources"
mkdir -p "$target/app-sources"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | grep -vxF -f <(grep -v '^#' "$excluded" | sed '/^$/d'; echo '//none') \
  | tar -cf - -T - | tar -xf - -C "$target/app-sources")
# Stand-ins for outside services (stubs/) compile with the app.
if [ -d "$base/stubs" ]; then cp -r "$base/stubs/." "$target/app-sources/"; fi

# 2. AAR classes and resources (the app's own classes are compiled afresh each time, so that a
#    file taken out of the build leaves no class behind)
rm -rf "$target/classes/unnamed" "$target/classes/com/example"
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-res"
res_args=()
packages=()
for scope in main test; do
  out="$target/classes"; [ "$scope" = test ] && out="$target/test-classes"
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name="$(basename "$aar" .aar)"
    dir="$target/aar-res/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
      for lib in "$dir"/libs/*.jar; do
        [ -e "$lib" ] && unzip -qq -o "$lib" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
      done
      if [ -d "$dir/res" ]; then
        # Android 10's aapt reads neither <id name="x"/> nor the attribute android:lStar.
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's|<id name="([^"]+)" */>|<item type="id" name="\1"/>|g' \
          -e 's|name="android:lStar"|name="android_lStar"|g' \
          -e 's|android:lStar="[^"]*"||g'
      fi
    fi
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done
# The local attribute that stands for android:lStar.
mkdir -p "$target/aar-res/lstar/res/values"
printf '<resources><attr name="android_lStar" format="float"/></resources>\n' \
  > "$target/aar-res/lstar/res/values/lstar.xml"

# 3. R classes and the resource package
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -S "$target/aar-res/lstar/res" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/app-resources.ap_"

# 4. Robolectric's view of the app
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-resources.ap_
android_custom_package=com.sepamo.app
PROPS
