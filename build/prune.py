#!/usr/bin/env python3
"""Rewrites build/left-out.txt: the first commit's files (under src/main/java) that don't compile yet.
Development tool, run by hand after a part comes in: python3 build/prune.py (needs bash build/dev-setup.sh once).
It compiles every file, then, as long as something fails: kotlinc over the Kotlin files that are left (reading the
Java ones), drops the first-commit files it names in errors, and again; then javac over the Java files that are left
with Kotlin's output, drops the first-commit files with errors, and back to Kotlin. Files added after the first
commit are never dropped: they must compile. With PRUNE_NEW=1 they are dropped too and listed in
/tmp/prune-dropped-new.txt (to take them out of a copy of the tree before a build that must pass)."""
import glob, os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src/main/java")
first = set(subprocess.run(["git", "-C", root, "ls-tree", "-r", "--name-only",
                            subprocess.run(["git", "-C", root, "rev-list", "--max-parents=0", "HEAD"],
                                           capture_output=True, text=True).stdout.split()[-1], "src/main/java"],
                           capture_output=True, text=True).stdout.split())
first = {p[len("src/main/java/"):] for p in first}
tmp = tempfile.mkdtemp(prefix="prune.")
os.symlink("/tmp/t0/aars", f"{tmp}/aars")
os.makedirs(f"{tmp}/classes")
os.makedirs(f"{tmp}/generated-sources")
subprocess.run(["bash", f"{root}/build/prepare.sh", tmp], check=True)
extra = [f for d in ("stubs/java", "stubs/server") for f in glob.glob(f"{root}/{d}/**/*.java", recursive=True)]
extra += glob.glob(f"{tmp}/generated-sources/**/*.java", recursive=True)
stub_kts = glob.glob(f"{root}/stubs/java/**/*.kt", recursive=True)
libs = sorted(glob.glob("/work/libs/*.jar"))
lombok = os.path.expanduser("~/.m2/repository/org/projectlombok/lombok/1.18.30/lombok-1.18.30.jar")
keep = {os.path.relpath(p, src) for p in glob.glob(f"{src}/**/*.*", recursive=True) if p.endswith((".java", ".kt"))}
# A class that a stand-in in stubs/java stands for is built once, from the stand-in: its copy here stays out (a
# duplicate class would stop javac's annotation processing, Lombok's with it, and fail unrelated files).
stubbed = {os.path.splitext(os.path.relpath(p, f"{root}/stubs/java"))[0]
           for p in glob.glob(f"{root}/stubs/java/**/*.*", recursive=True) if p.endswith((".java", ".kt"))}
keep = {k for k in keep if os.path.splitext(k)[0] not in stubbed}

def declared(name):
    """The file of the set that declares class `name` (a.b.C or a.b.C.Inner)."""
    parts = name.split(".")
    for i in range(len(parts), 0, -1):
        for ext in (".java", ".kt"):
            rel = "/".join(parts[:i]) + ext
            if rel in keep:
                return rel
    simple = parts[-1]
    for rel in keep:
        if rel.endswith(".kt") and os.path.basename(rel)[:-3] == simple:
            return rel
    return None

dropped_new = set()

def drop(bad, what):
    bad = {b: e for b, e in bad.items() if b in keep}
    gone = {b for b in bad if b in first or os.environ.get("PRUNE_NEW")}
    dropped_new.update(gone - first)
    if bad.keys() - gone:
        print(f"{what}: new files with errors, kept: {sorted(bad.keys() - gone)[:20]}")
    keep.difference_update(gone)
    with open(f"{tmp}/drops.log", "a") as f:  # why each file went: the first error the compiler gave for it
        f.write("".join(f"{what}\t{g}\t{bad[g]}\n" for g in sorted(gone)))
    print(f"{what}: {len(gone)} dropped, {len(keep)} left", flush=True)
    return gone

def kotlin():
    out = f"{tmp}/kout"
    subprocess.run(["rm", "-rf", out])
    kts = [f"{src}/{k}" for k in sorted(keep) if k.endswith(".kt")] + stub_kts
    javas = [f"{src}/{k}" for k in sorted(keep) if k.endswith(".java")] + extra
    if not kts:
        os.makedirs(out)
        return {}
    with open(f"{tmp}/kargs", "w") as f:
        f.write("\n".join(kts + javas))
    r = subprocess.run(["java", "-Xmx6g", "-cp", "/work/kotlinc/lib/*", "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-Xjvm-default=all-compatibility",
                        "-Xnullability-annotations=@android.annotation:warn",
                        "-Xplugin=/work/kotlinc/plugins/kotlin-lombok-compiler-plugin-embeddable-1.9.24.jar",
                        "-cp", ":".join(libs), "-d", out, f"@{tmp}/kargs"], capture_output=True, text=True)
    bad = {}
    for line in r.stdout.splitlines() + r.stderr.splitlines():
        m = re.match(r"^([^:\s]+\.(?:kt|java)):\d+:\d+: error:", line)
        if m:
            bad.setdefault(os.path.relpath(os.path.abspath(m.group(1)), src), line[len(src) + 1:])
        m = re.match(r"^\s+class ([\w.$]+), unresolved supertypes", line)
        if m:
            bad.setdefault(declared(m.group(1)), line.strip())
    if r.returncode != 0 and not bad:
        sys.exit("kotlinc failed without file errors:\n" + (r.stdout + r.stderr)[-3000:])
    return bad

def java():
    javas = [f"{src}/{k}" for k in sorted(keep) if k.endswith(".java")] + extra
    with open(f"{tmp}/jargs", "w") as f:
        f.write("\n".join(javas))
    r = subprocess.run(["javac", "-J-Xmx6g", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "1000000",
                        "-processorpath", lombok, "-cp", ":".join([f"{tmp}/kout"] + libs), "-d", f"{tmp}/jout",
                        f"@{tmp}/jargs"], capture_output=True, text=True)
    bad = {}
    lines = r.stdout.splitlines() + r.stderr.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"^([^:\s]+\.java):\d+: error:", line)
        if m:
            sym = next((l.strip() for l in lines[i + 1:i + 5] if l.strip().startswith("symbol")), "")
            bad.setdefault(os.path.relpath(os.path.abspath(m.group(1)), src), line[len(src) + 1:] + " " + sym)
    if r.returncode != 0 and not bad:
        sys.exit("javac failed without file errors:\n" + (r.stdout + r.stderr)[-3000:])
    return bad

while True:
    while drop(kotlin(), "kotlinc"):
        pass
    if not drop(java(), "javac"):
        break

left = sorted(first - keep)
with open(f"{root}/build/left-out.txt", "w") as f:
    f.write("".join(p + "\n" for p in left))
print(f"{len(left)} of {len(first)} first-commit files left out; {len(keep)} files built")
if dropped_new:
    with open("/tmp/prune-dropped-new.txt", "w") as f:
        f.write("".join(p + "\n" for p in sorted(dropped_new)))
    print(f"{len(dropped_new)} new files dropped, listed in /tmp/prune-dropped-new.txt")
