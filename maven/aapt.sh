#!/usr/bin/env bash
# Compiles the app's resources together with every AAR's resources with Debian's aapt (v1).
# Usage: aapt.sh MANIFEST APP_RES_DIR AAR_DIR OUT_DIR [ASSETS_DIR]
#   AAR_DIR: one folder per AAR (NAME-VERSION/{AndroidManifest.xml,res/}), as maven/libs leaves them
# Writes: OUT_DIR/r/**/R.java      R of the app package + one R per AAR package that has resources
#         OUT_DIR/resources.ap_    compiled resources + binary manifest (+ assets): what Robolectric loads
#         OUT_DIR/R.txt            the symbol table
set -euo pipefail
manifest=$1 app_res=$2 aar_dir=$3 out=$4 assets=${5:-}
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "aapt.sh: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
[ -d "$aar_dir" ] || { echo "aapt.sh: $aar_dir is missing: build maven/libs first (run from the root, or with -am)" >&2; exit 1; }

args=()
[ -d "$app_res" ] && args+=(-S "$app_res")        # first -S wins: the app's resources override the libraries'
packages=()
for d in "$aar_dir"/*/; do
  [ -d "$d/res" ] || continue
  args+=(-S "${d%/}/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
# library packages whose R the app's code names for its own resources
packages+=(com.amplifyframework.core com.razorpay com.karumi.dexter)
[ ${#packages[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
[ -n "$assets" ] && [ -d "$assets" ] && args+=(-A "$assets")

rm -rf "$out/r" && mkdir -p "$out/r"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" "${args[@]}" \
  -J "$out/r" -F "$out/resources.ap_" --output-text-symbols "$out"
