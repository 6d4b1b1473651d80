#!/usr/bin/env python3
"""Build step that Maven can't do alone (run by exec-maven-plugin at generate-sources).

- unpacks the classes of every AAR (listed by dependency:build-classpath) into target/classes,
  or into target/test-classes for the AARs that only the tests use;
- compiles the app's res/ with every AAR's res/ through Debian's aapt v1: R.java for the app and
  for each library package, and the resources APK;
- writes the config from which Robolectric reads the manifest and that APK.

Usage: android_resources.py TARGET_DIR FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "pedro.dias.europeanroulettestats"


def aar_list(path):
    with open(path) as f:
        text = f.read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")] if text else []


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = zipfile.ZipFile(z.open(name))
                for entry in jar.namelist():
                    if entry.endswith(".class") or entry.endswith(".kotlin_module"):
                        jar.extract(entry, into)


def fix_xml(path, is_layout):
    """Rewrites what aapt v1 (API 29) rejects in the libraries' resources."""
    with open(path, encoding="utf-8") as f:
        text = f.read()
    fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    fixed = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"', r'<attr name="\1"', fixed)
    fixed = re.sub(r'<attr\s+name="(android:[^"]*)"\s+format="[^"]*"', r'<attr name="\1"', fixed)
    if is_layout:
        fixed = fixed.replace('"@id/', '"@+id/')
    if fixed != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(fixed)


def library_res(aar, work):
    """Unzips the AAR's res/ (rewritten) and returns (res dir or None, manifest package)."""
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(work, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        for entry in z.namelist():
            if entry.startswith("res/") and not entry.endswith("/"):
                z.extract(entry, out)
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        return None, package
    for folder in os.listdir(res):
        for root, _, files in os.walk(os.path.join(res, folder)):
            for file in files:
                if file.endswith(".xml"):
                    fix_xml(os.path.join(root, file), folder.startswith("layout"))
    return res, package


def main():
    target, framework_res = sys.argv[1], sys.argv[2]
    base = os.path.dirname(os.path.abspath(target))
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    main_aars = aar_list(os.path.join(target, "aars-main.txt"))
    test_aars = [a for a in aar_list(os.path.join(target, "aars-test.txt")) if a not in main_aars]
    for aar in main_aars:
        unpack_classes(aar, classes)
    for aar in test_aars:
        unpack_classes(aar, test_classes)

    res_dirs, packages = [], []
    for aar in main_aars:
        res, package = library_res(aar, os.path.join(target, "aar-res"))
        packages.append(package)
        if res:
            res_dirs.append(res)

    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    r_java = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "resources.ap_")
    os.makedirs(r_java, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", framework_res, "-J", r_java, "-F", apk,
               "--extra-packages", ":".join(p for p in packages if p != APP_PACKAGE),
               "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
