import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * AAR support for a Maven build without the Android Gradle plugin. Run with the JDK's single-file
 * source launcher (no compile step):  java build-tools/AarResources.java key=value ...
 *
 *  1. reads the AAR lists written by dependency:build-classpath (main and test), unpacks every AAR
 *     into work/aars/NAME, and extracts its classes.jar and libs/*.jar into the main (or test) class
 *     output directory, so javac, kotlinc and surefire see the classes;
 *  2. copies each AAR's res/ with fixes for Debian's aapt (v1, Android 10): aapt2-only syntax
 *     (<macro>, <id/>, fraction <dimen>, format on android: styleable attrs, forward @id refs) and,
 *     when the framework table is older than the AAR needs (frameworkApi), -vNN dirs above it,
 *     android: attributes it lacks (R fields of dropped styleable attributes are aliased);
 *  3. runs aapt on the app's res/ plus those (--auto-add-overlay, app first) against the framework
 *     table, writing the app's R.java, the resource apk that Robolectric loads (android_resource_apk in
 *     test_config.properties) and, per library package, an R.java with that library's R.txt symbols
 *     and the app's ids (libraryR=full: aapt --extra-packages, a full copy of R per package instead).
 *
 * keys: aapt, framework (apk, android-all jar or dir with its resources.arsc), frameworkApi, manifest,
 *       res, assets (optional), mainAars, testAars (files with a path list), classes, testClasses, work,
 *       gen (R.java output dir), apk, libraryR (symbols|full), appRPackages (the app's own R packages)
 */
public class AarResources {
    private static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new LinkedHashMap<>();
        for (String s : argv) {
            int i = s.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value, got " + s);
            a.put(s.substring(0, i), s.substring(i + 1));
        }
        Path work = Paths.get(req(a, "work"));
        Path exploded = work.resolve("aars");
        deleteTree(exploded);
        Files.createDirectories(exploded);

        List<Path> mainAars = unpackAll(readList(Paths.get(req(a, "mainAars"))), exploded, Paths.get(req(a, "classes")));
        List<Path> testAars = a.containsKey("testAars")
                ? unpackAll(readList(Paths.get(a.get("testAars"))), exploded, Paths.get(req(a, "testClasses")))
                : List.of();
        System.out.println("[aar] unpacked " + mainAars.size() + " main and " + testAars.size() + " test AARs into " + exploded);

        aapt(a, mainAars);
    }

    // ---------------------------------------------------------------- unpacking

    private static List<String> readList(Path listFile) throws IOException {
        String text = new String(Files.readAllBytes(listFile), StandardCharsets.UTF_8).trim();
        List<String> out = new ArrayList<>();
        if (text.isEmpty()) return out;
        for (String p : text.split(java.io.File.pathSeparator)) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    private static List<Path> unpackAll(List<String> aarFiles, Path exploded, Path classesOut) throws IOException {
        Files.createDirectories(classesOut);
        List<Path> dirs = new ArrayList<>();
        Set<String> used = new HashSet<>();
        for (String f : aarFiles) {
            Path aar = Paths.get(f);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            String unique = name;
            for (int n = 2; !used.add(unique); n++) unique = name + "_" + n;
            Path dir = exploded.resolve(unique);
            unzip(aar, dir);
            dirs.add(dir);
            Path classesJar = dir.resolve("classes.jar");
            if (Files.isRegularFile(classesJar)) unzipClasses(classesJar, classesOut);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".jar")).sorted()::iterator) {
                        unzipClasses(j, classesOut);
                    }
                }
            }
        }
        return dirs;
    }

    private static void unzip(Path zip, Path dest) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                Path out = dest.resolve(entry.getName()).normalize();
                if (!out.startsWith(dest.normalize())) throw new IOException("bad zip entry " + entry.getName());
                if (entry.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                try (InputStream in = z.getInputStream(entry)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Extracts class files and resources, but not the jar's own manifest or signatures. */
    private static void unzipClasses(Path jar, Path dest) throws IOException {
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                String n = entry.getName();
                if (entry.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest.normalize())) throw new IOException("bad zip entry " + n);
                Files.createDirectories(out.getParent());
                try (InputStream in = z.getInputStream(entry)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---------------------------------------------------------------- aapt

    private static void aapt(Map<String, String> a, List<Path> aarDirs) throws Exception {
        Path manifest = Paths.get(req(a, "manifest"));
        Path appRes = Paths.get(req(a, "res"));
        Path gen = Paths.get(req(a, "gen"));
        Path apk = Paths.get(req(a, "apk"));
        Path work = Paths.get(req(a, "work"));
        deleteTree(work.resolve("res"));
        String framework = frameworkApk(Paths.get(req(a, "framework")), work);
        loadFramework(a.getOrDefault("aapt", "aapt"), framework, Integer.parseInt(a.getOrDefault("frameworkApi", "29")));
        String appPackage = packageOf(manifest);

        List<Path> libRes = new ArrayList<>();
        Set<String> extraPackages = new LinkedHashSet<>();
        Map<String, List<Path>> libSymbols = new LinkedHashMap<>();   // package -> R.txt files of its AARs
        boolean fullR = "full".equals(a.getOrDefault("libraryR", "symbols"));
        collectMacros(aarDirs);
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            Path libManifest = aar.resolve("AndroidManifest.xml");
            boolean hasRes = Files.isDirectory(res) && !isEmptyDir(res);
            Path rTxt = aar.resolve("R.txt");
            boolean hasSymbols = Files.isRegularFile(rTxt) && Files.size(rTxt) > 0;
            if (hasRes) libRes.add(normalise(res, work.resolve("res").resolve(aar.getFileName().toString())));
            if ((hasRes || hasSymbols) && Files.isRegularFile(libManifest)) {
                String p = packageOf(libManifest);
                if (p != null && !p.equals(appPackage)) {
                    extraPackages.add(p);
                    if (hasSymbols) libSymbols.computeIfAbsent(p, k -> new ArrayList<>()).add(rTxt);
                }
            }
        }

        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        List<String> cmd = new ArrayList<>();
        cmd.add(a.getOrDefault("aapt", "aapt"));
        cmd.add("package");
        cmd.add("-f");             // overwrite the apk
        cmd.add("-m");             // make package directories under -J
        cmd.add("--auto-add-overlay");
        cmd.add("-M"); cmd.add(manifest.toString());
        cmd.add("-I"); cmd.add(framework);
        cmd.add("-S"); cmd.add(appRes.toString());       // app first: the left-most -S wins
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        String assets = a.get("assets");
        if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
        cmd.add("-J"); cmd.add(gen.toString());
        // the app's own packages that import an R (appRPackages, colon-separated) get a copy of its whole R
        Set<String> rPackages = new LinkedHashSet<>();
        if (!a.getOrDefault("appRPackages", "").isBlank()) rPackages.addAll(List.of(a.get("appRPackages").split(":")));
        if (fullR) rPackages.addAll(extraPackages);   // every library package gets a copy of the app's whole R
        if (!rPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", rPackages)); }
        if (!fullR) {
            // R.txt with the final ids; each library's R.java is then written with its own symbols only
            cmd.add("--output-text-symbols"); cmd.add(work.toString());
        }
        cmd.add("-F"); cmd.add(apk.toString());

        stats.forEach((k, v) -> System.out.println("[aapt] compat: " + k + (v > 1 ? " (x" + v + ")" : "")));
        System.out.println("[aapt] app package " + appPackage + ", " + libRes.size() + " library res dirs, "
                + extraPackages.size() + " library R packages: " + String.join(" ", extraPackages));
        Path cmdFile = apk.toAbsolutePath().getParent().resolve("aapt-command.txt");
        Files.write(cmdFile, String.join(" \\\n  ", cmd).concat("\n").getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("[aapt] failed with exit code " + rc + "; command line in " + cmdFile);
            System.exit(rc);
        }
        aliasDroppedStyleableFields(gen);
        if (!fullR) checkRFieldReferences(aarDirs, writeLibraryRClasses(work.resolve("R.txt"), libSymbols, gen));
        System.out.println("[aapt] wrote " + apk + " and R.java under " + gen);
    }

    // ---------------------------------------------------------------- aapt2 -> aapt (v1) resource fixes

    private static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)/>");
    private static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    private static final Pattern FORMAT = Pattern.compile("\\sformat\\s*=\\s*\"[^\"]*\"");
    private static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");
    private static final Pattern ANDROID_ITEM = Pattern.compile(
            "<item\\s+name\\s*=\\s*\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    private static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile(
            "<attr\\s+name\\s*=\\s*\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    private static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    private static final Pattern MACRO = Pattern.compile("<macro\\s+name\\s*=\\s*\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    private static final Map<String, String> macros = new java.util.HashMap<>();
    private static final Pattern DUMP_SPEC = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+)/([A-Za-z0-9_.]+): flags=0x40000000");

    /** Public resources of the framework that aapt links against, by type ("attr" -> names). */
    private static Map<String, Set<String>> frameworkPublic;
    private static int frameworkApi;
    private static final Map<String, Integer> stats = new java.util.TreeMap<>();

    private static void count(String what) { stats.merge(what, 1, Integer::sum); }

    private static void loadFramework(String aapt, String framework, int api) throws Exception {
        frameworkApi = api;
        frameworkPublic = new java.util.HashMap<>();
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = DUMP_SPEC.matcher(line);
                if (m.find()) frameworkPublic.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
            }
        }
        if (p.waitFor() != 0 || !frameworkPublic.containsKey("attr")) throw new IllegalStateException("aapt dump resources " + framework + " failed");
    }

    /**
     * framework= names Debian's framework-res.apk, or a directory holding resources.arsc and
     * AndroidManifest.xml taken from an org.robolectric:android-all jar, or such a jar itself (aapt cannot
     * open those zip64 jars): the latter two are packed into a small apk that aapt can include.
     */
    private static String frameworkApk(Path framework, Path work) throws IOException {
        boolean dir = Files.isDirectory(framework);
        if (!dir && !framework.toString().endsWith(".jar")) return framework.toString();
        Path apk = work.resolve("framework-res.apk");
        Files.createDirectories(work);
        try (ZipFile in = dir ? null : new ZipFile(framework.toFile());
             java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(Files.newOutputStream(apk))) {
            for (String name : new String[] {"AndroidManifest.xml", "resources.arsc"}) {
                byte[] data;
                if (dir) {
                    data = Files.readAllBytes(framework.resolve(name));
                } else {
                    ZipEntry e = in.getEntry(name);
                    if (e == null) throw new IOException(framework + " has no " + name);
                    try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
                }
                ZipEntry o = new ZipEntry(name);
                o.setMethod(ZipEntry.STORED);     // keep resources.arsc uncompressed, as in an apk
                o.setSize(data.length);
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(data);
                o.setCrc(crc.getValue());
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        return apk.toString();
    }

    private static boolean knownAttr(String name) { return frameworkPublic.get("attr").contains(name); }

    /**
     * Copies an AAR's res/ dir, rewriting what AGP's aapt2 accepts but Debian's aapt (v1, framework API 29)
     * rejects:
     *  - <id name=".."/> (aapt1 wants <item type="id" ../>);
     *  - format= on an android: attribute in a declare-styleable ("Attribute android:translationX has
     *    already been defined");
     *  - forward references @id/x in layouts (aapt1 resolves them in document order): made @+id/x;
     *  - resource dirs for an API above the framework's (values-v31, color-v31, ...): dropped;
     *  - android: attributes the framework does not have (android:lStar, API 31): dropped from styles,
     *    declare-styleables and XML files. Under Robolectric the framework side comes from android-all,
     *    so only these library-side uses are lost.
     */
    private static Path normalise(Path res, Path out) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path src : (Iterable<Path>) s::iterator) {
                Path rel = res.relativize(src);
                if (rel.getNameCount() >= 1 && !rel.toString().isEmpty() && tooNew(rel.getName(0).toString())) {
                    if (Files.isDirectory(src) && rel.getNameCount() == 1) count("dropped dir " + rel.getName(0).toString().replaceAll("^[a-z]+-", "*-"));
                    continue;
                }
                Path dst = out.resolve(rel.toString());
                if (Files.isDirectory(src)) { Files.createDirectories(dst); continue; }
                String dir = src.getParent().getFileName().toString();
                if (dir.startsWith("values") && src.toString().endsWith(".xml")) {
                    String xml = new String(Files.readAllBytes(src), StandardCharsets.UTF_8);
                    Files.write(dst, fixValues(xml).getBytes(StandardCharsets.UTF_8));
                } else if (src.toString().endsWith(".xml")) {
                    String xml = new String(Files.readAllBytes(src), StandardCharsets.UTF_8);
                    Files.write(dst, fixXml(xml).getBytes(StandardCharsets.UTF_8));
                } else {
                    Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return out;
    }

    /** aapt2's <macro> (Material 1.7+) is unknown to aapt1: collect them all, then inline @macro/x. */
    private static void collectMacros(List<Path> aarDirs) throws IOException {
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml")
                        && x.getParent().getFileName().toString().startsWith("values"))::iterator) {
                    String xml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    if (!xml.contains("<macro")) continue;
                    Matcher m = MACRO.matcher(xml);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
    }

    private static String inlineMacros(String xml) {
        if (xml.contains("<macro")) {
            Matcher m = MACRO.matcher(xml);
            int n = 0;
            while (m.find()) n++;
            if (n > 0) { xml = MACRO.matcher(xml).replaceAll(""); stats.merge("removed <macro> definitions", n, Integer::sum); }
        }
        for (int depth = 0; depth < 10 && xml.contains("@macro/"); depth++) {
            Matcher m = MACRO_REF.matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group());
                count("inlined @macro references");
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            xml = sb.toString();
        }
        return xml;
    }

    private static boolean tooNew(String dirName) {
        Matcher m = API_QUALIFIER.matcher(dirName);
        return m.find() && Integer.parseInt(m.group(1)) > frameworkApi;
    }

    static String fixValues(String xml) {
        xml = inlineMacros(xml);
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
        // aapt1 refuses a fraction ("30%") in <dimen>; as an <item type="dimen" format="fraction"> it is fine
        Matcher fd = FRACTION_DIMEN.matcher(xml);
        if (fd.find()) { count("fraction <dimen> as <item format=fraction>"); xml = fd.replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"); }
        xml = removeUnknown(ANDROID_ITEM, xml, "style item");
        xml = dropUnknownStyleableAttrs(xml);
        Matcher m = ATTR_TAG.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String tag = m.group();
            if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixXml(String xml) {
        // aapt1 resolves @id/x in document order; aapt2 accepts forward references.
        // "@+id/x" creates the id where it is first referenced, which aapt1 accepts anywhere.
        xml = xml.replace("\"@id/", "\"@+id/");
        xml = inlineMacros(xml);
        return removeUnknown(ANDROID_XML_ATTR, xml, "xml attribute");
    }

    private static final Pattern STYLEABLE = Pattern.compile(
            "(<declare-styleable\\s+name\\s*=\\s*\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /** declare-styleable name -> android: attributes dropped from it (their R fields are aliased later). */
    private static final Map<String, Set<String>> droppedStyleableAttrs = new java.util.TreeMap<>();

    private static String dropUnknownStyleableAttrs(String xml) {
        Matcher s = STYLEABLE.matcher(xml);
        StringBuilder out = new StringBuilder();
        while (s.find()) {
            String styleable = s.group(2);
            Matcher m = ANDROID_STYLEABLE_ATTR.matcher(s.group(3));
            StringBuilder body = new StringBuilder();
            while (m.find()) {
                boolean drop = !knownAttr(m.group(1));
                if (drop) {
                    count("dropped styleable attr android:" + m.group(1) + " (R field aliased)");
                    droppedStyleableAttrs.computeIfAbsent(styleable, k -> new java.util.TreeSet<>()).add(m.group(1));
                }
                m.appendReplacement(body, drop ? "" : Matcher.quoteReplacement(m.group()));
            }
            m.appendTail(body);
            s.appendReplacement(out, Matcher.quoteReplacement(s.group(1) + body + s.group(4)));
        }
        s.appendTail(out);
        return out.toString();
    }

    /**
     * Library bytecode reads R.styleable.S_android_X for every android:X it declared: a dropped attribute
     * would be a NoSuchFieldError at run time (core 1.7+: ColorStateListItem_android_lStar). Alias the
     * field to the index of the library's own attribute of the same name (core declares both android:lStar
     * and lStar), as the framework value is then absent anyway; refuse when there is no such twin.
     */
    private static void aliasDroppedStyleableFields(Path gen) throws IOException {
        if (droppedStyleableAttrs.isEmpty()) return;
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(gen)) { rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(java.util.stream.Collectors.toList()); }
        for (Path r : rFiles) {
            String java = new String(Files.readAllBytes(r), StandardCharsets.UTF_8);
            StringBuilder extra = new StringBuilder();
            for (Map.Entry<String, Set<String>> e : droppedStyleableAttrs.entrySet()) {
                String s = e.getKey().replace('.', '_');
                for (String attr : e.getValue()) {
                    Matcher twin = Pattern.compile("public static final int " + Pattern.quote(s + "_" + attr) + " = (\\d+);").matcher(java);
                    if (!twin.find()) {
                        throw new IllegalStateException("styleable " + s + " needs android:" + attr + ", which framework API "
                                + frameworkApi + " lacks, and has no attribute " + attr + " to alias it to: link against a newer framework table");
                    }
                    extra.append("        public static final int ").append(s).append("_android_").append(attr)
                         .append(" = ").append(twin.group(1)).append("; // android:").append(attr).append(" unknown to framework API ").append(frameworkApi).append('\n');
                }
            }
            int at = java.indexOf("public static final class styleable {");
            if (at < 0) continue;
            at = java.indexOf('\n', at) + 1;
            Files.write(r, (java.substring(0, at) + extra + java.substring(at)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Pattern RTXT = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$");

    /**
     * AARs carry no R class: library code reads e.g. androidx.appcompat.R$attr.actionBarSize. Like AGP,
     * write one R.java per library package holding the symbols of that library's R.txt, with the ids that
     * aapt gave the app (its R.txt from --output-text-symbols).
     */
    private static Map<String, Set<String>> writeLibraryRClasses(Path appRTxt, Map<String, List<Path>> libSymbols, Path gen) throws IOException {
        Map<String, Set<String>> written = new java.util.HashMap<>();   // "pkg/R$type" -> field names
        Map<String, String[]> app = new java.util.HashMap<>();          // "type/name" -> {javaType, value}
        for (String line : Files.readAllLines(appRTxt, StandardCharsets.UTF_8)) {
            Matcher m = RTXT.matcher(line.trim());
            if (m.matches()) app.put(m.group(2) + "/" + m.group(3), new String[] {m.group(1), m.group(4)});
        }
        int missing = 0, fields = 0;
        for (Map.Entry<String, List<Path>> lib : libSymbols.entrySet()) {
            Map<String, Map<String, String>> byType = new java.util.TreeMap<>();
            for (Path rTxt : lib.getValue()) {
                for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
                    Matcher m = RTXT.matcher(line.trim());
                    if (!m.matches()) continue;
                    String type = m.group(2), name = m.group(3);
                    String[] v = app.get(type + "/" + name);
                    if (v == null && type.equals("styleable") && name.contains("_android_")) {
                        int at = name.indexOf("_android_");   // a dropped android: attribute, aliased (see above)
                        v = app.get(type + "/" + name.substring(0, at) + "_" + name.substring(at + "_android_".length()));
                    }
                    if (v == null) { missing++; continue; }
                    String decl = v[0].equals("int[]")
                            ? "public static final int[] " + name + " = " + v[1].replace("{", "{").trim() + ";"
                            : "public static final int " + name + " = " + v[1] + ";";
                    byType.computeIfAbsent(type, k -> new java.util.TreeMap<>()).put(name, decl);
                    written.computeIfAbsent(lib.getKey().replace('.', '/') + "/R$" + type, k -> new HashSet<>()).add(name);
                    fields++;
                }
            }
            StringBuilder java = new StringBuilder("/* Written by build-tools/AarResources.java from R.txt files; ids as in the app's R. */\n");
            java.append("package ").append(lib.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
                java.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                for (String decl : t.getValue().values()) java.append("        ").append(decl).append('\n');
                java.append("    }\n");
            }
            java.append("}\n");
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, java.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[aapt] " + libSymbols.size() + " library R classes, " + fields + " fields"
                + (missing > 0 ? ", " + missing + " R.txt symbols left out (no such resource was linked: only in a dropped -vNN dir, or from an older version of a dependency)" : ""));
        return written;
    }

    /**
     * Reads the constant pools of the AARs' classes and lists R fields that library bytecode uses but no
     * generated R class has: each would be a NoSuchFieldError when that code runs.
     */
    private static void checkRFieldReferences(List<Path> aarDirs, Map<String, Set<String>> written) throws IOException {
        int refs = 0;
        Set<String> absent = new java.util.TreeSet<>();
        for (Path aar : aarDirs) {
            Path jar = aar.resolve("classes.jar");
            if (!Files.isRegularFile(jar)) continue;
            try (ZipFile z = new ZipFile(jar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    if (!entry.getName().endsWith(".class")) continue;
                    byte[] b;
                    try (InputStream in = z.getInputStream(entry)) { b = in.readAllBytes(); }
                    for (String[] ref : fieldRefs(b)) {
                        if (!ref[0].matches(".*/R\\$\\w+")) continue;
                        refs++;
                        Set<String> have = written.get(ref[0]);
                        if (have == null || !have.contains(ref[1])) absent.add(ref[0].replace('/', '.') + "." + ref[1] + " (" + aar.getFileName() + ")");
                    }
                }
            }
        }
        if (absent.isEmpty()) {
            System.out.println("[aapt] all " + refs + " R field references in AAR bytecode resolve");
        } else {
            System.out.println("[aapt] WARNING: " + absent.size() + " R fields used by AAR bytecode do not exist (NoSuchFieldError if run):");
            absent.stream().limit(30).forEach(s -> System.out.println("[aapt]   " + s));
        }
    }

    /** Fieldref entries (owner class, field name) of a class file's constant pool. */
    private static List<String[]> fieldRefs(byte[] b) {
        List<String[]> out = new ArrayList<>();
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(b);
        if (b.length < 10 || buf.getInt(0) != 0xCAFEBABE) return out;
        int n = buf.getShort(8) & 0xffff;
        String[] utf = new String[n];
        int[] a = new int[n], c = new int[n], tag = new int[n];
        int i = 10;
        for (int k = 1; k < n; k++) {
            int t = b[i] & 0xff;
            tag[k] = t;
            switch (t) {
                case 1: { int len = buf.getShort(i + 1) & 0xffff; utf[k] = new String(b, i + 3, len, StandardCharsets.UTF_8); i += 3 + len; break; }
                case 3: case 4: i += 5; break;
                case 5: case 6: i += 9; k++; break;
                case 7: case 8: case 16: case 19: case 20: a[k] = buf.getShort(i + 1) & 0xffff; i += 3; break;
                case 9: case 10: case 11: case 12: case 17: case 18:
                    a[k] = buf.getShort(i + 1) & 0xffff; c[k] = buf.getShort(i + 3) & 0xffff; i += 5; break;
                case 15: i += 4; break;
                default: return out;   // unknown constant: skip this class
            }
        }
        for (int k = 1; k < n; k++) {
            if (tag[k] != 9) continue;
            String owner = utf[a[a[k]]];
            String name = utf[a[c[k]]];
            if (owner != null && name != null) out.add(new String[] {owner, name});
        }
        return out;
    }

    private static String removeUnknown(Pattern p, String xml, String what) {
        Matcher m = p.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean drop = !knownAttr(m.group(1));
            if (drop) count("dropped " + what + " android:" + m.group(1));
            m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- helpers

    private static String req(Map<String, String> a, String k) {
        String v = a.get(k);
        if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing " + k + "=...");
        return v;
    }

    private static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) { return !s.findAny().isPresent(); }
    }

    private static String packageOf(Path manifest) throws IOException {
        String xml = new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8);
        int start = xml.indexOf("<manifest");
        Matcher m = PACKAGE.matcher(start >= 0 ? xml.substring(start) : xml);
        return m.find() ? m.group(1) : null;
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> {
                try { Files.delete(x); } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
    }
}
