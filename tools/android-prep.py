#!/usr/bin/env python3
"""Build step run at Maven's initialize phase.

Unpacks the AAR dependencies that maven-dependency-plugin copied to target/aars:
their classes (and libs/*.jar) go into target/classes, their res/ is copied with
the changes Debian's aapt (v1) needs.  Then aapt makes R for the app and for
every library package, and target/resources.ap_ for Robolectric.

usage: android-prep.py <extra app-side packages, ':'-joined>
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = "target"
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
AAR_RES = os.path.join(TARGET, "aar-res")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def fix_values(text):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r"<macro\b.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text.replace('<attr name="android:lStar"/>', '<attr name="android:fontVariationSettings"/>')


def copy_res(src, dst):
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            data = open(os.path.join(src, folder, name), "rb").read()
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = fix_values(text)
                text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            open(os.path.join(dst, folder, name), "wb").write(data)


def unpack():
    packages, res_dirs = [], []
    for aar in sorted(os.listdir(AARS)):
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(TARGET, "aar-jars", name + "-" + entry.replace("/", "_"))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    open(jar, "wb").write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            if (c.endswith(".class") and not c.startswith("META-INF/")) or c.endswith(".kotlin_module"):
                                j.extract(c, CLASSES)
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if res:
                tmp = os.path.join(TARGET, "aar-raw", name)
                z.extractall(tmp, res)
                dst = os.path.join(AAR_RES, name)
                copy_res(os.path.join(tmp, "res"), dst)
                res_dirs.append(dst)
                packages.append(package)
    return packages, res_dirs


def fix_lstar(root):
    for dirpath, _, files in os.walk(root):
        for f in files:
            path = os.path.join(dirpath, f)
            text = open(path, encoding="utf-8").read()
            if "ColorStateListItem_android_fontVariationSettings" not in text:
                continue
            text = text.replace("ColorStateListItem_android_fontVariationSettings",
                                "ColorStateListItem_android_lStar")
            text = re.sub(r"(int\[\] ColorStateListItem\s*=\s*\{[^}]*?)0x01010570",
                          r"\g<1>0x01010647", text)
            open(path, "w", encoding="utf-8").write(text)


def main():
    extra = sys.argv[1].split(":") if len(sys.argv) > 1 and sys.argv[1] else []
    stamp = os.path.join(TARGET, "aar-packages.txt")
    if os.path.exists(stamp):
        lines = open(stamp).read().split("\n")
        packages, res_dirs = lines[0].split(":"), lines[1].split(":")
    else:
        packages, res_dirs = unpack()
        open(stamp, "w").write(":".join(packages) + "\n" + ":".join(res_dirs))
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", R_OUT, "-F", os.path.join(TARGET, "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages + extra)))]
    subprocess.run(cmd, check=True)
    fix_lstar(R_OUT)
    # aapt v1 refuses non-ASCII asset names, so the assets are added to the package here, stored
    # uncompressed as openFd needs.
    if os.path.isdir("src/main/assets"):
        with zipfile.ZipFile(os.path.join(TARGET, "resources.ap_"), "a") as apk:
            for name in sorted(os.listdir("src/main/assets")):
                apk.write(os.path.join("src/main/assets", name), "assets/" + name, zipfile.ZIP_STORED)


if __name__ == "__main__":
    main()
