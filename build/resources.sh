#!/usr/bin/env bash
# Unpacks the AndroidX and Glide AARs (classes into the class folders, resources beside them) and
# lets Debian's aapt build the resource table (target/app.ap_) and the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/aar" "$t/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in $(tr ':' ' ' < "$t/aars-test.txt"); do
    dir="$t/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        # This aapt takes ids only in the long form.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec \
            sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    fi
    if grep -q "$aar" "$t/aars-main.txt"; then
        classes="$t/classes"
        if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    else
        classes="$t/test-classes"
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$t/app.ap_" \
    -J "$t/generated-sources/r" --extra-packages "$extra"
