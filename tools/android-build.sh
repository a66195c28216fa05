#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources):  android-build.sh <basedir> <build-dir>
#  1. checks that aapt + framework-res.apk (+ unzip) are installed (.ci/run installs them)
#  2. explodes the AARs that maven-dependency-plugin copied to <build-dir>/aars (compile scope)
#     and <build-dir>/aars-test (test scope); unzips each classes.jar (+ libs/*.jar) into
#     target/classes resp. target/test-classes, so they are on javac's and surefire's class path
#  3. aapt: src/main/res + the AARs' res/ -> R.java for the app and every library package,
#     and <build-dir>/resources.ap_ (resources.arsc, compiled XML, manifest, assets) for Robolectric
set -euo pipefail
BASE=$1
T=$2
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APT_PKGS="aapt android-framework-res unzip"

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FW" ] || ! command -v unzip >/dev/null 2>&1; then
  echo "[android-build] missing tools: run (as root) apt-get install $APT_PKGS" >&2
  exit 1
fi

# explode <dir with .aar files> <exploded dir> <classes output dir>
explode() {
  local src=$1 exp=$2 out=$3 aar d j
  mkdir -p "$exp" "$out"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    d="$exp/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
    done
  done
}
explode "$T/aars"      "$T/aar-exploded/main" "$T/classes"
explode "$T/aars-test" "$T/aar-exploded/test" "$T/test-classes"

# -S order = overlay priority: app first, then libraries by R.txt size (a library's R.txt also
# lists its dependencies' symbols, so a consumer sorts before the libraries it overrides).
# --extra-packages: every library whose R.txt is non-empty gets its own R class.
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
while read -r n d; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ "$n" -gt 0 ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < <(for d in "$T"/aar-exploded/main/*; do
           if [ -f "$d/R.txt" ]; then echo "$(wc -l < "$d/R.txt") $d"; fi
         done | sort -k1,1nr -k2)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSETS=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
mkdir -p "$T/generated-sources/aapt"

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/aapt" \
  -F "$T/resources.ap_"
