#!/bin/sh
# Android part of the Maven build, run by exec-maven-plugin in generate-sources.
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath)
#     and puts the classes of its classes.jar (and libs/*.jar) into target/classes
#     (test-only AARs, e.g. androidx.test:monitor, into target/test-classes);
#  2. compiles the app's res/ with the libraries' res/ using Debian's aapt into
#     target/app.ap_ and writes R.java for the app package and for every library package;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-res.sh <basedir> <build dir> <jar tool>
set -eu
base=$1
build=$2
jar=${3:-jar}
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$aapt" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

aars=$build/aar
gen=$build/generated-sources/r
classes=$build/classes
testclasses=$build/test-classes

# Nothing to do when the AAR lists, res/, assets/, the manifest and this
# script are as they were at the last run.
stamp=$build/android-res.stamp
inputs=$(cat "$build/aar-main.txt" "$build/aar-test.txt")
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$build/app.ap_" ] &&
   [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$0" \
           -newer "$stamp" 2>/dev/null | head -n 1)" ]; then
  echo "android-res: up to date"
  exit 0
fi
rm -rf "$aars" "$gen" "$stamp"
mkdir -p "$aars" "$gen" "$classes" "$testclasses/com/android/tools"

# extract <zip> <folder>: unzip when the machine has it (fast), else the JDK's jar tool
extract() {
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && "$jar" xf "$1")
  fi
}

# unpack <list file> <prefix> <classes dir>: one folder per AAR, numbered in Maven's
# resolution order (two AARs may share a file name, e.g. runtime-1.1.1.aar).
unpack() {
  n=0
  for aar in $(tr ':' ' ' < "$1"); do
    n=$((n + 1))
    dir=$aars/$2$(printf %03d $n)-$(basename "$aar" .aar)
    mkdir -p "$dir"
    extract "$aar" "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$3"; fi
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
unpack "$build/aar-main.txt" "" "$classes"
unpack "$build/aar-test.txt" "test-" "$testclasses"

# -S: the app's res first (it wins), then the libraries' in Maven's order; -A likewise.
set -- -S "$base/src/main/res"
if [ -d "$base/src/main/assets" ]; then set -- "$@" -A "$base/src/main/assets"; fi
packages=""
for dir in "$aars"/[0-9]*; do
  if [ -d "$dir/res" ]; then set -- "$@" -S "$dir/res"; fi
  if [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ]; then set -- "$@" -A "$dir/assets"; fi
  # a library whose R.txt is not empty has classes that use its own R class
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case ":$packages:" in *":$pkg:"*) ;; *) packages=${packages:+$packages:}$pkg ;; esac
  fi
done
if [ -n "$packages" ]; then set -- "$@" --extra-packages "$packages"; fi

"$aapt" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -J "$gen" \
  -F "$build/app.ap_" \
  "$@"

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
cat > "$testclasses/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/app.ap_
android_custom_package=$app_package
EOF
printf %s "$inputs" > "$stamp"
