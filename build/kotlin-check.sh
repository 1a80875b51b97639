#!/usr/bin/env bash
# Development check (not part of the build): kotlinc 1.9.24 over every .kt of src/main/java (reading the Java sources
# of src/main/java, stubs/java, stubs/server and a fresh R), no left-out list, no class files written.
# All errors go to the log named as $1. Needs /work/libs and /work/kotlinc/lib (made by build/dev-setup.sh).
set -u
source "$(dirname "$0")/check-slot.sh"
log=${1:?usage: kotlin-check.sh LOGFILE}
root=$(cd "$(dirname "$0")/.." && pwd)
tmp=$(mktemp -d /tmp/kcheck.XXXXXX)
ln -s /tmp/t0/aars "$tmp/aars"; mkdir -p "$tmp/classes" "$tmp/generated-sources"
bash "$root/build/prepare.sh" "$tmp" > "$tmp/aapt.log" 2>&1 || { echo "aapt failed; R left out"; tail -20 "$tmp/aapt.log"; }
cp=$(ls /work/libs/*.jar | grep -v 'kotlin-stdlib-1' | paste -sd: -)
java -Xmx4g -cp "/work/kotlinc/lib/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 17 -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:warn \
  -Xplugin=/work/kotlinc/plugins/kotlin-lombok-compiler-plugin-embeddable-1.9.24.jar -cp "$cp:$(ls /work/libs/kotlin-stdlib-1*.jar | paste -sd: -)" \
  -d "$tmp/out" "$root/src/main/java" "$root/stubs/java" "$root/stubs/server" $(find "$tmp/generated-sources" -name "*.java") > "$log" 2>&1
echo "$(grep -c '^[^ ]*: error:\|^error:' "$log") errors in $(grep ': error:' "$log" | cut -d: -f1 | sort -u | wc -l) files; log: $log"
rm -rf "$tmp"
