#!/usr/bin/env bash
# Test-scope AARs (androidx.test monitor, brought by Robolectric): their classes into $T/test-classes.
set -euo pipefail
T=${1:-target}
mkdir -p "$T/test-classes"
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  d=$(mktemp -d); unzip -q -o "$aar" classes.jar -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'
  rm -rf "$d"
done
