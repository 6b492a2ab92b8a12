#!/usr/bin/env python3
"""Writes api.json for the API stand-in: every endpoint of ApiService.kt (path, method, return type)
and the fields of every bean (name -> type), read from the app's sources. Run from the project root:
python3 stubs/cn/com/ralriren/zhoukou/server/gen_api.py"""
import json, os, re

ROOT = 'src/main/java/cn/com/ralriren/zhoukou/'
OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'api.json')


def split_top(s, sep=','):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<([{':
            depth += 1
        elif ch in '>)]}':
            depth -= 1
        if ch == sep and depth == 0:
            out.append(cur)
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur)
    return out


def norm(t):
    t = re.sub(r'\s+', '', t).replace('java.util.', '').replace('kotlin.collections.', '')
    return re.sub(r'^(MutableList|List|ArrayList)<', 'List<', t)


def kotlin_beans(path):
    s = open(path, encoding='utf-8').read()
    beans = {}
    for m in re.finditer(r'\bclass\s+(\w+)(?:<[^>]*>)?\s*(?:@\w+\s*)?(?:constructor\s*)?\(', s):
        i, depth = m.end(), 1
        while depth and i < len(s):
            depth += {'(': 1, ')': -1}.get(s[i], 0)
            i += 1
        params = re.sub(r'//[^\n]*|/\*[\s\S]*?\*/', '', s[m.end():i - 1])
        fields = {}
        for p in split_top(params):
            pm = re.match(r'\s*(?:@[\w.]+(?:\([^)]*\))?\s*)*(?:(?:override|private|protected|internal|public|open)\s+)*(?:val|var)\s+(\w+)\s*:\s*([^=]+)', p)
            if pm:
                fields[pm.group(1)] = norm(pm.group(2))
        if fields:
            beans[m.group(1)] = fields
    return beans


def java_beans(path):
    s = open(path, encoding='utf-8').read()
    m = re.search(r'public class (\w+)', s)
    fields = {}
    for f in re.finditer(r'^\s+(?:public|private) (int|long|double|boolean|String) (\w+)( = [^;]*)?;', s, re.M):
        fields[f.group(2)] = {'int': 'Int', 'long': 'Long', 'double': 'Double', 'boolean': 'Boolean'}.get(f.group(1), 'String')
    return {m.group(1): fields} if m and fields else {}


schema = {}
for d in ('data/model/bean', 'data/entity'):
    for f in sorted(os.listdir(ROOT + d)):
        p = os.path.join(ROOT + d, f)
        schema.update(kotlin_beans(p) if f.endswith('.kt') else java_beans(p))
schema.pop('ApiResponse', None)

src = open(ROOT + 'app/network/ApiService.kt', encoding='utf-8').read()
calls = ''
for d, _, fs in os.walk(ROOT):
    for f in fs:
        if f.endswith('.kt') and f != 'ApiService.kt':
            calls += open(os.path.join(d, f), encoding='utf-8').read()
routes = []
for m in re.finditer(r'@(GET|POST)(?:\(\s*"([^"]*)"\s*\))?([\s\S]*?)suspend\s+fun\s+(?:<[^>]*>\s*)?(\w+)\s*\(((?:[^()]|\([^()]*\))*)\)\s*(?::\s*([^\n]+))?', src):
    method, path, _, name, params, ret = m.groups()
    ret = norm((ret or 'Unit').strip())
    am = re.match(r'ApiResponse<(.*)>$', ret)
    routes.append({'path': (path or '').strip().lstrip('/'), 'method': method, 'name': name,
                   'envelope': bool(am), 'returns': am.group(1) if am else ret,
                   'used': bool(re.search(r'\.%s\(' % name, calls)),
                   'params': [b or a for a, b in re.findall(r'@(\w+)(?:\("([^"]*)"\))?', params)]})

json.dump({'routes': routes, 'schema': schema}, open(OUT, 'w', encoding='utf-8'), ensure_ascii=False, indent=1, sort_keys=True)
print(len(routes), 'routes,', len(schema), 'beans ->', OUT)
