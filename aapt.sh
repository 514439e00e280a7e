#!/bin/bash
# Builds the resources with Debian's aapt: puts each AAR's classes on the class paths (test AARs on the
# test class path only), then makes R for the app and every library, and the resource apk that
# Robolectric loads, from the app's res/ and the libraries' res/.
set -e
cd "$(dirname "$0")/target"
res="-S ../src/main/res"
packages=""
for aar in aar/*/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
    case $aar in aar/test/*) classes=test-classes ;; *) classes=classes ;; esac
    mkdir -p $classes
    [ -f "$dir/classes.jar" ] && (cd $classes && jar xf "../$dir/classes.jar")
    [ -d "$dir/res" ] && [ $classes = classes ] || continue
    # Debian's aapt 1 refuses <id name="..."/>; <item type="id"/> says the same.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "${packages#:}" -F resources.ap_
