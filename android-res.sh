#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project's basedir.
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars/,
#  2. puts the classes of its classes.jar and libs/*.jar into target/classes/ (so javac,
#     kotlinc and surefire see them: the output directory is on every class path), with
#     ARouter's support-library references rewritten to AndroidX,
#  3. runs aapt over src/main/res plus the AARs' res/ dirs: R.java for the app package and
#     for the AAR packages + the given extra packages (all sharing one id space) into
#     target/generated-sources/r, and the compiled resources into target/android/resources.apk
#     (which src/test/resources/com/android/tools/test_config.properties points Robolectric to).
# usage: android-res.sh FRAMEWORK_RES_APK [EXTRA_PACKAGES_COLON_SEPARATED]
set -euo pipefail
framework=$1
extra=${2:-}
t=target
# target/app-src is made afresh by maven-resources-plugin right after this script
rm -rf $t/aar $t/generated-sources/r $t/android $t/app-src
mkdir -p $t/aar $t/generated-sources/r $t/android $t/classes

# AAR res/ is written for aapt2; three rewrites make it acceptable to aapt (v1):
#  <id name="x"/>                      -> <item type="id" name="x"/>   (values)
#  <attr format="f" name="android:x"/> -> <attr name="android:x"/>     (values: no re-typing
#                                          of framework attrs in a declare-styleable)
#  "@id/x" before its "@+id/x"         -> "@+id/x"                     (layouts, xml, ...)
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

res=()
pkgs=()
[ -n "$extra" ] && pkgs+=("$extra")
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d $t/classes; fi
  done
  if [ -d "$d/res" ]; then
    aapt1_compat "$d/res"
    res+=(-S "$d/res")
  fi
  # an AAR whose R.txt lists symbols has code that reads <its package>.R
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -f $t/classes/META-INF/MANIFEST.MF

# ARouter 1.5.2 is compiled against the old support library. As Jetifier does in an Android
# build, its class references are rewritten to the AndroidX classes the app ships.
python3 - $t/classes/com/alibaba/android/arouter <<'PY'
import os, struct, sys
MAP = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
         18: 4, 19: 2, 20: 2}
for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if not name.endswith('.class'):
            continue
        path = os.path.join(root, name)
        data = open(path, 'rb').read()
        out, pos = bytearray(data[:10]), 10
        count, i = struct.unpack('>H', data[8:10])[0], 1
        while i < count:
            tag = data[pos]
            if tag == 1:
                n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
                text = data[pos + 3:pos + 3 + n].decode('latin-1')
                for old, new in MAP.items():
                    text = text.replace(old, new)
                raw = text.encode('latin-1')
                out += bytes([1]) + struct.pack('>H', len(raw)) + raw
                pos += 3 + n
            else:
                out += data[pos:pos + 1 + SIZES[tag]]
                pos += 1 + SIZES[tag]
            i += 2 if tag in (5, 6) else 1
        out += data[pos:]
        if out != data:
            open(path, 'wb').write(bytes(out))
PY
# copy-dependencies never deletes: drop the copies so that a version change leaves no stale AAR
rm -rf $t/aars

assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

# -S: the first directory wins, the app's own res comes first; --auto-add-overlay lets the
# later (AAR) directories add resources instead of only overriding them.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$framework" \
  -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F $t/android/resources.apk
