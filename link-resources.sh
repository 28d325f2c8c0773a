#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class folders and
# links src/main/res with theirs through Debian's aapt into R classes and target/app-resources.ap_.
# $1: the framework-res.apk to link against.
set -e
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
unpack() {
    for a in $t/aars/$1/*.aar; do
        d=${a%.aar}
        unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*'; fi
        done
    done
}
unpack main $t/classes
unpack test $t/test-classes
res=()
pkgs=()
for d in $t/aars/main/*/; do
    if [ -d "$d/res" ]; then
        # aapt 1 rejects <id name=.../> in values.
        find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res+=(-S "$d/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/app-resources.ap_
