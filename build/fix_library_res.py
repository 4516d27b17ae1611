"""Rewrites the unpacked AARs' resources into the forms Debian's aapt (aapt 1) reads:
<id name="x"/> becomes <item type="id" name="x"/>; in a declare-styleable an attr listed twice
is kept once and an android: attr loses its format (aapt 1 takes it for a new definition);
a layout's forward @id/x reference becomes @+id/x. Called by build/resources.sh with the AAR folders."""
import re, sys, glob

STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'\s*<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)

def styleable(match):
    seen = set()
    def keep(attr):
        name = attr.group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            return re.sub(r'\s+format="[^"]*"', '', attr.group(0))
        return attr.group(0)
    return match.group(1) + ATTR.sub(keep, match.group(2)) + match.group(3)

def rewrite(path, change):
    text = open(path, encoding='utf-8').read()
    fixed = change(text)
    if fixed != text:
        open(path, 'w', encoding='utf-8').write(fixed)

for folder in sys.argv[1:]:
    for path in glob.glob(folder + '/res/*/*.xml'):
        if '/values' in path:
            rewrite(path, lambda t: STYLEABLE.sub(styleable, re.sub(
                r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)))
        else:
            rewrite(path, lambda t: t.replace('"@id/', '"@+id/'))
