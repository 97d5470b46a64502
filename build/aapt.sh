#!/usr/bin/env bash
# Links src/main/res with the AARs' res through Debian's aapt into R.java (the app's package and each
# AndroidX package) and target/resources.ap_; puts each AAR's classes.jar on the class path, and
# writes the config through which Robolectric finds the manifest and the linked resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$(realpath -m "${1:-target}")
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=()
for a in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  # androidx.test's monitor is a test dependency: its classes go to the test class path
  case $d in */monitor-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  # the app carries its own ImageHeaderParserUtils, in place of Glide's
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'com/bumptech/glide/load/ImageHeaderParserUtils*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 takes no <id> tag inside <resources>
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.draladex.photocollagemakernew
PROPS
