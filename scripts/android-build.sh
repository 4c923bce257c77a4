#!/usr/bin/env bash
# Build step run by Maven (generate-sources): what the Android Gradle plugin would do for this app.
# It unpacks the AARs that maven-dependency-plugin copied to target/aar, rewrites the two built on the
# old support library to AndroidX (jetifier), puts every library's classes on the class path
# (target/classes; Robolectric's androidx.test:monitor into target/test-classes), links the app's and
# the libraries' resources with aapt into R classes and the resource package, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
framework_res="$1"
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
unpacked="$target/aar-unpacked"
gen="$target/generated-sources/r"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

# The first commit holds the R classes of these packages with their own numeric ids.
own_r=" androidx.lifecycle.runtime androidx.lifecycle.viewmodel.savedstate "
old_support=" floatingsearchview viewpropertyobjectanimator "
# Robolectric's own AARs: on the test class path only.
test_only=" monitor espresso-idling-resource "

packages=()
resdirs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    src="$aar"
    if [[ "$old_support" == *" $name "* ]]; then
      src="$target/aar-jetified/$name.aar"
      mkdir -p "$target/aar-jetified"
      java -cp "$target/jetifier/*" "$base/scripts/Jetify.java" "$aar" "$src"
    fi
    unzip -q -o "$src" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 rewrites: no format on redeclared android: attrs, <id> as <item type="id">, @+id in layouts.
      find "$dir/res" -path "*/values*" -name "*.xml" -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
      find "$dir/res" -path "*/layout*" -name "*.xml" -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    classes="$target/classes"
    [[ "$test_only" == *" $name "* ]] && classes="$target/test-classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      # unzip exits with 11 (and a caution) when a jar has no META-INF to leave out
      [ ! -f "$jar" ] || unzip -q -o "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null || [ $? = 11 ]
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [[ "$own_r" != *" $package "* ]]; then
      packages+=("$package")
    fi
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" \
  --extra-packages "$extra" \
  -I "$framework_res" \
  -J "$gen" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.jallano.npcstore.carneiro
EOF
