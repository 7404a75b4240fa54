#!/usr/bin/env python3
"""Dev-time helper: writes src/main/res/values/public.xml, pinning the numbers of the literal-id
tables (kr/pelnolia/moneypig/AppResources.java and the others listed in TABLES) for every resource
that src/main/res defines, so that aapt's R and the numbers in the code agree.
Run it from the project root after adding resources: python3 tools/pin-ids.py"""
import os, re, sys

JAVA = 'src/main/java'
RES = 'src/main/res'
TABLES = ['kr/pelnolia/moneypig/AppResources.java', 'com/zenvitec/buzzsdkmediator/ResourceIds.java']
PINNED_IDS = 'ids_pinned.xml'
FILE_TYPES = {'drawable', 'layout', 'raw', 'font', 'xml', 'menu', 'mipmap', 'anim', 'animator', 'color'}


def table_ids():
    """(type, name) -> id from every table; the first table that names a resource wins."""
    ids = {}
    for t in TABLES:
        path = os.path.join(JAVA, t)
        if not os.path.exists(path):
            continue
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r'\s*public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind and kind != 'styleable':
                ids.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return ids


def defined(made_ids):
    """(type, R name) -> name as written in the res files; made_ids gets the names that @+id/ makes"""
    out = {}
    for d in sorted(os.listdir(RES)):
        kind = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(RES, d))):
            path = os.path.join(RES, d, f)
            if kind in FILE_TYPES and not (kind == 'color' and d.startswith('values')):
                out[(kind, f.split('.')[0])] = f.split('.')[0]
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            if kind == 'values':
                if f in ('public.xml', PINNED_IDS):
                    continue
                for tag, name in re.findall(r'<(string|color|dimen|bool|integer|style|attr|array|string-array|integer-array|plurals|declare-styleable)\s[^>]*?name="([^"]+)"', text):
                    tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    if tag == 'declare-styleable' or name.startswith('android:'):
                        continue
                    out[(tag, name.replace('.', '_'))] = name
                for m in re.finditer(r'<item\s[^>]*>', text):
                    t = re.search(r'type="([^"]+)"', m.group(0))
                    n = re.search(r'name="([^"]+)"', m.group(0))
                    if t and n:
                        out[(t.group(1), n.group(1))] = n.group(1)
            else:
                made_ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
    return out


def main():
    made_ids = set()
    ids, have = table_ids(), defined(made_ids)
    # An id that only a layout's @+id/ makes can't be pinned (aapt v1: "Public symbol ... is not
    # defined"): the table's ids that layouts make are declared as <item type="id"> in PINNED_IDS.
    extra = sorted(n for (k, n) in ids if k == 'id' and n in made_ids and ('id', n) not in have)
    with open(os.path.join(RES, 'values', PINNED_IDS), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pin-ids.py: the layouts\' ids that the literal-id tables name -->\n<resources>\n')
        f.writelines(f'    <item type="id" name="{n}" />\n' for n in extra)
        f.write('</resources>\n')
    have.update({('id', n): n for n in extra})
    # aapt v1 aborts ("First type is not attr!") when a type other than attr takes type id 0x01,
    # so such ids (AppResources.anim) stay unpinned; the code reads them through R.
    rows = sorted((v, k[0], have[k]) for k, v in ids.items() if k in have and ((v >> 16) & 0xff != 1 or k[0] == 'attr'))
    with open(os.path.join(RES, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pin-ids.py from the literal-id tables -->\n<resources>\n')
        for v, kind, name in rows:
            f.write(f'    <public type="{kind}" name="{name}" id="0x{v:08x}" />\n')
        f.write('</resources>\n')
    print(f'pinned {len(rows)} of {len(ids)} table ids', file=sys.stderr)


if __name__ == '__main__':
    main()
