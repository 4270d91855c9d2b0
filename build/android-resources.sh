#!/usr/bin/env bash
# Run by Maven at generate-sources (exec-maven-plugin). Maven puts no AAR on a class path, so this
# unpacks the AARs that copy-dependencies left in target/aar-files (main) and target/aar-test-files
# (main + test): their classes go to target/classes or target/test-classes, their res/ and assets/
# to Debian's aapt, which makes com.student.azhar.R, the libraries' R classes and the resource
# package that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/assets" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/assets" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

res_args=()
packages=()
for aar in "$t"/aar-test-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -qo "$aar" -d "$dir"
    out=$t/test-classes
    [ -f "$t/aar-files/$name.aar" ] && out=$t/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$out" = "$t/classes" ] || continue
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$t/assets/"
    if [ -d "$dir/res" ]; then
        # aapt v1 reads older syntax: rewrite the unpacked copies only, with the same meaning.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A "$t/assets" -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" >/dev/null

# Library R classes: each library's R extends the app's nested classes, whose static fields it
# finds through the superclass; so the app's nested R classes must not be final.
app_r=$t/generated-sources/r/com/student/azhar/R.java
sed -i 's/public static final class/public static class/' "$app_r"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$pkg" = com.student.azhar ] && continue
    dir=$t/generated-sources/r/${pkg//.//}
    mkdir -p "$dir"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for type in $types; do
            echo "    public static final class $type extends com.student.azhar.R.$type {}"
        done
        echo "}"
    } >"$dir/R.java"
done

mkdir -p "$t/test-classes/com/android/tools"
cat >"$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/assets
android_custom_package=com.student.azhar
PROPS
