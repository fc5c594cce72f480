#!/usr/bin/env bash
# Unzips the AARs that Maven copied to $T/aars, puts their classes into $T/classes, rewrites a copy of
# their res for aapt v1, and runs Debian's aapt to make R (app, common lib and libraries) and resources.ap_.
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$T/libres" "$T/extra-ids/values" "$T/generated-sources/r" "$T/aapt"
pkgs="com.garrevex.common:me.yokeyword.fragmentation"
res_args=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done2" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      rm -rf "$T/libres/$name"; cp -r "$dir/res" "$T/libres/$name"
      # aapt v1: <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attrs in styleables
      find "$T/libres/$name" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]+")#<attr \1#g'
    fi
    touch "$dir/.done2"
  fi
  [ -d "$T/libres/$name" ] && res_args+=(-S "$T/libres/$name")
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
# every @+id / @id that a library layout uses, declared up front (aapt v1 wants them before use)
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$T"/libres 2>/dev/null | sed -E 's#@\+?id/##' | sort -u | sed -E 's#(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/extra-ids/values/ids.xml"
stamp="$T/aapt/.stamp"
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$T/aars" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${assets[@]}" \
  -S src/main/res "${res_args[@]}" -S "$T/extra-ids" \
  --extra-packages "$pkgs" -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"
# new R constants are inlined into the app's classes: make javac recompile them all
rm -rf "$T/maven-status"
touch "$stamp"
