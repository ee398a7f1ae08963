#!/bin/sh
# Build step (see pom.xml): unpacks each copied AAR's classes.jar into target/classes, then makes
# the R classes with Debian's aapt: com.weldaza.blade.R from src/main/res, and for each AAR's
# package an R holding the ids of its R.txt, which this aapt cannot compile from the AARs' res.
set -e
cd target
rm -rf aar-x gen && mkdir -p classes gen/res/values gen/src
packages=com.weldaza.blade
for aar in aar/*.aar; do
  x=aar-x/$(basename "$aar" .aar)
  mkdir -p "$x" && unzip -qo "$aar" -d "$x"
  unzip -qo "$x/classes.jar" -d classes
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")
done
{ echo '<resources>'
  cat aar-x/*/R.txt | awk '$2 == "id" { print $3 }' | sort -u | sed 's|.*|<item type="id" name="&"/>|'
  echo '</resources>'; } > gen/res/values/ids.xml
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S gen/res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" -J gen/src -F res.apk
javac -nowarn -d classes $(find gen/src -name R.java)
