#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): turns the unpacked AARs and src/main/res into what
javac and Robolectric need.

1. unpacks the AARs that Maven copied to target/aar and puts each one's classes.jar beside the app's classes (target/classes), as Maven does not put an
   AAR on the classpath;
2. writes values/public.xml, pinning the ids that app.resources' id classes hold for the names
   that res defines, so that the numbers in the code keep their meaning;
3. runs Debian's aapt: R for the app, app.resources and each library package,
   and the resource package that Robolectric loads;
4. writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
aars = []
for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
    aars.append(aar[:-len(".aar")])
    zipfile.ZipFile(aar).extractall(aars[-1])
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
assets = os.path.join(root, "src/main/assets")
res_dirs = [os.path.join(root, "src/main/res")] + [d + "/res" for d in aars if os.path.isdir(d + "/res")]
framework = "/usr/share/android-framework-res/framework-res.apk"

# 1. library classes
classes = os.path.join(target, "classes")
for aar in aars:
    jar = os.path.join(aar, "classes.jar")
    if os.path.exists(jar):
        zipfile.ZipFile(jar).extractall(classes)

# 2. pins: type of each id class, read from the type byte of its numbers
defined = {}
for res in res_dirs:
    for path in glob.glob(res + "/*/*.xml") + glob.glob(res + "/*/*.png"):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        text = open(path, encoding="utf-8", errors="ignore").read() if path.endswith(".xml") else ""
        if folder == "values":
            for kind, name in re.findall(r'<(string-array|string|color|array|integer|dimen|bool|item type="id")\s+name="([^"]+)"', text):
                kind = {"string-array": "array", 'item type="id"': "id"}.get(kind, kind)
                defined.setdefault(kind, set()).add(name)
        else:
            defined.setdefault(folder, set()).add(os.path.splitext(os.path.basename(path))[0])
        defined.setdefault("id", set()).update(re.findall(r'@\+id/(\w+)', text))

pins = []
for source in glob.glob(os.path.join(root, "src/main/java/app/resources/*.java")):
    for name, number in re.findall(r'\b(\w+)\s*=\s*(\d{10})\s*;', open(source, encoding="utf-8").read()):
        pins.append((int(number), name))
types = {}
for number, name in pins:
    types.setdefault(number >> 16, set()).add(name)
kind_of = {}
for type_id, names in types.items():
    kind_of[type_id] = max(defined, key=lambda kind: len(names & defined[kind]))
generated = os.path.join(target, "generated-res", "values")
os.makedirs(generated, exist_ok=True)
with open(os.path.join(generated, "public.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for number, name in sorted(pins):
        kind = kind_of[number >> 16]
        if name in defined.get(kind, ()):
            if kind == "id":
                # aapt takes a pin only for an id declared as a value, not one met as @+id alone
                out.write('    <item type="id" name="%s"/>\n' % name)
            out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, number))
    out.write("</resources>\n")

# 3. aapt
packages = ["app.resources"]
for aar in aars:
    text = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', text).group(1))
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-S", os.path.join(target, "generated-res")]
for res in res_dirs:
    command += ["-S", res]
command += ["--auto-add-overlay", "-I", framework, "-A", assets, "-F", os.path.join(target, "resources.ap_"),
            "--extra-packages", ":".join(packages)]
result = subprocess.run(command)
if result.returncode:
    sys.exit(result.returncode)

# 4. Robolectric's resource configuration
config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
    out.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    out.write("android_merged_manifest=%s\n" % manifest)
    out.write("android_merged_assets=%s\n" % assets)
    out.write("android_custom_package=com.welmenix.hydraulische_berechnungen_pro\n")
