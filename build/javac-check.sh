#!/usr/bin/env bash
# Development check (not part of the build): javac over every .java of src/main/java, stubs/java and stubs/server,
# with no left-out list and no Kotlin, against the libraries in /work/libs (made by build/dev-setup.sh) and a fresh R.
# All errors go to the log named as $1. Classes defined in .kt files are not compiled here: errors naming them are noise.
set -u
source "$(dirname "$0")/check-slot.sh"
log=${1:?usage: javac-check.sh LOGFILE}
root=$(cd "$(dirname "$0")/.." && pwd)
tmp=$(mktemp -d /tmp/jcheck.XXXXXX)
ln -s /tmp/t0/aars "$tmp/aars"; mkdir -p "$tmp/classes" "$tmp/generated-sources"
bash "$root/build/prepare.sh" "$tmp" > "$tmp/aapt.log" 2>&1 || { echo "aapt failed (see below); R left out"; tail -20 "$tmp/aapt.log"; }
find "$root/src/main/java" "$root/stubs/java" "$root/stubs/server" "$tmp/generated-sources" -name '*.java' 2>/dev/null > "$tmp/files.txt"
lombok=$(ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/lombok-1.18.30.jar)
javac -J-Xmx4g -nowarn -encoding UTF-8 -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -processorpath "$lombok" \
  -cp "/work/libs/*" -d "$tmp/out" @"$tmp/files.txt" > "$log" 2>&1
echo "$(grep -c ': error:' "$log") errors in $(grep ': error:' "$log" | cut -d: -f1 | sort -u | wc -l) files; log: $log"
rm -rf "$tmp"
