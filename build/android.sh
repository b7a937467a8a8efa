#!/usr/bin/env bash
# Does for Maven what it can't do with Android libraries: opens the AARs that the dependency plugin
# copied to target/aar (main/ for the app, test/ for the tests), puts their classes on the class
# path, and has Debian's aapt make R and the resource package (target/resources.ap_) that
# Robolectric loads.
set -e
cd "$(dirname "$0")/../target"
res=""
paquetes=""
for tipo in main test; do
    destino=classes
    [ $tipo = test ] && destino=test-classes
    mkdir -p $destino
    for aar in aar/$tipo/*.aar; do
        dir=aar/abiertas/$(basename "$aar" .aar)
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d $destino
        done
        if [ $tipo = main ]; then
            [ -d "$dir/res" ] && res="$res -S $dir/res"
            paquetes="$paquetes:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
        fi
    done
done
mkdir -p generated-sources/r tmp
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r --extra-packages "${paquetes#:}" -F resources.ap_
