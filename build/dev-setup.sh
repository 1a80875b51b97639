#!/usr/bin/env bash
# Development setup (not part of the build) for build/prune.py and the *-check.sh scripts: the app's compile class
# path as jars in /work/libs (the AARs' classes packed as aar-classes.jar), the unpacked AARs in /tmp/t0/aars, and
# kotlinc 1.9.24 in /work/kotlinc/lib.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
mvn -q -B initialize dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=/tmp/t0-cp.txt -DbuildDir=/tmp/t0
rm -rf /work/libs && mkdir -p /work/libs
tr ':' '\n' < /tmp/t0-cp.txt | grep '\.jar$' | while read -r jar; do ln -sf "$jar" /work/libs/; done
jar cf /work/libs/aar-classes.jar -C /tmp/t0/classes .
mkdir -p /work/kotlinc
mvn -q -B dependency:copy -Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:1.9.24 -DoutputDirectory=/work/kotlinc/lib
for a in kotlin-stdlib:1.9.24 kotlin-script-runtime:1.9.24 kotlin-reflect:1.6.10 kotlin-daemon-embeddable:1.9.24 \
         trove4j:1.0.20200330 annotations:13.0; do
  g=org.jetbrains.kotlin; case $a in trove4j*) g=org.jetbrains.intellij.deps;; annotations*) g=org.jetbrains;; esac
  mvn -q -B dependency:copy -Dartifact=$g:$a -DoutputDirectory=/work/kotlinc/lib
done
mvn -q -B dependency:copy -Dartifact=org.jetbrains.kotlin:kotlin-lombok-compiler-plugin-embeddable:1.9.24 \
  -DoutputDirectory=/work/kotlinc/plugins
