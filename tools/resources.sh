#!/bin/bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes on the class path, makes their res/ readable for
# Debian's aapt (v1), runs one aapt over the app and all libraries, writes each library's R and the
# properties Robolectric reads to find the resources.
# Usage: resources.sh <framework-res.apk>
set -euo pipefail
FRAMEWORK="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
GEN="$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/test-classes/com/android/tools"

# 1 + 2: unpack each AAR once (again when the AAR is newer than its folder) and mend its resources.
# android:lStar (API 31) is unknown to the API 29 framework: its styleable slot becomes a local attr
# of the same R name, so the library code that reads it still finds the index.
for aar in "$T"/aars/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$T/aar/$name"
    if [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ]; then continue; fi
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"; done
    if [ -d "$dir/res" ]; then
        rm -rf "$dir"/res/*-v3[0-9]
        fractions="$(grep -rhoP '<dimen name="\K[^"]*(?=">[0-9.]+%</dimen>)' "$dir/res" || true)"
        find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
            -e 's#<id (name="[^"]*")/>#<item type="id" \1/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
            -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item name="\1" type="fraction">\2%</item>#g'
        find "$dir/res" -name '*.xml' \( -path '*/color*' -o -path '*/values*' \) -print0 | xargs -0 -r sed -i -E \
            -e 's# android:lStar="[^"]*"##g' -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g'
        for f in $fractions; do grep -rlZ "@dimen/$f\b" "$dir/res" | xargs -0 -r sed -i -E "s#@dimen/$f\b#@fraction/$f#g"; done
        find "$dir/res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
done

# 3: one aapt run for the app (first) and every library's resources.
LIBRES=()
for dir in "$T"/aar/*/; do [ -d "$dir/res" ] && LIBRES+=(-S "$dir/res"); done
ASSETS="$BASE/src/main/assets"
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -S "$BASE/src/main/res" "${LIBRES[@]}" -A "$ASSETS" \
    --extra-packages sshy.ccer.zber:stark.vlist.gsy \
    -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$T"

# 4: each library's R holds the symbols of its own R.txt with the final ids of target/R.txt.
python3 - "$T" "$GEN" <<'EOF'
import os, re, sys
t, gen = sys.argv[1], sys.argv[2]
final = {}
for line in open(os.path.join(t, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    final[(typ, name)] = (kind, value)
for lib in sorted(os.listdir(os.path.join(t, "aar"))):
    d = os.path.join(t, "aar", lib)
    rtxt = os.path.join(d, "R.txt")
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    types = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in final:
            continue
        kind, value = final[(parts[1], parts[2])]
        decl = "int[]" if kind == "int[]" else "int"
        types.setdefault(parts[1], []).append("        public static %s %s = %s;" % (
            decl, parts[2], "new int[] " + value if kind == "int[]" else value))
    out = os.path.join(gen, *pkg.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ in sorted(types):
            f.write("    public static final class %s {\n%s\n    }\n" % (typ, "\n".join(types[typ])))
        f.write("}\n")
EOF

# 5: where Robolectric's binary resource mode finds the resources, manifest and assets.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=flc.ast
EOF
