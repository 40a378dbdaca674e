#!/bin/bash
# The Android half of the Maven build, run by exec-maven-plugin at generate-sources:
#  1. links the sources to compile into target/src-build: src/main/java less the files named in
#     not-built.txt, and the stand-ins under stubs/lib;
#  2. explodes the AARs that maven-dependency-plugin copied, puts their classes on the class path
#     (target/classes, or target/test-classes for test-only AARs) and patches their res for aapt v1;
#  3. makes R for the app and every library package, and the resources apk, with Debian's aapt;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.obnotro.seemeandroid

# 1. sources
rm -rf "$T/src-build"
mkdir -p "$T/src-build"
{ grep -v '^\s*\(#\|$\)' not-built.txt || true; } | sed 's/\s*#.*//' | sort -u > "$T/not-built.sorted"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./|src/main/java/|' | sort) \
  | comm -23 - "$T/not-built.sorted" | while read -r f; do
    rel=${f#src/main/java/}
    mkdir -p "$T/src-build/$(dirname "$rel")"
    ln -s "$ROOT/$f" "$T/src-build/$rel"
  done
if [ -d stubs/lib ]; then
  (cd stubs/lib && find . -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
    rel=${f#./}
    mkdir -p "$T/src-build/$(dirname "$rel")"
    ln -s "$ROOT/stubs/lib/$rel" "$T/src-build/$rel"
  done
fi

# 2. AARs
explode() { # aar, classes dir
  local aar=$1 out=$T/aar/$(basename "$1" .aar)
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ -d "$out/res" ]; then
      find "$out/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v([3-9][0-9])(-.*)?$' \
        | while read -r d; do v=$(echo "$d" | sed -E 's/.*-v([0-9]+).*/\1/'); [ "$v" -gt 29 ] && rm -rf "$d"; done
      find "$out/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
        -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' \
        -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item type="dimen" format="fraction" name="\1">\2</item>|g' \
        -e 's|<attr name="android:lStar"\s*/>||g'
      find "$out/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
    fi
    touch "$out/.done"
  fi
}
mkdir -p "$T/classes" "$T/test-classes"
RES_ARGS=()
PACKAGES=(unnamed)
for aar in "$T"/aars/*.aar; do
  explode "$aar" "$T/classes"
  out=$T/aar/$(basename "$aar" .aar)
  [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] && RES_ARGS+=(-S "$out/res")
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
done
for aar in "$T"/aars-test/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] || explode "$aar" "$T/test-classes"
done

# 3. R and the resources apk
mkdir -p "$T/android"
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$T/src-build" --extra-packages "$(printf '%s\n' "${PACKAGES[@]}" | grep -v "^$APP_PACKAGE\$" | sort -u | paste -sd:)" \
  -F "$T/android/resources.ap_"
grep -rl 'int ColorStateListItem_lStar' "$T/src-build" --include=R.java | while read -r r; do
  sed -i 's|\(public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\)\([^;]*\);|&\n        public static \2int ColorStateListItem_android_lStar=\3;|' "$r"
done

# 4. Robolectric's config
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/android/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$APP_PACKAGE
EOF
