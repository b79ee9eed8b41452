#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of every AAR dependency into target/classes
# (test-only AARs into target/test-classes), generates R.java and target/resources.ap_ with
# Debian's aapt from src/main/res and the AARs' res, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar" "$t/generated-sources/r"

res_args=()
packages=()

unpack() {
  local aar=$1 dest=$2 d
  d=$t/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # aapt 1 does not know the <id> tag of newer AARs
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
    fi
  fi
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$dest"; fi
  for jar in "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  if [ "$dest" = "$t/classes" ]; then
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  fi
}

IFS=: read -r -a main_aars < "$t/aars.txt" || true
IFS=: read -r -a test_aars < "$t/aars-test.txt" || true
for aar in "${main_aars[@]}"; do unpack "$aar" "$t/classes"; done
for aar in "${test_aars[@]}"; do
  case ":$(cat "$t/aars.txt"):" in
    *":$aar:"*) ;;
    *) unpack "$aar" "$t/test-classes" ;;
  esac
done

# android:lStar (API 31) is used by core's res; the API 29 framework lacks it, so a tiny package
# "android" declares it under its SDK 35 id.
lstar=$t/lstar
if [ ! -f "$lstar/lstar.apk" ]; then
  mkdir -p "$lstar/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$lstar/AndroidManifest.xml"
  cat > "$lstar/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -I "$framework" -F "$lstar/lstar.apk"
fi

extra=$(IFS=:; echo "${packages[*]}")
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" -I "$lstar/lstar.apk" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_" 2> "$t/aapt.log" \
  || { cat "$t/aapt.log" >&2; exit 1; }
# the lStar package makes aapt warn about attr counts on every lookup; show the rest
grep -v -e 'beyond type entryCount' -e 'entry count inconsistent' "$t/aapt.log" >&2 || true

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.hj.taxandloan
EOF
