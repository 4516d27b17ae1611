#!/bin/bash
# Resource step of the Maven build (called by maven-antrun-plugin with the target folder).
# It unpacks each AAR that Maven copied to target/aar-files: its classes join the compile and
# test class paths through target/classes, and its res/ joins the resources. Debian's aapt compiles src/main/res with the unpacked AARs' res/ folders, generates R for the
# app's package, for the other R packages the sources import and for each library's package,
# packs the resource apk, and writes the config that tells Robolectric where it is.
set -euo pipefail
target=$1
root=$(pwd)
gen="$target/generated-sources/r"
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    python3 "$root/build/fix_library_res.py" "$dir"
  fi
done
# Classes compiled from the project's own sources by an earlier build are removed, so that a file
# taken back onto the exclusion list does not linger on the class path.
rm -rf "$target/classes/com/obvobex" "$target/classes/unnamed" "$target/classes/com/zadfresh"
for source in $(cd "$root" && find src/main/java stubs/java -name '*.java' -not -path 'src/main/java/com/obvobex/*' -not -path 'src/main/java/unnamed/*'); do
  class="${source#src/main/java/}"; class="${class#stubs/java/}"; class="$target/classes/${class%.java}"
  rm -f "$class.class" "$class"\$*.class
done
res_args=(-S "$root/src/main/res")
packages=(com.obvobex.zadfresh unnamed)
for dir in "$target"/aars/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$package" ] && packages+=("$package")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.apk"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.apk
android_custom_package=com.zadfresh.zadfresh
PROPS
