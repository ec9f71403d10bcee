#!/bin/sh
# Unpacks the AARs it is given into target/classes and links all resources with aapt into target/res.apk.
set -e
rm -rf target/aar target/gen && mkdir -p target/aar target/classes target/gen
res="" packages=""
for aar in "$@"; do
  d=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] || continue
  find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#"@id/#"@+id/#g' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
  res="$res -S $d/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -J target/gen -F target/res.apk -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res --extra-packages "${packages#:}"
javac -nowarn -d target/classes $(find target/gen -name '*.java')
