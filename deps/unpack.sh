#!/bin/sh
# Unpacks each AAR of target/aars into target/aar/<name>/ and its classes into target/classes.
set -e
rm -rf aar && mkdir -p aar classes
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aar/$n"
  (cd "aar/$n" && jar xf "../../$f")
  for j in "aar/$n/classes.jar" aar/"$n"/libs/*.jar; do
    [ -f "$j" ] && (cd classes && jar xf "../$j")
  done
done
python3 "$(dirname "$0")/jetify.py" classes/com/scwang
rm -rf classes/META-INF/versions classes/module-info.class classes/META-INF/*.SF classes/META-INF/*.RSA
exit 0
