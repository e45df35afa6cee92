"""Library resources for aapt v1 (framework API 29), and R classes from aapt's R.txt.

`fixres.py` copies each library res folder into target/libres, fixed where aapt v1 rejects it, and prints the
folders, one a line. The copies are kept until ../deps/target/aar changes.
`fixres.py r` writes target/generated-sources/r/**/R.java from target/aapt/R.txt: the full R for the app and the
packages the code imports, and for each library package that the library classes read, the fields of its R.txt.
"""
import os, re, shutil, sys

aar = os.path.join('..', 'deps', 'target', 'aar')
out = os.path.join('target', 'libres')
stamp = os.path.join(out, 'list.txt')


def fix_values(t):
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    # format= on android: attrs inside declare-styleable
    t = re.sub(r'(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', t)
    t = re.sub(r'(<attr\b)\s+format="[^"]*"([^>]*?name="android:[^"]+")', r'\1\2', t)
    return t


def fix(src, dst):
    macros = {}
    for d, _, fs in os.walk(src):
        for f in fs:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for d, _, fs in os.walk(src):
        folder = os.path.basename(d)
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) >= 30:
            continue
        rel = os.path.relpath(d, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in fs:
            s, o = os.path.join(d, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, o)
                continue
            t = open(s, encoding='utf-8').read()
            if macros:
                t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
                t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)
            if folder.startswith('values'):
                t = fix_values(t)
            else:
                t = re.sub(r'"@id/', '"@+id/', t)
            t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
            open(o, 'w', encoding='utf-8').write(t)


APP = 'com.privetia.app com.sylatro.library gun0912.tedimagepicker xyz.doikki.videocontroller'.split()


def libres():
    names = sorted(n for n in os.listdir(aar) if os.path.isdir(os.path.join(aar, n, 'res')) and any(
        fs for _, _, fs in os.walk(os.path.join(aar, n, 'res'))))
    key = '\n'.join(names) + '\n%d\n' % int(os.path.getmtime(aar))
    if not (os.path.exists(stamp) and open(stamp).read() == key):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        for n in names:
            fix(os.path.join(aar, n, 'res'), os.path.join(out, n))
        open(stamp, 'w').write(key)
    for n in names:
        print(os.path.join(out, n))


def lib_packages():
    """AAR folder -> package, for the library packages whose R classes the library classes read."""
    cache = os.path.join(out, 'packages.txt')
    if os.path.exists(cache) and os.path.getmtime(cache) >= os.path.getmtime(stamp):
        return dict(l.split() for l in open(cache))
    pk = {}
    for n in os.listdir(aar):
        f = os.path.join(aar, n, 'AndroidManifest.xml')
        m = os.path.exists(f) and re.search(r'package="([^"]+)"', open(f, encoding='utf-8').read())
        if m and os.path.exists(os.path.join(aar, n, 'R.txt')):
            pk.setdefault(m.group(1), []).append(n)
    used = set()
    for d, _, fs in os.walk(os.path.join('..', 'deps', 'target', 'classes')):
        for f in fs:
            if f.endswith('.class'):
                for m in re.finditer(rb'([\w/]+)/R\$[a-z]+', open(os.path.join(d, f), 'rb').read()):
                    p = m.group(1).decode('latin-1').replace('/', '.')
                    used |= {q for q in pk if q in (p, p[1:]) or p.endswith('.' + q)}  # p[0] may be the length byte
    res = {n: q for q in sorted(used) for n in pk[q]}
    open(cache, 'w').write(''.join('%s %s\n' % kv for kv in sorted(res.items())))
    return res


def write_r(pkg, entries):
    body, cur = [], None
    for t, kind, name, val in sorted(entries, key=lambda e: (e[0], e[2])):
        if t != cur:
            body.append('%s  public static final class %s {' % ('  }\n' if cur else '', t))
            cur = t
        body.append('    public static final %s %s = %s;' % (kind, name, val))
    d = os.path.join('target', 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write(
        'package %s;\n\npublic final class R {\n%s\n  }\n}\n' % (pkg, '\n'.join(body)))


def read_rtxt(path):
    for l in open(path):
        kind, t, name, val = l.rstrip('\n').split(' ', 3)
        yield t, kind, name, val.replace('{ ', '{').replace(' }', '}')


def gen_r():
    shutil.rmtree(os.path.join('target', 'generated-sources', 'r'), ignore_errors=True)
    app = {(t, name): (kind, val) for t, kind, name, val in read_rtxt(os.path.join('target', 'aapt', 'R.txt'))}
    full = [(t, k, n, v) for (t, n), (k, v) in app.items()]
    for p in APP:
        write_r(p, full)
    libs = {}
    for n, p in lib_packages().items():
        for t, kind, name, _ in read_rtxt(os.path.join(aar, n, 'R.txt')):
            libs.setdefault(p, {})[t, name] = kind
    for p, fields in libs.items():
        entries = []
        for (t, name), kind in fields.items():
            if (t, name) in app:
                entries.append((t, kind, name, app[t, name][1]))
            elif name.endswith('_android_lStar') and (t, name.replace('_android_', '_')) in app:
                # aapt v1 knows no android:lStar (API 31): the library's own lStar attr stands in for it
                entries.append((t, kind, name, app[t, name.replace('_android_', '_')][1]))
        write_r(p, entries)


if len(sys.argv) > 1 and sys.argv[1] == 'r':
    gen_r()
else:
    libres()
