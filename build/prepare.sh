#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path,
# rewrites what aapt 10 can't read in their res, and runs aapt for the app and the libraries.
set -e
FW="$1"
T="$(mkdir -p "$2" && cd "$2" && pwd)"
cd "$(dirname "$0")/.."
if [ ! -f $T/aar/.done ] || [ pom.xml -nt $T/aar/.done ]; then
  rm -rf $T/aar $T/res-libs
  mkdir -p $T/aar $T/res-libs $T/classes $T/test-classes
  for f in $T/aars/*.aar; do
    n=$(basename "$f" .aar)
    mkdir -p $T/aar/$n
    (cd $T/aar/$n && jar xf "$T/aars/$n.aar")
    case $n in monitor-*|espresso-idling-resource-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
    for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
      [ -f "$j" ] && (cd $dest && jar xf "$j")
    done
    case $n in monitor-*|espresso-idling-resource-*) continue ;; esac
    if [ -d $T/aar/$n/res ]; then
      cp -r $T/aar/$n/res $T/res-libs/$n
      find $T/res-libs/$n -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      find $T/res-libs/$n -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
      find $T/res-libs/$n -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  rm -rf $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
  touch $T/aar/.done
fi
pkgs=()
dirs=()
for d in $T/res-libs/*; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$(basename $d)/AndroidManifest.xml | head -1)
  [ "$p" = androidx.cardview ] || pkgs+=("$p")
  dirs+=(-S "$d")
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${dirs[@]}" \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
