#!/usr/bin/env python3
"""Finds the largest set of sources that compiles, and with --write puts it into the build.

The build compiles the first-commit files step by step: pom.xml keeps out the Java files that don't
compile yet (maven-compiler-plugin <excludes>) and lists the Kotlin files that do (kotlin-maven-plugin
<sourceDirs>). This tool compiles everything under src/main/java and stubs/ (Kotlin first, with the
Java sources visible, then javac without a source path), drops each file that fails or that needs a
dropped one, and repeats until what is left compiles. With --write it rewrites those two lists in
pom.xml and the generated parts of README.md (the stand-in list and the out-of-build list, each file
with the first errors that dropped it). Run from the project root: python3 tools/build-set.py [--write]
"""
import os
import re
import shutil
import subprocess
import sys
import tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'


def run(args, **kw):
    return subprocess.run(args, capture_output=True, text=True, cwd='/', **kw)


def classpath(pom_dir, out, scope='compile'):
    r = run(['mvn', '-q', '-f', os.path.join(pom_dir, 'pom.xml'), 'dependency:build-classpath',
             '-DincludeScope=' + scope, '-Dmdep.outputFile=' + out])
    if r.returncode != 0:
        sys.exit(r.stdout[-3000:] + r.stderr[-3000:])
    return open(out).read().strip()


def sources(root, ending):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(ending))


def name_of(path):
    return os.path.basename(path).rsplit('.', 1)[0]


def names_used(path):
    text = re.sub(r'"(\\.|[^"\\])*"', '""', open(path, encoding='utf-8', errors='replace').read())
    return set(re.findall(r'\b[A-Z]\w*\b', text))


def record(reasons, output):
    lines = output.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'^/?(\S+?\.(?:java|kt)):\d+(?::\d+)?: error: (.*)$', line)
        if not m:
            continue
        path, message = '/' + m.group(1).lstrip('/'), m.group(2)
        if message.startswith('cannot find symbol'):
            for follow in lines[i + 1:i + 5]:
                s = re.search(r'symbol:\s+\w+ (\S+)', follow)
                if s:
                    message = s.group(1) + ' not found'
                    break
        message = re.sub(r"unresolved reference '(\w+)'\.?", r'\1 not found', message)[:100]
        seen = reasons.setdefault(path, [])
        if message not in seen:
            seen.append(message)


def errors_in(output, ending):
    return {'/' + m.lstrip('/') for m in re.findall(r'^(/?\S+?\.' + ending + r'):\d+(?::\d+)?: error', output, re.M)}


def compiling_set(work):
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    kotlin_version = re.search(r'<kotlin.version>(.*?)</kotlin.version>', pom).group(1)
    cp = classpath(ROOT, os.path.join(work, 'cp.txt'))
    kc_dir = os.path.join(work, 'kc')
    os.makedirs(kc_dir)
    open(os.path.join(kc_dir, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>tools</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency>'
        '<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>'
        f'<version>{kotlin_version}</version></dependency></dependencies></project>')
    kotlinc = classpath(kc_dir, os.path.join(work, 'kc.txt'), 'runtime')
    gen = os.path.join(work, 'gen')
    os.makedirs(gen)
    r = run(['aapt', 'package', '-f', '-m', '-J', gen, '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
             '-S', os.path.join(ROOT, 'src/main/res'), '-I', FRAMEWORK_RES])
    if r.returncode != 0:
        sys.exit(r.stderr)
    generated = sources(gen, '.java')
    all_java = set(sources(JAVA, '.java') + sources(STUBS, '.java'))
    java, kotlin = set(all_java), set(sources(JAVA, '.kt') + sources(STUBS, '.kt'))
    reasons, compiled_kotlin, kotlin_out, step = {}, None, None, 0
    while True:
        step += 1
        if compiled_kotlin != kotlin:
            kotlin_out = os.path.join(work, f'kt{step}')
            os.makedirs(kotlin_out)
            r = run(['java', '-Xmx4g', '-cp', kotlinc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                     '-no-reflect', '-cp', cp, '-jvm-target', '17', f'-Xjava-source-roots={JAVA},{STUBS},{gen}',
                     '-d', kotlin_out] + sorted(kotlin))
            failed = errors_in(r.stdout + r.stderr, 'kt')
            if r.returncode != 0 and not failed:
                sys.exit(r.stdout[-3000:] + r.stderr[-3000:])
            if failed:
                record(reasons, r.stdout + r.stderr)
                kotlin -= failed
                continue
            compiled_kotlin = set(kotlin)
        classes = os.path.join(work, f'classes{step}')
        os.makedirs(classes)
        listing = os.path.join(work, 'java.txt')
        open(listing, 'w').write('\n'.join(sorted(java) + generated))
        r = run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8', '-d', classes,
                 '-cp', cp + ':' + kotlin_out, '@' + listing])
        failed = errors_in(r.stdout + r.stderr, 'java')
        if r.returncode != 0 and not failed:
            sys.exit(r.stderr[-3000:])
        record(reasons, r.stdout + r.stderr)
        dropped = {name_of(p) for p in all_java - java} | {name_of(p) for p in failed}
        kotlin_failed = {p for p in kotlin if names_used(p) & dropped}
        if not failed and not kotlin_failed:
            break
        java -= failed
        kotlin -= kotlin_failed
        print(f'step {step}: {len(java)} Java and {len(kotlin)} Kotlin files left', flush=True)
    print(f'compiles: {len(java)} of {len(all_java)} Java files, {len(kotlin)} Kotlin files')
    return all_java - java, kotlin, reasons


def first_commit_files():
    first = run(['git', '-C', ROOT, 'rev-list', '--max-parents=0', 'HEAD']).stdout.split()[-1]
    return run(['git', '-C', ROOT, 'ls-tree', '-r', '--name-only', first, 'src/main/java']).stdout.split()


def stand_in_list():
    groups = {}
    for path in sources(STUBS, ''):
        package = os.path.relpath(os.path.dirname(path), STUBS).replace('/', '.')
        text = open(path, encoding='utf-8', errors='replace').read()
        m = re.match(r'\s*((?://[^\n]*\n\s*)+|/\*.*?\*/)', text, re.S)
        what = ''
        if m:
            what = ' '.join(re.sub(r'^\s*(//|/\*+|\*/?|\*)\s?', '', m.group(1), flags=re.M).split())
            what = re.split(r'(?<=[a-z)])\.\s', what)[0].rstrip('.;:')[:200]
        groups.setdefault(package, []).append((name_of(path), what))
    out = []
    for package in sorted(groups):
        out.append(f'\n`{package}`:\n')
        out += [f'- `{n}`: {w}' if w else f'- `{n}`' for n, w in sorted(groups[package])]
    return '\n'.join(out) + '\n\n'


def write(excluded, kotlin, reasons):
    excludes = sorted(os.path.relpath(p, JAVA if p.startswith(JAVA) else STUBS) for p in excluded)
    kotlin_list = sorted(os.path.relpath(p, ROOT) for p in kotlin)
    pom_path = os.path.join(ROOT, 'pom.xml')
    pom = open(pom_path).read()
    pom = re.sub(r'(<excludes>\n)(?:\s*<exclude>.*</exclude>\n)*',
                 lambda m: m.group(1) + ''.join(f'            <exclude>{e}</exclude>\n' for e in excludes), pom)
    pom = re.sub(r'(<sourceDirs>\n)(?:\s*<sourceDir>\$\{project.basedir\}/(?:src/main/java|stubs)/.*</sourceDir>\n)+',
                 lambda m: m.group(1) + ''.join(f'                <sourceDir>${{project.basedir}}/{k}</sourceDir>\n'
                                                for k in kotlin_list), pom)
    open(pom_path, 'w').write(pom)

    out = []
    dropped = {name_of(p) for p in excluded} | {name_of(p) for p in sources(JAVA, '.kt') + sources(STUBS, '.kt')
                                                  if p not in kotlin}
    for rel in first_commit_files():
        path = os.path.join(ROOT, rel)
        if (rel.endswith('.java') and path in excluded) or (rel.endswith('.kt') and path not in kotlin):
            errors = reasons.get(path)
            if errors:
                why = '; '.join(errors[:3]) + (f' (+{len(errors) - 3} more)' if len(errors) > 3 else '')
            else:
                needs = sorted(names_used(path) & (dropped - {name_of(path)}))
                why = 'needs ' + ', '.join(needs[:4]) + ' (out of the build)' if needs else 'needs files that are out'
            out.append(f'- `{rel[len("src/main/java/"):]}`: {why}')
    readme_path = os.path.join(ROOT, 'README.md')
    readme = open(readme_path).read()
    marker = 'says at its top what it stands in for:\n'
    head = readme[:readme.index(marker) + len(marker)]
    middle = readme[readme.index('## Outside the build'):]
    intro = middle[:middle.index('\n- `') + 1] if '\n- `' in middle else middle.rstrip('\n') + '\n\n'
    open(readme_path, 'w').write(head + stand_in_list() + intro + '\n'.join(out) + '\n')


def main():
    work = tempfile.mkdtemp(prefix='build-set.')
    try:
        excluded, kotlin, reasons = compiling_set(work)
        if '--write' in sys.argv:
            write(excluded, kotlin, reasons)
            print('pom.xml and README.md written')
    finally:
        shutil.rmtree(work)


if __name__ == '__main__':
    main()
