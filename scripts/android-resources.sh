#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin in generate-sources):
#  1. unpacks every AAR dependency (list written by dependency:build-classpath) into target/aar/<name>/
#     and patches the few AAPT2-only constructs that Debian's aapt (v1) rejects;
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so that javac, surefire
#     and Robolectric see them (Maven itself never puts an AAR on a class path);
#  3. links app + library resources with aapt against Debian's framework-res.apk (API 29) into
#     target/aapt/resources.ap_ (the binary resource APK that Robolectric loads) and
#     target/generated-sources/r: the app's R.java from aapt, plus one R.java per AAR package
#     built from that AAR's R.txt names and the final ids (as AGP does).
# Needs bash, unzip, sed, awk, find and Debian's aapt + android-framework-res (amd64 and arm64).
# usage: android-resources.sh <basedir> <build dir> <framework-res.apk> <aar list file>
set -euo pipefail
base=$1 target=$2 framework=$3 list=$4
manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
aardir=$target/aar
gen=$target/generated-sources/r
apk=$target/aapt/resources.ap_
classes=$target/classes

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-resources: '$tool' not found; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-resources: $framework missing; run: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$aardir" "$classes/.aar-stamps" "$target/aapt"
res_args=()
libs=()
IFS=: read -r -a aars < "$list" || true   # Maven's resolution order: direct deps first
for f in "${aars[@]}"; do
  [ -n "$f" ] || continue
  n=$(basename "$f" .aar)
  d=$aardir/$n
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1: no <id name=".."/> shorthand; no format= on a reused android: attr in a
      # declare-styleable ("Attribute android:alpha has already been defined"); no forward @id/ refs.
      find "$d/res" -type f -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -type f -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.stamp"
  fi
  if [ ! -f "$classes/.aar-stamps/$n" ]; then
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$classes"; fi
    for j in "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
    touch "$classes/.aar-stamps/$n"
  fi
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)=$d/R.txt")
  fi
done

# the library stand-ins of stubs/: their resources, and one R class per package named in stubs/r/<package>.txt
stubres=()
[ -d "$base/stubs/res" ] && stubres=(-S "$base/stubs/res")
for r in "$base"/stubs/r/*.txt; do
  if [ -f "$r" ]; then libs+=("$(basename "$r" .txt)=$r"); fi
done

if [ -f "$apk" ] && [ -d "$gen" ] && [ -z "$(find "$manifest" "$appres" "$base/stubs/res" "$base/stubs/r" "$aardir" "$list" -newer "$apk" -print -quit 2>/dev/null)" ]; then
  echo "android-resources: R.java and resources.ap_ are up to date"
  exit 0
fi
rm -rf "$gen"
mkdir -p "$gen"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -S "$appres" "${stubres[@]}" "${res_args[@]}" \
  -I "$framework" \
  -J "$gen" -F "$apk" --output-text-symbols "$target/aapt"
{ set +x; } 2>/dev/null
# the app keeps its own Manifest.java (its permission constants); drop aapt's copy
rm -f "$gen/com/welvozo/dq/Manifest.java"

# Library code refers to <its package>.R.<type>.<name>: write one small R class per AAR package
# with the names from that AAR's R.txt and the final values from the app's R.txt (as AGP does).
for entry in "${libs[@]}"; do
  pkg=${entry%%=*}
  rtxt=${entry#*=}
  out=$gen/${pkg//.//}/R.java
  [ -f "$out" ] && continue   # several AARs may share a package: the first one wins
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
    {
      key = $2 " " $3
      if (!(key in val) || seen[key]++) next
      t = $2
      if (!(t in body)) order[++n] = t
      body[t] = body[t] "    public static final " $1 " " $3 " = " val[key] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
      print "}"
    }' "$target/aapt/R.txt" "$rtxt" > "$out"
done
echo "android-resources: linked app + $(( ${#res_args[@]} / 2 )) AAR res dirs; R classes for the app and ${#libs[@]} AAR packages"
