#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that it copied to target/aar, puts their classes
# in target/classes, and has Debian's aapt make R and the resource apk that
# Robolectric loads through com/android/tools/test_config.properties.
set -eu
t=$PWD/target
res=() pkgs=()
for f in "$t"/aar/*.aar; do
    d=${f%.aar}
    rm -rf "$d" && unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
    done
    if [ -d "$d/res" ]; then
        # aapt 1 knows <item type="id"> but not <id>.
        grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
        res+=(-S "$d/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

# android:lStar (API 31) is missing from Debian's framework-res.apk (API 29): a stub apk adds it.
mkdir -p "$t/stub/res/values" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
echo '<manifest package="android"/>' > "$t/stub/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > "$t/stub/res/values/attrs.xml"
aapt package -f -x -M "$t/stub/AndroidManifest.xml" -S "$t/stub/res" -F "$t/stub.apk"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -I "$t/stub.apk" \
    -S src/main/res "${res[@]}" -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_" 2> >(grep -v 'beyond type entryCount' >&2)
# aapt 1 refuses asset names that are not ASCII (the chapters' are Devanagari): jar adds them.
jar uMf "$t/resources.ap_" -C src/main assets

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dravaro.hindisolutions\n' \
    "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
