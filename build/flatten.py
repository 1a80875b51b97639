#!/usr/bin/env python3
"""Rewrites the flat dependency list of pom.xml (between the FLAT markers) from the direct libraries listed in
build/libraries.txt (group:artifact:version[:scope]). Maven can't resolve Android POMs that name AARs without
<type>aar</type>, so every artifact of the closure is listed once, with its real type and no transitive ones.
The newest version asked for wins, as Gradle would pick it; a version that libraries.txt names is kept. Run: python3 build/flatten.py"""
import re, urllib.request, xml.etree.ElementTree as ET, os

REPO = "https://repo.maven.apache.org/maven2"
SKIP = re.compile(r"^(com\.android\.support|androidx\.activity:activity-ktx$|android\.arch|org\.jetbrains\.kotlin:kotlin-stdlib|"
                  r"org\.jetbrains\.kotlinx:kotlinx-coroutines-(core|android)|com\.google\.android:android$)")
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
cache = {}
missing = set()

def fetch(path):
    if path not in cache:
        try:
            with urllib.request.urlopen(f"{REPO}/{path}") as r:
                cache[path] = r.read()
        except Exception:
            cache[path] = None
    return cache[path]

def gpath(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def strip(tag):
    return tag.split('}')[-1]

def child(el, name):
    for c in el:
        if strip(c.tag) == name:
            return c
    return None

def text(el, name, default=None):
    c = child(el, name)
    return c.text.strip() if c is not None and c.text else default

def pom(g, a, v):
    data = fetch(gpath(g, a, v, "pom"))
    if data is None:
        missing.add(f"{g}:{a}:{v}")
        return ET.fromstring("<project/>"), {}
    p = ET.fromstring(data)
    props = {}
    par = child(p, "parent")
    if par is not None:
        pp = pom(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
        props.update(pp[1])
    props.update({"project.version": v, "project.groupId": g})
    pr = child(p, "properties")
    if pr is not None:
        for c in pr:
            props[strip(c.tag)] = (c.text or "").strip()
    return p, props

def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.-]", v)]

def newer(a, b):
    try:
        return vkey(a) > vkey(b)
    except TypeError:
        return a > b

def main():
    roots = []
    for line in open(os.path.join(root, "build/libraries.txt")):
        line = line.split("#")[0].strip()
        if line:
            parts = line.split(":")
            roots.append((parts[0], parts[1], parts[2], parts[3] if len(parts) > 3 else "compile"))
    chosen, scope = {}, {}
    pinned = {(g, a) for g, a, v, s in roots}
    for g, a, v, s in roots:
        chosen[(g, a)] = v
        scope[(g, a)] = s
    changed = True
    while changed:
        changed = False
        for (g, a), v in list(chosen.items()):
            p, props = pom(g, a, v)
            deps = child(p, "dependencies")
            for d in (deps if deps is not None else []):
                dg, da, dv = text(d, "groupId"), text(d, "artifactId"), text(d, "version", "")
                if text(d, "scope", "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
                    continue
                dg, dv = (re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), x) for x in (dg, dv))
                dv = dv.strip("[]")
                dv = dv.split(",")[0] if "," in dv else dv
                if SKIP.match(f"{dg}:{da}") or not dv:
                    continue
                cur = chosen.get((dg, da))
                if (cur is None or newer(dv, cur)) and (dg, da) not in pinned:
                    chosen[(dg, da)] = dv
                    scope.setdefault((dg, da), scope[(g, a)])
                    changed = True
                if scope[(g, a)] == "compile":
                    scope[(dg, da)] = "compile"
    out = []
    for (g, a), v in sorted(chosen.items()):
        p, _ = pom(g, a, v)
        kind = text(p, "packaging", "jar")
        if kind not in ("jar", "aar") or fetch(gpath(g, a, v, kind)) is None:
            kind = "aar" if fetch(gpath(g, a, v, "aar")) is not None else "jar"
        s = scope[(g, a)]
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   + (f"<type>{kind}</type>" if kind != "jar" else "")
                   + (f"<scope>{s}</scope>" if s != "compile" else "")
                   + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                   + "</dependency>")
    path = os.path.join(root, "pom.xml")
    text_ = open(path).read()
    text_ = re.sub(r"(<!-- FLAT -->\n).*?(\s*<!-- /FLAT -->)", lambda m: m.group(1) + "\n".join(out) + m.group(2),
                   text_, flags=re.S)
    open(path, "w").write(text_)
    print(f"{len(out)} artifacts")
    if missing:
        raise SystemExit("no pom served for: " + " ".join(sorted(missing)))

main()
