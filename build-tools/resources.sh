#!/usr/bin/env bash
# The Android resource step that Maven has no plugin for: puts each unpacked AAR's classes.jar on
# the class path (in the classes folder), runs aapt over the manifest, the app's res/, the stand-ins'
# res/ and every AAR's res/, and tells Robolectric where the resource APK is.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$top/target}
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res_args=(-S "$top/src/main/res")
[ -d "$top/stubs/res" ] && res_args+=(-S "$top/stubs/res")
for file in "$out"/aars/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  dest="$out/classes"
  case "$aar" in *androidx.test.*) dest="$out/test-classes";; esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest"
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
done
assets="$top/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.v7.cardview:android.support.compat:android.support.coreui:android.support.coreutils:android.support.fragment:android.support.constraint:com.android.databinding.library:com.android.databinding.library.baseAdapters:android.support.transition:android.support.graphics.drawable \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.taltetra.television.radio.ryta
PROPS
