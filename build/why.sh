#!/usr/bin/env bash
# Development aid: why do these FILES (.kt/.java, relative to src/main/java) not compile against the set that
# build/prune.py kept? Compiles them together (kotlinc over the .kt files reading the .java ones, then javac over the
# .java ones) with the newest /tmp/prune.* output on the class path, and prints the errors.
set -u
root=$(cd "$(dirname "$0")/.." && pwd)
d=$(ls -dt /tmp/prune.* | head -1)
out=$(mktemp -d /tmp/why.XXXXXX)
files=$(for f in "$@"; do echo "$root/src/main/java/$f"; done)
if echo "$files" | grep -q '\.kt$'; then
  java -Xmx3g -cp "/work/kotlinc/lib/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:warn \
    -Xplugin=/work/kotlinc/plugins/kotlin-lombok-compiler-plugin-embeddable-1.9.24.jar \
    -cp "$d/jout:$d/kout:$(ls /work/libs/*.jar | paste -sd: -)" -d "$out/k" $files 2>&1 | grep "error:" \
    | sed "s|$root/src/main/java/||" | head -40
fi
javas=$(echo "$files" | grep '\.java$')
[ -n "$javas" ] && javac -nowarn -encoding UTF-8 -proc:none -implicit:none -cp "$out/k:$d/jout:$d/kout:/work/libs/*" \
  -d "$out/j" $javas 2>&1 | grep -E -A4 "error:" | grep -E "error:|symbol:" | sed "s|$root/src/main/java/||" | head -60
rm -rf "$out"
