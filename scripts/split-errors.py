#!/usr/bin/env python3
"""Splits the compile's errors by part of the tree (README, "The tree"): 1 core, 2 shared,
3 vehicles and shop, 4 content, 5 people, 6 libraries, 7 bindings, 8 outside code and stand-ins.

Usage: mvn compile > compile.log; python3 scripts/split-errors.py compile.log OUTDIR
Writes OUTDIR/partN.txt, one error a line (path relative to src/main/java), and prints the counts.
"""
import collections, os, re, sys

C = 'com/ralrarix/motorfans/'
PARTS = [  # (part, path prefixes); the longest matching prefix wins
    (1, [C + p + '/' for p in 'common ui view util http net config appinit activitylife spdao dbcache data track keeplive service transform wxutil ab'.split()]),
    (2, [C + p + '/' for p in 'modules/global entity api event burylog business ad modules/base modules/log'.split()]),
    (3, [C + p + '/' for p in 'cars modules/carbarn modules/usedmotor modules/rentalmotor modules/agency modules/mall'.split()]),
    (4, [C + p + '/' for p in 'modules/zone modules/detail modules/home home modules/feed modules/index search modules/video modules/live modules/at h5 rn richtext'.split()]),
    (5, [C + p + '/' for p in 'mine modules/mine message modules/account login group edit draft map locationservice modules/ride modules/address medal mediaselector modules'.split()]),
    (7, [C + 'databinding/', C + 'generated/']),
    (8, ['androidx/', 'stubs/']),
]


def part_of(path):
    best, n = 6, 0  # every other own root is part 6 (Libraries)
    if path.startswith(C) and '/' not in path[len(C):]:
        return 1  # the app's root classes
    for part, prefixes in PARTS:
        for p in prefixes:
            if path.startswith(p) and len(p) > n:
                best, n = part, len(p)
    return best


def main(log, out):
    err = re.compile(r'^\[ERROR\] (?:file://)?(\S+?\.(?:kt|java)):\[?(\d+)[,:](\d+)\]?:? (.*)$')
    by_part = collections.defaultdict(list)
    for line in open(log, errors='replace'):
        line = re.sub(r'\x1b\[[0-9;]*m', '', line.rstrip('\n'))
        m = err.match(line)
        if not m:
            continue
        path = re.sub(r'^.*?/(?:whole-src|build-src|src/main/java)/', '', m.group(1))
        if '/stubs/' in m.group(1):
            path = 'stubs/' + m.group(1).split('/stubs/', 1)[1]
        by_part[part_of(path)].append(f'{path}:{m.group(2)}:{m.group(3)}: {m.group(4)}')
    os.makedirs(out, exist_ok=True)
    for part in range(1, 9):
        lines = sorted(set(by_part.get(part, [])))
        with open(os.path.join(out, f'part{part}.txt'), 'w') as f:
            f.write('\n'.join(lines) + ('\n' if lines else ''))
        print(f'part {part}: {len(lines)} errors')


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
