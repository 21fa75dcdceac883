#!/usr/bin/env bash
# Unpacks the AAR/apklib libraries onto the class path and makes R and the resource package with aapt.
set -euo pipefail
base=$1; out=$2
lib=$out/aar-libs
rm -rf "$lib"; mkdir -p "$lib" "$out/classes" "$out/aar-test-classes" "$out/generated-sources/r" "$out/generated-sources/apklib"
res_args=(); pkgs=()
unpack() { # $1 archive, $2 classes dir
  local name d
  name=$(basename "$1"); d=$lib/$name; mkdir -p "$d"
  (cd "$d" && jar xf "$1")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$j")
  done
  rm -rf "$2/META-INF"
  if [ -d "$d/src" ]; then cp -r "$d/src/." "$out/generated-sources/apklib/"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for f in "$out"/aar-files/main/*; do [ -f "$f" ] && unpack "$f" "$out/classes"; done
for f in "$out"/aar-files/test/*; do
  [ -f "$out/aar-files/main/$(basename "$f")" ] || unpack "$f" "$out/aar-test-classes"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  -S "$base/src/main/res" "${res_args[@]}" ${extra:+--extra-packages "$extra"}
