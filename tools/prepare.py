#!/usr/bin/env python3
"""Prepares what Maven can't do for an Android app (run by pom.xml in generate-sources).

1. Each AAR (copied to target/aar): classes.jar and libs/*.jar unpacked into target/classes, its
   res/ kept for the resource table (rewritten from aapt2's forms to the ones Debian's aapt reads),
   its package noted for its R class.
2. The sources in the build: src/main/java less the patterns of excluded-sources.txt.
3. aapt: R classes (the app's, Fenix's and each library's, in one table) and the resource APK.
4. Robolectric's test_config.properties, pointing at the APK, the manifest and the assets.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(BASE, "target"))
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
CLASSES = os.path.join(TARGET, "classes")
AAR_RES = os.path.join(TARGET, "aar-res")
EXCLUDED = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.join(BASE, "excluded-sources.txt"))
R_OUT = os.path.join(TARGET, "generated-sources", "r")


def unpack_aar(aar, name, out):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "AndroidManifest.xml" or entry.startswith("res/"):
                z.extract(entry, out)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                    for c in classes.namelist():
                        if c.endswith("/") or c == "META-INF/MANIFEST.MF":
                            continue
                        dest = c
                        if c.startswith("META-INF/") and c.endswith(".kotlin_module"):
                            # kotlinc reads every META-INF/*.kotlin_module: one name per library
                            dest = "META-INF/%s-%s" % (name, os.path.basename(c))
                        path = os.path.join(CLASSES, dest)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with classes.open(c) as src, open(path, "wb") as dst:
                            shutil.copyfileobj(src, dst)
    res = os.path.join(out, "res")
    if os.path.isdir(res):
        rewrite_res(res)
    open(os.path.join(out, ".done"), "w").close()


def rewrite_res(res):
    """aapt2's forms that aapt doesn't read: <id>, <macro>, repeated attrs in a styleable, @id before @+id,
    fractions as dimens;
    folders for Android 11 and later, whose framework attributes Debian's framework-res (Android 10) lacks."""
    for d in os.listdir(res):
        version = re.search(r"-v(\d+)$", d)
        if version and int(version.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(res, d, f) for d in os.listdir(res) for f in os.listdir(os.path.join(res, d))
             if f.endswith(".xml")]
    texts = {}
    for path in files:
        with open(path, encoding="utf-8") as fh:
            texts[path] = fh.read()
    macros = {}
    for text in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for path, text in texts.items():
        for _ in range(3):
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe_styleable, text,
                          flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        with open(path, "w", encoding="utf-8") as fh:
            fh.write(text)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", dump))


def dedupe_styleable(m):
    """A styleable lists each attr once, and only framework attrs that Android 10 has."""
    seen = {"android:" + a for a in set(re.findall(r'name="android:(\w+)"', m.group(0))) - FRAMEWORK_ATTRS}

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return a.group(0)

    return re.sub(r"<attr [^>]*?(/>|>.*?</attr>)", attr, m.group(0), flags=re.S)


def main():
    global FRAMEWORK_ATTRS
    FRAMEWORK_ATTRS = framework_attrs()
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(R_OUT, exist_ok=True)
    # stubs/res: the resources of the stand-ins in stubs/src, under their library's package
    packages, overlays = ["com.fendedex.fenix", "net.rimoto.intlphoneinput"], ["-S", os.path.join(BASE, "stubs/res")]
    assets = os.path.join(BASE, "src/main/assets")
    if not os.path.isdir(assets):
        assets = os.path.join(TARGET, "assets")
        os.makedirs(assets, exist_ok=True)
    aar_dir = os.path.join(TARGET, "aar")
    for aar in sorted(os.listdir(aar_dir) if os.path.isdir(aar_dir) else []):
        if not aar.endswith(".aar"):
            continue
        name, src = aar[:-4], os.path.join(aar_dir, aar)
        out = os.path.join(AAR_RES, name)
        done = os.path.join(out, ".done")
        if not os.path.exists(done) or os.path.getmtime(src) > os.path.getmtime(done):
            unpack_aar(src, name, out)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as fh:
            package = re.search(r'package="([^"]+)"', fh.read()).group(1)
        if os.path.isdir(os.path.join(out, "res")):
            packages.append(package)
            overlays += ["-S", os.path.join(out, "res")]
        # the libraries' assets join the app's, as Android's build merges them (e.g. ThreeTenABP's TZDB.dat)
        with zipfile.ZipFile(src) as z:
            for member in z.namelist():
                if member.startswith("assets/") and not member.endswith("/"):
                    dest = os.path.join(assets, member[len("assets/"):])
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as fh:
                        fh.write(z.read(member))

    subprocess.run(["rsync", "-a", "--delete", "--delete-excluded", "--exclude-from=" + EXCLUDED,
                    os.path.join(BASE, "src/main/java") + "/", os.path.join(TARGET, "included-sources") + "/"],
                   check=True)

    aapt = subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
                    "-S", os.path.join(BASE, "src/main/res")] + overlays +
                   ["-I", FRAMEWORK, "-A", assets, "-J", R_OUT,
                    "--extra-packages", ":".join(sorted(set(packages))),
                    "-F", os.path.join(TARGET, "resources.ap_")])
    if aapt.returncode:
        sys.exit("aapt failed")
    # android:lStar (Android 12) is not in Android 10's framework-res: the libraries' code reads
    # R.styleable.ColorStateListItem_android_lStar, which then points at the styleable's own lStar.
    for root, _, names in os.walk(R_OUT):
        if "R.java" in names:
            path = os.path.join(root, "R.java")
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
                text = re.sub(r"public static final int ColorStateListItem_lStar = (\w+);",
                              r"\g<0>\n        public static final int ColorStateListItem_android_lStar = \1;", text)
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(text)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        fh.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        fh.write("android_merged_assets=%s\n" % assets)
        fh.write("android_custom_package=pl.lanrator\n")


if __name__ == "__main__":
    main()
