#!/usr/bin/env python3
"""Writes a plain layout for a checked-in data-binding class, or a binding class pair for a layout.

  layout NAME [--nest child=parent ...] [--attr view='xml attrs' ...]
      reads src/main/java/kr/pelnolia/moneypig/databinding/<Name>BindingImpl.java and writes
      src/main/res/layout/NAME.xml holding exactly the views that binding looks up: the views it
      finds by id get that id, the views bound to expressions get the tag binding_N, the root gets
      layout/NAME_0. Children go under the root (or the parent named with --nest), one below the
      other.
  binding NAME ROOTTYPE field:type[:id] ...
      writes <Name>Binding.java and <Name>BindingImpl.java (views found by id, no variables) for a
      layout whose binding class is missing ("base" writes only <Name>Binding.java, for a checked-in
      Impl whose base class is missing).
"""
import re, sys, os

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BIND = os.path.join(ROOT, "src/main/java/kr/pelnolia/moneypig/databinding")
RES = os.path.join(ROOT, "src/main/res/layout")

def camel(name):
    return "".join(p[:1].upper() + p[1:] for p in name.split("_"))

def parse_impl(name):
    cls = camel(name) + "BindingImpl"
    src = open(os.path.join(BIND, cls + ".java")).read()
    ids = {int(n): i for i, n in re.findall(r"sViewsWithIds\.put\([\w.]+\.id\.(\w+),\s*(\d+)\)", src)}
    types = {int(n): t for t, n in re.findall(r"\(([\w.]+)\)\s*bindings\[(\d+)\]", src)}
    base = open(os.path.join(BIND, camel(name) + "Binding.java")).read() if os.path.exists(os.path.join(BIND, camel(name) + "Binding.java")) else ""
    # field name for each slot, from the super(...) call order and the base class's constructor
    sup = re.search(r"super\(bindingComponent, root, \d+(.*?)\);", src, re.S)
    slots = [int(n) if n != "null" else None for n in re.findall(r"(?:\([\w.]+\)\s*bindings\[(\d+)\]|(null))", sup.group(1)) for n in [n[0] or n[1]]] if sup else []
    params = []
    if base:
        sig = base.split("int _localFieldCount", 1)[1].split(")", 1)[0]
        params = [re.findall(r"\w+", p)[-1] for p in sig.split(",") if re.findall(r"\w+", p)]
    names = {}
    for s, p in zip(slots, params):
        if s is not None:
            names[s] = p
    for n in ids:
        names.setdefault(n, ids[n])
    bound = set(int(n) for n in re.findall(r"mboundView(\d+)\s*=", src))
    for field in re.findall(r"this\.(\w+)\.setTag\(null\)", src):
        for s, p in names.items():
            if p == field:
                bound.add(s)
    return types, ids, names, bound

SHORT = ("android.widget.", "android.view.")

def tagname(t):
    for p in SHORT:
        if t.startswith(p) and t.count(".") == 2:
            return t[len(p):]
    return t

GROUPS = ("Layout", "CardView", "ScrollView", "RecyclerView", "ViewPager", "Group", "Container", "NavigationView")

def layout(name, nest, attrs):
    types, ids, names, bound = parse_impl(name)
    slots = sorted(types)
    parent = {s: 0 for s in slots if s != 0}
    by_name = {v: k for k, v in names.items()}
    for c, p in nest.items():
        parent[by_name[c]] = by_name[p] if p != "root" else 0
    kids = {}
    for s in slots:
        if s != 0:
            kids.setdefault(parent[s], []).append(s)
    out = ['<?xml version="1.0" encoding="utf-8"?>']
    def emit(s, depth, prev, ptype):
        t = tagname(types[s])
        ind = "    " * depth
        a = []
        if depth == 0:
            a += ['xmlns:android="http://schemas.android.com/apk/res/android"', 'xmlns:app="http://schemas.android.com/apk/res-auto"']
            a += ['android:layout_width="match_parent"', 'android:layout_height="match_parent"']
        else:
            wide = any(g in t for g in GROUPS) or t.endswith("Layout")
            a += ['android:layout_width="%s"' % ("match_parent" if wide else "wrap_content"), 'android:layout_height="wrap_content"']
        if s in ids:
            a.append('android:id="@+id/%s"' % ids[s])
        if s == 0:
            a.append('android:tag="layout/%s_0"' % name)
        elif s in bound:
            a.append('android:tag="binding_%d"' % s)
        if ptype and ptype.endswith("ConstraintLayout"):
            a.append('app:layout_constraintStart_toStartOf="parent"')
            a.append('app:layout_constraintTop_toBottomOf="@id/%s"' % ids[prev] if prev is not None and prev in ids else 'app:layout_constraintTop_toTopOf="parent"')
        if ptype and ptype.endswith("LinearLayout") is False and "ScrollView" in (ptype or ""):
            pass
        extra = attrs.get(names.get(s, ""), "") or (attrs.get("root", "") if s == 0 else "")
        if extra:
            # a width, height or id given with --attr replaces the default one
            a = [x for x in a if x.split("=")[0] not in re.findall(r"([\w:]+)=", extra)]
            a.append(extra)
        if t.endswith("LinearLayout") and "orientation" not in extra:
            a.append('android:orientation="vertical"')
        ch = kids.get(s, [])
        out.append(ind + "<" + t + "\n" + "\n".join(ind + "    " + x for x in a) + (">" if ch else " />"))
        p = None
        for c in ch:
            emit(c, depth + 1, p, types[s])
            p = c
        if ch:
            out.append(ind + "</" + t + ">")
    emit(0, 0, None, None)
    os.makedirs(RES, exist_ok=True)
    open(os.path.join(RES, name + ".xml"), "w").write("\n".join(out) + "\n")

BASE_T = '''/*
 * Binding for {name}.xml: holds the views the code reaches by id. Written from the layout, in the
 * form of the checked-in binding classes.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class {cls} extends ViewDataBinding {{

    // views
{fields}

    public {cls}(Object _bindingComponent, View _root, int _localFieldCount
{params}
        ) {{
        super(_bindingComponent, _root, _localFieldCount);
{assigns}
    }}

    @NonNull
    public static {cls} inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {{
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }}
    @Deprecated
    @NonNull
    public static {cls} inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {{
        return ({cls})ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.{name}, root, attachToRoot, component);
    }}
    @NonNull
    public static {cls} inflate(@NonNull android.view.LayoutInflater inflater) {{
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }}
    @Deprecated
    @NonNull
    public static {cls} inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {{
        return ({cls})ViewDataBinding.inflateInternal(inflater, kr.pelnolia.moneypig.AppResources.layout.{name}, null, false, component);
    }}
    public static {cls} bind(@NonNull android.view.View view) {{
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }}
    @Deprecated
    public static {cls} bind(@NonNull android.view.View view, @Nullable Object component) {{
        return ({cls})bind(component, view, kr.pelnolia.moneypig.AppResources.layout.{name});
    }}
}}
'''

IMPL_T = '''/*
 * Binds {name}.xml: the constructor walks the root view once and hands the views found by id to
 * {cls}. The layout has no variables or expressions.
 */
package kr.pelnolia.moneypig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class {cls}Impl extends {cls} {{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {{
        sViewsWithIds = new android.util.SparseIntArray();
{ids}
    }}
    // views
    @NonNull
    private final {root} mboundView0;

    public {cls}Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {{
        this(bindingComponent, root, mapBindings(bindingComponent, root, {count}, sIncludes, sViewsWithIds));
    }}
    private {cls}Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {{
        super(bindingComponent, root, 0
{args}
            );
        this.mboundView0 = ({root}) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }}

    @Override
    public void invalidateAll() {{
        synchronized(this) {{
                mDirtyFlags = 0x1L;
        }}
        requestRebind();
    }}

    @Override
    public boolean hasPendingBindings() {{
        synchronized(this) {{
            if (mDirtyFlags != 0) {{
                return true;
            }}
        }}
        return false;
    }}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {{
        boolean variableSet = true;
            return variableSet;
    }}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {{
        return false;
    }}

    @Override
    public void executeBindings() {{
        synchronized(this) {{
            mDirtyFlags = 0;
        }}
    }}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}}
'''

def binding(name, root, specs, impl_only=False, base_only=False):
    cls = camel(name) + "Binding"
    views = []
    for sp in specs:
        parts = sp.split(":")
        views.append((parts[0], parts[1], parts[2] if len(parts) > 2 else parts[0]))
    views.sort(key=lambda v: v[0])
    if not impl_only:
        fields = "\n".join("    @NonNull\n    public final %s %s;" % (t, f) for f, t, _ in views)
        params = "\n".join("        , %s %s" % (t, f) for f, t, _ in views)
        assigns = "\n".join("        this.%s = %s;" % (f, f) for f, _, _ in views)
        open(os.path.join(BIND, cls + ".java"), "w").write(BASE_T.format(name=name, cls=cls, fields=fields, params=params, assigns=assigns))
    if base_only:
        return
    ids = "\n".join("        sViewsWithIds.put(kr.pelnolia.moneypig.AppResources.id.%s, %d);" % (i, n + 1) for n, (_, _, i) in enumerate(views))
    args = "\n".join("            , (%s) bindings[%d]" % (t, n + 1) for n, (_, t, _) in enumerate(views))
    open(os.path.join(BIND, cls + "Impl.java"), "w").write(IMPL_T.format(name=name, cls=cls, ids=ids, root=root, count=len(views) + 1, args=args))

if __name__ == "__main__":
    if sys.argv[1] == "layout":
        nest, attrs = {}, {}
        args = sys.argv[3:]
        i = 0
        while i < len(args):
            if args[i] == "--nest":
                c, p = args[i + 1].split("="); nest[c] = p
            elif args[i] == "--attr":
                v, a = args[i + 1].split("=", 1); attrs[v] = a
            i += 2
        layout(sys.argv[2], nest, attrs)
    elif sys.argv[1] in ("binding", "impl", "base"):
        binding(sys.argv[2], sys.argv[3], sys.argv[4:], impl_only=sys.argv[1] == "impl", base_only=sys.argv[1] == "base")
