#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies
# copied every AAR to target/aars/<groupId>.<artifactId>-<version>.aar.
#  1. unzips each AAR (jetifying one that still uses the support library) to target/aars/<name>/ and extracts its classes.jar (+ libs/*.jar)
#     into target/classes, so javac and surefire see the library classes
#  2. patches aapt2-only syntax in the AARs' res/ so Debian's aapt (v1) accepts it
#  3. aapt: app res + every AAR's res -> app R.java (final constants) + target/resources.ap_
#  4. writes a tiny R for each library package (and each stand-in library the app names R of) whose inner classes extend the app's
#     (same ids at run time, still compile-time constants; one class per library instead
#     of a full 2.3 MB copy of R per --extra-packages entry)
# usage: prepare-android.sh <basedir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1 out=$2 fw=$3
classes=$out/classes gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$classes" "$gen"
if command -v unzip >/dev/null; then x() { unzip -qo "$1" -d "$2"; }
else x() { (cd "$2" && jar xf "$1"); }; fi
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

res_args=() pkgs=()
for aar in "$out"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && x "$aar" "$d"
  # an AAR still built against the old support library (SmartRefreshLayout 2.x) is rewritten to AndroidX,
  # as Gradle's jetifier would do
  case $(basename "$aar") in androidx.*) ;; *)
    if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" || true; } | grep -qa 'android/support/'; then
      java -cp "$out/jetifier/*" "$base/build/Jetify.java" "$aar" "$aar.jetified" 2>/dev/null
      mv "$aar.jetified" "$aar" && rm -rf "$d" && mkdir -p "$d" && x "$aar" "$d"
    fi;;
  esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then x "$j" "$classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # <id name="x"/>                              -> <item type="id" name="x"/>
    # <attr format="dimension" name="android:x"/> -> <attr name="android:x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # forward reference "@id/x" (declared further down with @+id) -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(pkg_of "$d/AndroidManifest.xml")"); fi
done
rm -f "$classes/META-INF/MANIFEST.MF"

asset_args=()
if [ -d "$base/src/main/assets" ]; then asset_args=(-A "$base/src/main/assets"); fi

set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$fw" -J "$gen" -F "$out/resources.ap_"
set +x

app=$(pkg_of "$base/src/main/AndroidManifest.xml")
app_r=$gen/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$app_r"
types=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$app_r")
# R classes of unserved libraries (stand-ins in stubs/) whose R the app's code names
pkgs+=(com.android.activity com.lqr.emoji com.lxj.xpopup cn.wildfirechat.client com.google.zxing)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app" ] && continue
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do
      # the shop names its goods search layout as the sports app names its own: the shop's R maps it to a shop name
      if [ "$p.$t" = com.android.activity.layout ]; then
        echo "  public static final class $t extends $app.R.$t { public static final int activity_search = $app.R.layout.shop_activity_search; }"
      else echo "  public static final class $t extends $app.R.$t {}"; fi
    done
    echo "}"; } > "$gen/${p//.//}/R.java"
done
