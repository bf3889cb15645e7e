#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, puts their classes on the class path (by
# unzipping into target/classes or target/test-classes), links all resources
# with Debian's aapt against the API-29 framework-res.apk, and writes
# Robolectric's test_config.properties.
# Also copies the sources that are in the build (src/main/java less build/excluded.txt, and stubs/) to
# <build dir>/app-src, and jetifies SmartRefreshLayout (compiled against android.support).
# Args: <basedir> <build dir> <app package>
set -euo pipefail
BASE="$1"; OUT="$2"; PKG="$3"

# Sources: every file of src/main/java except those listed in build/excluded.txt (one path a line, relative to
# src/main/java; # starts a comment), plus stubs/.
rm -rf "$OUT/app-src"; mkdir -p "$OUT/app-src"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$OUT/all-src.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/build/excluded.txt" | sort -u > "$OUT/excluded-src.txt"
comm -23 "$OUT/all-src.txt" "$OUT/excluded-src.txt" > "$OUT/included-src.txt"
(cd "$BASE/src/main/java" && tr '\n' '\0' < "$OUT/included-src.txt" | xargs -0 -r cp --parents -t "$OUT/app-src")
[ -d "$BASE/stubs" ] && (cd "$BASE/stubs" && find . -type f \( -name '*.java' -o -name '*.kt' \) -print0 | xargs -0 -r cp --parents -t "$OUT/app-src")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

AND="$OUT/android"
rm -rf "$AND"; mkdir -p "$AND/aars" "$AND/gen" "$OUT/classes" "$OUT/test-classes/com/android/tools"

# $1 = file holding the ':'-separated AAR paths written by dependency:build-classpath
# $2 = directory into which the classes go; for main AARs also collects LIB_RES (res dirs) and PKGS (R packages)
unpack_list() {
  local list="$1" dest="$2" aar name dir
  [ -s "$list" ] || return 0
  IFS=: read -r -a aars < "$list" || true   # no trailing newline -> read returns 1
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$AND/aars/$name"
    mkdir -p "$dir"
    if [[ "$name" == refresh-layout-* ]]; then
      # compiled against android.support: rewrite to AndroidX with the served jetifier-processor
      [ -s "$OUT/jetifier-cp.txt" ] || mvn -B -q -f "$BASE/build/jetifier/pom.xml" dependency:build-classpath \
        -Dmdep.outputFile="$OUT/jetifier-cp.txt" >/dev/null
      java -cp "$(cat "$OUT/jetifier-cp.txt")" "$BASE/build/jetifier/Jet.java" "$aar" "$AND/aars/$name-jetified.aar" >/dev/null
      aar="$AND/aars/$name-jetified.aar"
    fi
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$dest"; fi
    if [ -d "$dir/libs" ]; then for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done; fi
    if [ "$dest" = "$OUT/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # AARs are written for aapt2; rewrite the two aapt2-only forms that aapt (v1) rejects:
      #  <id name="x"/>                         -> <item type="id" name="x"/>
      #  <attr format="float" name="android:alpha"/> inside declare-styleable -> drop format (redefinition error)
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e '/<attr name="android:lStar"\/>/d'
      # (android:lStar is API 31; framework-res.apk is API 29. core reads it only below API 31.)
      LIB_RES+=("$dir/res")
    fi
    if [ "$dest" = "$OUT/classes" ] && [ -f "$dir/AndroidManifest.xml" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
    fi
  done
}

LIB_RES=(); PKGS=()
unpack_list "$OUT/aar-main.txt" "$OUT/classes"
unpack_list "$OUT/aar-test.txt" "$OUT/test-classes"
PKGS+=(com.jalvilio.common)  # the app's own common module reads its R from its package
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# aapt (v1) rejects a forward "@id/x" (x declared later by "@+id/x"), which aapt2 accepts:
# declare every id named in any layout/menu/xml as <item type="id"> in an extra, lowest-priority res dir.
mkdir -p "$AND/ids-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "${LIB_RES[@]}" \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$AND/ids-res/values/ids.xml"
LIB_RES+=("$AND/ids-res")
RES_ARGS=(); for d in "${LIB_RES[@]}"; do RES_ARGS+=(-S "$d"); done

# Leftmost -S wins: the app first, then the libraries in Maven's order (dependents before dependencies).
cp "$BASE/src/main/AndroidManifest.xml" "$AND/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$AND/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  -J "$AND/gen" \
  -F "$AND/resources.ap_"

# aapt writes one full R.java (~2 MB, mostly javadoc) per --extra-packages entry; dropping the comments
# roughly halves javac time.
find "$AND/gen" -name R.java -print0 | xargs -0 -r perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'

mkdir -p "$AND/assets"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$AND/AndroidManifest.xml
android_merged_assets=$( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets" || echo "$AND/assets" )
android_resource_apk=$AND/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: ${#LIB_RES[@]} res dirs linked, R.java for $PKG + ${#PKGS[@]} library packages"
