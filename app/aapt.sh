#!/bin/sh
# Resources: the app's res first, then each library's res (copies that fixres.py fixes for aapt v1); aapt makes
# target/resources.apk and target/aapt/R.txt, and fixres.py writes the R classes from that R.txt.
set -e
[ -d ../deps/target/aar ] || { echo "aapt.sh: build the deps module first" >&2; exit 1; }
mkdir -p target/aapt
python3 fixres.py > target/aapt/libres.txt
S=""
for d in $(cat target/aapt/libres.txt); do S="$S -S $d"; done
A=""
if [ -d ../src/main/assets ]; then A="-A ../src/main/assets"; fi
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -J target/aapt --output-text-symbols target/aapt \
  -F target/resources.apk
cp ../src/main/AndroidManifest.xml target/AndroidManifest.xml
python3 fixres.py r
