#!/usr/bin/env bash
# Android steps of the Maven build (exec-maven-plugin, phase generate-sources).
# Needs aapt and android-framework-res (Debian), unzip, JDK 17 (javac).
#  1. unpack the AARs listed by maven-dependency-plugin in target/aars-{main,test}.txt;
#     each classes.jar goes into target/classes (test-only AARs: target/test-classes)
#  2. copy src/main/res and add values/public.xml pinning the ids of the hand-kept R.java
#  3. aapt: target/resources.ap_ plus R.java for every library package, compiled into
#     target/classes (aapt's R for the app package is dropped: the hand-kept one is used)
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")"
B=$PWD/target
APP_PKG=com.pelvaza.manaccessory
APP_R=src/main/java/${APP_PKG//.//}/R.java
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$B/aar" "$B/res" "$B/r-src"
mkdir -p "$B/aar" "$B/r-src" "$B/classes" "$B/test-classes/com/android/tools" "$B/assets"

# aapt v1 rejects three things aapt2 takes: the <id name=".."/> shorthand, a framework attr
# redeclared with a format, and an @id/ reference that comes before its @+id/ in a layout
aapt1_compat() {
  find "$1" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

# 1. AARs
res_dirs=() pkgs=()
unpack() { # $1 = list of AAR files, $2 = where their classes go
  local aar d j
  for aar in $(tr ':' ' ' < "$1"); do
    d=$B/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    if [ "$2" = "$B/classes" ] && [ -d "$d/res" ]; then
      aapt1_compat "$d/res"
      res_dirs+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    fi
  done
}
unpack "$B/aars-main.txt" "$B/classes"
pkgs+=(com.facebook.login) # VariantAdapter borrows an appcompat layout through this R class
unpack "$B/aars-test.txt" "$B/test-classes"

# 2. app resources; public.xml pins each R.java entry the app defines (all ids: declared here)
cp -r src/main/res "$B/res"
aapt1_compat "$B/res"
{
  for f in "$B"/res/*/*; do # file resources: "type name"
    dir=$(basename "$(dirname "$f")"); name=$(basename "$f")
    [ "${dir%%-*}" = values ] || echo "${dir%%-*} ${name%%.*}"
  done
  cat "$B"/res/values*/*.xml | tr '\n' ' ' | grep -oE '<[a-z-]+ [^>]*>' | awk '
    !match($0, / name="[^"]+"/) { next }
    { name = substr($0, RSTART + 7, RLENGTH - 8); type = substr($1, 2) }
    type == "item" { if (!match($0, / type="[^"]+"/)) next; type = substr($0, RSTART + 7, RLENGTH - 8) }
    type ~ /-array$/ { type = "array" }
    type ~ /^(string|color|dimen|style|bool|integer|fraction|drawable|plurals|array|id)$/ { print type, name }'
} > "$B/defined.txt"
# aapt v1 keeps type 1 for attr, so anim (0x7f01 in R.java) can't be pinned; no code reads R.anim
awk 'FILENAME == ARGV[1] { n = $2; gsub(/[.:-]/, "_", n); have[$1 " " n] = $2; next }
     /static final class/ { t = $5 }
     /static final int [A-Za-z0-9_]+ = 0x/ {
       n = $5; id = $7; sub(/;.*/, "", id)
       if (t == "id") print "  <item type=\"id\" name=\"" n "\"/>"
       if (t == "id" || (t != "anim" && (t " " n) in have))
         print "  <public type=\"" t "\" name=\"" (t == "id" ? n : have[t " " n]) "\" id=\"" id "\"/>"
     }
     BEGIN { print "<resources>" } END { print "</resources>" }' \
  "$B/defined.txt" "$APP_R" > "$B/res/values/public.xml"

# 3. aapt; the app's own R is the hand-kept one
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S "$B/res" "${res_dirs[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -F "$B/resources.ap_" -J "$B/r-src"
rm "$B/r-src/${APP_PKG//.//}/R.java"
"${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 -d "$B/classes" $(find "$B/r-src" -name '*.java')

# 4. what the Android Gradle plugin writes for Robolectric's binary resources
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$B/assets
android_custom_package=$APP_PKG
EOF
