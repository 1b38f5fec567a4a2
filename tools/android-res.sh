#!/usr/bin/env bash
# android-res.sh <basedir> <builddir>: the compiled sources, AAR classes, aapt v1 -> resources.ap_ + R.java, Robolectric config
set -euo pipefail
BASE=$1 OUT=$2 APP_PACKAGE=com.solnevik.health
EXTRA_R_PACKAGES=(com.selmerix.core) # own packages that get a full generated R (the five hand-written R classes get none)
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
AAR=$OUT/aar EXP=$OUT/aar-exploded GEN=$OUT/generated-sources/aapt SYM=$OUT/aapt-symbols SRC=$OUT/generated-sources/included
CFG=$OUT/generated-test-resources/aapt/com/android/tools
rm -rf "$EXP" "$GEN" "$SYM" "$SRC" "$OUT/classes" # no class of an earlier build survives
mkdir -p "$EXP" "$GEN" "$SYM/java" "$SRC" "$CFG" "$OUT/classes" "$OUT/aar-test-classes"

# 0) the sources both compilers read: src/main/java less the files listed in tools/not-compiled.txt
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | grep -vxF -f <(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$BASE/tools/not-compiled.txt"; echo '//none') \
  | tar -cf - -T - | tar -C "$SRC" -xf -)

# 1) explode AARs: classes.jar + libs/*.jar -> target/classes (test scope -> target/aar-test-classes)
res=(-S "$BASE/src/main/res") # first -S wins; AAR res dirs are overlays
libs=()                       # "package=R.txt" of each AAR that has resources (its code needs an R)
for scope in compile runtime test; do
  for f in "$AAR/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d=$EXP/$scope/$(basename "$f" .aar) dest=$OUT/classes
    [ $scope = test ] && dest=$OUT/aar-test-classes
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi; done
    [ $scope = test ] && continue
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
    fi
  done
done

# 2) aapt v1 -> resource apk + merged symbols (R.txt); -J is required for --output-text-symbols
assets=(); if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$SYM/java" --output-text-symbols "$SYM" -F "$OUT/resources.ap_"

# 3) R.java from R.txt: app/EXTRA_R_PACKAGES get all symbols, each AAR package those its R.txt lists
gen_r() { # gen_r <package> all|some [library R.txt]
  local dir=$GEN/${1//.//}; mkdir -p "$dir"
  awk -v pkg="$1" -v all="$2" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
                typ[k] = $1; val[k] = v; if (all == "all") want[k] = 1; order[++n] = k; next }
    { want[$2 " " $3] = 1 }
    END { print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) { k = order[i]; if (!(k in want)) continue; split(k, p, " ")
        if (p[1] != cur) { if (cur != "") print "  }"; print "  public static final class " p[1] " {"; cur = p[1] }
        print "    public static final " typ[k] " " p[2] " = " val[k] ";" }
      if (cur != "") print "  }"; print "}" }' "$SYM/R.txt" "${3:-/dev/null}" > "$dir/R.java"
}
for p in "$APP_PACKAGE" "${EXTRA_R_PACKAGES[@]}"; do gen_r "$p" all; done
for l in "${libs[@]}"; do gen_r "${l%%=*}" some "${l#*=}"; done

# 4) the three keys Robolectric 4.18.1 (DefaultManifestFactory) reads
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$OUT/resources.ap_" "$APP_PACKAGE" > "$CFG/test_config.properties"
echo "android-res.sh: $(find "$SRC" -type f | wc -l) sources, ${#libs[@]} library R classes, $((${#res[@]} / 2)) res dirs -> $OUT/resources.ap_"
