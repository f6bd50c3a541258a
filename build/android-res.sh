#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): unpacks every AAR dependency under target/,
# puts its classes on the class path (test-only AARs into target/test-classes) and compiles all
# resources (app, stubs, AARs) with Debian's aapt into R classes and target/app.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 aar, $2 class dir
  local aar=$1 out
  out="$T/aars/$(basename "$aar" .aar)"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    if [ -d "$out/res" ]; then
      # aapt v1 does not read three aapt2 spellings; rewrite them in this copy only.
      find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$out/res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
    fi
  fi
  [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$2"
  for jar in "$out"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
  return 0
}

main_aars=$(tr ':' '\n' < "$T/aars-main.txt" | sort -u)
test_aars=$(tr ':' '\n' < "$T/aars-test.txt" | sort -u)
res_args=(-S src/main/res -S stubs/res)
packages=com.viterbi.common
for aar in $main_aars; do
  unpack "$aar" "$T/classes"
  out="$T/aars/$(basename "$aar" .aar)"
  [ -d "$out/res" ] && res_args+=(-S "$out/res")
  if [ -s "$out/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)"
  fi
done
for aar in $(comm -13 <(echo "$main_aars") <(echo "$test_aars")); do
  unpack "$aar" "$T/test-classes"
done

aapt package -f -m -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
  -A src/main/assets --auto-add-overlay --custom-package cn.wpfmfrtbn.sbdm \
  --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/app.ap_"
