#!/usr/bin/env python3
"""Writes a plain layout for a checked-in ViewBinding class (androidx.viewbinding, no data binding).

  python3 tools/viewbinding-layout.py PACKAGE_DIR NAME [--nest child=parent ...] [--stack view ...]
                                      [--attr view='xml attrs' ...]

reads PACKAGE_DIR/<Name>Binding.java (e.g. src/main/java/com/zenvitec/booster/databinding) and writes
src/main/res/layout/NAME.xml holding exactly the views that binding looks up: each view it finds by id
gets that id and the type the binding casts it to; the root gets the binding's root type (and the id
of the field that stands for the root, if any) and fills the window for an activity or fragment
layout (NAME holding _activity_ or _fragment_), else it takes its content's height. Children go one below the other under the root (or
the parent named with --nest; "root" is the root); a parent that holds one child only (ScrollView,
SwipeRefreshLayout, CardView), or one named with --stack, gets a vertical LinearLayout between it
and its children. --attr adds attributes to a view (or replaces the defaults of the same name).
"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, "src/main/res/layout")
SHORT = ("android.widget.", "android.view.", "android.webkit.")
SINGLE = ("ScrollView", "SwipeRefreshLayout", "CardView", "NestedScrollView")
WIDE = ("Layout", "CardView", "ScrollView", "RecyclerView", "WebView", "ViewPager")


def camel(name):
    return "".join(p[:1].upper() + p[1:] for p in name.split("_"))


def parse(pkg_dir, name):
    src = open(os.path.join(pkg_dir, camel(name) + "Binding.java")).read()
    imports = {i.rsplit(".", 1)[1]: i for i in re.findall(r"^import ([\w.]+);", src, re.M)}

    def fq(t):
        t = imports.get(t, t)
        for p in SHORT:
            if t.startswith(p) and t.count(".") == 2:
                return t[len(p):]
        return t

    root_t = re.search(r"public (\w+) getRoot\(\)", src).group(1)
    views, last = [], None  # (id, type); "id = R.id.x;" precedes the lookups that use the id variable
    for m in re.finditer(r"\bid = [\w.]+\.id\.(\w+);|(\w+) \w+ =\s*(?:\(\w+\)\s*)?ViewBindings\.\w+\(\s*(?:rootView,\s*)?(?:[\w.]+\.id\.(\w+)|id\b)", src):
        if m.group(1):
            last = m.group(1)
        else:
            views.append((m.group(3) or last, fq(m.group(2))))
    root_fields = re.findall(r"(\w+) (\w+) = \(\w+\) rootView;", src)
    fields = set(re.findall(r"public final \w+ (\w+);", src))
    root_id = next((v.rstrip("_") for t, v in root_fields if v.rstrip("_") in fields), None)
    return fq(root_t), root_id, views


def main():
    args = sys.argv[1:]
    pkg_dir, name = args[0], args[1]
    nest, attrs, stack = {}, {}, set()
    i = 2
    while i < len(args):
        if args[i] == "--nest":
            c, p = args[i + 1].split("=")
            nest[c] = p
        elif args[i] == "--stack":
            stack.add(args[i + 1])
        elif args[i] == "--attr":
            v, a = args[i + 1].split("=", 1)
            attrs[v] = a
        i += 2
    root_t, root_id, views = parse(pkg_dir, name)
    types = {"root": root_t}
    types.update({v: t for v, t in views})
    kids = {}
    for v, t in views:
        kids.setdefault(nest.get(v, "root"), []).append(v)
    out = ['<?xml version="1.0" encoding="utf-8"?>']

    def emit(v, depth, prev, ptype):
        t = types[v]
        ind = "    " * depth
        a = []
        if depth == 0:
            a += ['xmlns:android="http://schemas.android.com/apk/res/android"',
                  'xmlns:app="http://schemas.android.com/apk/res-auto"',
                  'android:layout_width="match_parent"',
                  # screens fill the window; rows, cells, dialogs and views take their content's height
                  'android:layout_height="%s"' % ("match_parent" if re.search(r"_(activity|fragment)_", "_" + name) else "wrap_content")]
            if root_id:
                a.append('android:id="@+id/%s"' % root_id)
        else:
            wide = t.endswith(WIDE) or "." in t or t == "View"
            a += ['android:layout_width="%s"' % ("match_parent" if wide else "wrap_content"),
                  'android:layout_height="wrap_content"', 'android:id="@+id/%s"' % v]
            if ptype and ptype.endswith("ConstraintLayout"):
                a.append('app:layout_constraintStart_toStartOf="parent"')
                a.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev
                         else 'app:layout_constraintTop_toTopOf="parent"')
        extra = attrs.get(v, "")
        if extra:
            keys = re.findall(r"([\w:]+)=", extra)
            a = [x for x in a if x.split("=")[0] not in keys]
            a.append(extra)
        if t.endswith("LinearLayout") and "orientation" not in extra:
            a.append('android:orientation="vertical"')
        ch = kids.get(v, [])
        out.append(ind + "<" + t + "\n" + "\n".join(ind + "    " + x for x in a) + (">" if ch else " />"))
        if ch:
            cind, ctype = depth + 1, t
            if v in stack or any(t.endswith(s) for s in SINGLE) and (len(ch) > 1 or t.endswith("ScrollView")):
                out.append(ind + '    <LinearLayout\n' + ind + '        android:layout_width="match_parent"\n'
                           + ind + '        android:layout_height="wrap_content"\n'
                           + ind + '        android:orientation="vertical">')
                cind, ctype = depth + 2, "LinearLayout"
            p = None
            for c in ch:
                emit(c, cind, p, ctype)
                p = c
            if cind == depth + 2:
                out.append(ind + "    </LinearLayout>")
            out.append(ind + "</" + t + ">")

    emit("root", 0, None, None)
    os.makedirs(RES, exist_ok=True)
    open(os.path.join(RES, name + ".xml"), "w").write("\n".join(out) + "\n")


if __name__ == "__main__":
    main()
