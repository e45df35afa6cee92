"""Copies the source files that are in the build (sources.txt) into one folder.

A line names a file or a folder under src/main/java, or under stubs/ when it begins with 'stubs/';
a line that begins with '-' leaves that file or folder out again.
"""
import os, shutil, sys

top = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
root = os.path.join(top, 'src', 'main', 'java')
out = sys.argv[1]
keep, drop = [], []
for line in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'sources.txt')):
    line = line.split('#')[0].strip()
    if line:
        (drop if line.startswith('-') else keep).append(line.lstrip('-').strip().rstrip('/'))

def files(path):
    base = os.path.join(top, 'stubs') if path.startswith('stubs/') else root
    full = os.path.join(top, path) if path.startswith('stubs/') else os.path.join(root, path)
    if os.path.isfile(full):
        yield (base, os.path.relpath(full, base))
    for d, _, names in os.walk(full):
        for n in names:
            if n.endswith(('.kt', '.java')):
                yield (base, os.path.relpath(os.path.join(d, n), base))

chosen = {f for p in keep for f in files(p)} - {f for p in drop for f in files(p)}
shutil.rmtree(out, ignore_errors=True)
for base, f in sorted(chosen):
    os.makedirs(os.path.dirname(os.path.join(out, f)), exist_ok=True)
    shutil.copy2(os.path.join(base, f), os.path.join(out, f))
print('%d source files in the build' % len(chosen))
