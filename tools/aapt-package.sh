#!/usr/bin/env bash
# Usage: aapt-package.sh MANIFEST APP_RES_DIR TARGET_DIR FRAMEWORK_RES_APK ANDROID_ALL_JAR [EXTRA_PACKAGES]
#   EXTRA_PACKAGES: colon-separated packages that get a full copy of the app's R (aapt --extra-packages)
#
# 1. unzips the AARs that maven-dependency-plugin copied to TARGET/aar-files/{main,test}/*.aar
#    into TARGET/aars/<name> and TARGET/test-aars/<name>;
# 2. makes aapt(v1)-compatible copies of their res/ dirs in TARGET/aar-res/<name>
#    (AARs are built by aapt2, whose input syntax is a superset of aapt v1's);
# 3. builds TARGET/fwext/framework-ext.apk: a stub "android" package (id 0x01) that declares the
#    public framework resources newer than framework-res.apk (API 29) that the AARs reference
#    (android:lStar, @android:color/system_*...), with their real ids read from android.R in the
#    android-all jar, and foregroundServiceType with API 34's flags, so aapt can link against API 29 +
#    these;
# 4. runs aapt once:  TARGET/generated-sources/r/<app package>/R.java, TARGET/r-txt/R.txt and
#                     TARGET/resources.ap_ (binary resources + compiled manifest, read by Robolectric);
# 5. writes R.java for every AAR package that has an R.txt (AAR classes.jar carries no R classes),
#    with only that library's symbols, valued from the app's R.txt.
# Needs: aapt + android-framework-res (Debian), javap (JDK), unzip or jar, sed/awk/grep.
set -euo pipefail
MANIFEST=$1 APP_RES=$2 T=$3 FRAMEWORK=$4 ANDROID_ALL=$5 EXTRA=${6-}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() { # zip dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

GEN=$T/generated-sources/r
rm -rf "$T/aars" "$T/test-aars" "$T/aar-res" "$T/fwext" "$GEN"
mkdir -p "$T/aars" "$T/test-aars" "$T/aar-res" "$T/fwext/res/values" "$GEN"
for f in "$T"/aar-files/main/*.aar; do [ -e "$f" ] && unzip_to "$f" "$T/aars/$(basename "$f" .aar)"; done
# aar-files/test has every AAR of the test class path (excludeScope does not narrow it): keep the test-only ones
for f in "$T"/aar-files/test/*.aar; do
  [ -e "$f" ] && [ ! -e "$T/aar-files/main/$(basename "$f")" ] && unzip_to "$f" "$T/test-aars/$(basename "$f" .aar)"
done

# ---- 2. aapt2 -> aapt v1 syntax ------------------------------------------------------------
res_args=()
pkgs=()
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  w=$T/aar-res/$name
  cp -r "$d/res" "$w"
  # (a) aapt v1 rejects re-declaring a framework attr with a format: <attr format="x" name="android:y"/>
  find "$w" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # (b) (2nd expr) aapt2 short form <id name="x"/> -> <item type="id" name="x"/>
  #     (3rd expr) aapt2 accepts a fraction in <dimen>, aapt v1 only as <item type="dimen" format="fraction">
  # (c) aapt v1 needs an id to exist before "@id/x" is used; "@+id/x" creates it
  find "$w" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  # (d) <macro> (aapt2 only): inline @macro/NAME, drop the declarations
  macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$w" || true)
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" | sed -E 's/[&|\\]/\\&/g; s#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$w.macros.sed"
    find "$w" -name '*.xml' -exec sed -i -E -f "$w.macros.sed" -e '/<macro name=/d' {} +
  fi
  res_args+=(-S "$w")
  [[ " ${pkgs[*]-} " == *" $pkg "* ]] || pkgs+=("$pkg")
done

# ---- 3. framework extension ----------------------------------------------------------------
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -nE 's/^ *spec resource 0x[0-9a-f]+ android:([a-z]+\/[A-Za-z0-9_.]+):.*/\1/p' | sort -u > "$T/fwext/fw-present.txt"
{
  grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+' "$T/aar-res" "$APP_RES" | sed 's/@android://'
  grep -rhoE '[[:space:]]android:[A-Za-z0-9_]+=' "$T/aar-res" "$APP_RES" | sed -E 's/.*android:([^=]+)=/attr\/\1/'
  grep -rhoE '<(attr|item) name="android:[A-Za-z0-9_]+"' "$T/aar-res" "$APP_RES" | sed -E 's/.*android:([^"]+)"/attr\/\1/'
  grep -rhoE '\?android:(attr/)?[A-Za-z0-9_]+' "$T/aar-res" "$APP_RES" | sed -E 's/\?android:(attr\/)?/attr\//'
} | sort -u | grep -vxF -f "$T/fwext/fw-present.txt" > "$T/fwext/missing.txt" || true
# real ids: one javap per resource type over android.R$<type> of the android-all jar
: > "$T/fwext/android-r-ids.txt"
for type in $(cut -d/ -f1 "$T/fwext/missing.txt" | sort -u); do
  javap -constants -cp "$ANDROID_ALL" "android.R\$$type" 2>/dev/null \
    | sed -nE "s/.* static final int ([A-Za-z0-9_]+) = (-?[0-9]+);/$type \1 \2/p" >> "$T/fwext/android-r-ids.txt"
done
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  while IFS=/ read -r type name; do
    id=$(awk -v t="$type" -v n="${name//./_}" '$1 == t && $2 == n { print $3; exit }' "$T/fwext/android-r-ids.txt")
    if [ -z "$id" ]; then echo "  <!-- not in android.R: $type/$name -->"; continue; fi
    printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
    case "$type" in
      attr) case "$name" in
              lStar) fmt=float ;;
              *) fmt='reference|color|dimension|float|integer|boolean|fraction|string' ;;
            esac
            echo "  <attr name=\"$name\" format=\"$fmt\"/>" ;;
      color) echo "  <color name=\"$name\">#ff000000</color>" ;;
      dimen) echo "  <dimen name=\"$name\">0dp</dimen>" ;;
      style) echo "  <style name=\"$name\"/>" ;;
      string) echo "  <string name=\"$name\">$name</string>" ;;
      integer) echo "  <integer name=\"$name\">0</integer>" ;;
      bool) echo "  <bool name=\"$name\">false</bool>" ;;
      *) echo "  <item type=\"$type\" name=\"$name\">@null</item>" ;;
    esac
  done < "$T/fwext/missing.txt"
  # the manifest's foregroundServiceType takes API 34's flags; framework-res.apk knows only API 29's
  echo '  <public type="attr" name="foregroundServiceType" id="0x01010599"/>'
  echo '  <attr name="foregroundServiceType"><flag name="dataSync" value="0x01"/><flag name="mediaPlayback" value="0x02"/><flag name="phoneCall" value="0x04"/><flag name="location" value="0x08"/><flag name="connectedDevice" value="0x10"/><flag name="mediaProjection" value="0x20"/><flag name="camera" value="0x40"/><flag name="microphone" value="0x80"/><flag name="health" value="0x100"/><flag name="remoteMessaging" value="0x200"/><flag name="systemExempted" value="0x400"/><flag name="shortService" value="0x800"/><flag name="specialUse" value="0x40000000"/></attr>'
  echo '</resources>'
} > "$T/fwext/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$T/fwext/AndroidManifest.xml"
aapt package -f -x -M "$T/fwext/AndroidManifest.xml" -S "$T/fwext/res" -F "$T/fwext/framework-ext.apk"
echo "aapt: framework extension declares $(grep -c '<public' "$T/fwext/res/values/public.xml") symbols newer than $(basename "$FRAMEWORK")"

# ---- 4. link --------------------------------------------------------------------------------
echo "aapt: app res + ${#pkgs[@]} library res dirs"
# -S: first match wins (app res first); --auto-add-overlay lets later dirs add new resources.
# "ResourceType W ... entry count inconsistent" warnings come from merging the two android packages.
mkdir -p "$T/r-txt"
# -A: the app's assets (src/main/assets, beside res) go into the same package, where Robolectric reads them.
ASSETS="$(dirname "$APP_RES")/assets"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$APP_RES" "${res_args[@]}" ${ASSETS:+$( [ -d "$ASSETS" ] && echo -A "$ASSETS")} \
  -I "$T/fwext/framework-ext.apk" -I "$FRAMEWORK" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" --output-text-symbols "$T/r-txt" -F "$T/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)

# ---- 5. library R classes --------------------------------------------------------------------
# AAR classes.jar has no R classes. --extra-packages would give every library package a copy of the
# app's full R (45 x 2.5 MB of source here); like AGP, write each library package's R with only the
# symbols listed in its AAR's R.txt, valued from the app's R.txt.
declare -A pkg_rtxt=()
for d in "$T"/aars/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkg_rtxt[$pkg]="${pkg_rtxt[$pkg]-} $d/R.txt"
done
for pkg in "${!pkg_rtxt[@]}"; do
  out=$GEN/${pkg//.//}
  mkdir -p "$out"
  # shellcheck disable=SC2086
  sort -u ${pkg_rtxt[$pkg]} | awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; val = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val); V[key] = val; K[key] = $1; next }
    { key = $2 " " $3; if (!(key in V)) { miss++; next }
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "        public static final " K[key] " " $3 " = " V[key] ";\n" }
    END { printf "/* generated by tools/aapt-package.sh from the AAR R.txt */\npackage %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
          print "}"
          if (miss) printf "aapt: note: %d symbols of %s R.txt not in the app (stale, from older dependency versions; dropped)\n", miss, pkg > "/dev/stderr" }' \
    "$T/r-txt/R.txt" - > "$out/R.java"
done
echo "aapt: R.java for the app and ${#pkg_rtxt[@]} library packages"
