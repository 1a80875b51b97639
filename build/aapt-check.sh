#!/usr/bin/env bash
# Development check (not part of the build): runs build/prepare.sh's aapt step on src/main/res with the AARs' res
# (unpacked in /tmp/t0/aars by the lead) and prints aapt's errors; R.java files are left in /tmp/aapt-check/r.
set -u
root=$(cd "$(dirname "$0")/.." && pwd)
tmp=$(mktemp -d /tmp/acheck.XXXXXX)
ln -s /tmp/t0/aars "$tmp/aars"; mkdir -p "$tmp/classes"
bash "$root/build/prepare.sh" "$tmp" 2>&1 | tail -40
rm -rf /tmp/aapt-check; mkdir -p /tmp/aapt-check; cp -r "$tmp/generated-sources/r" /tmp/aapt-check/ 2>/dev/null
rm -rf "$tmp"
