#!/bin/bash
# Copies src/main/java into target/src-main less the first-commit files that stay out of the
# build (app/excluded-sources.txt: "- pattern" leaves out, "+ pattern" takes back in; the last
# matching line decides; "#" lines give the reasons).
set -e
root=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
mapfile -t rules < <(grep -E '^[+-] ' "$root/app/excluded-sources.txt")
cd "$root/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort | while read -r f; do
  keep=1
  for r in "${rules[@]}"; do
    pat=${r:2}
    if [[ $f == $pat ]]; then [ "${r:0:1}" = "+" ] && keep=1 || keep=0; fi
  done
  if [ $keep = 1 ]; then mkdir -p "$out/$(dirname "$f")"; cp "$f" "$out/$f"; fi
done
