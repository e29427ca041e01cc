/*
 * Builds R classes from aapt's symbol lists. It reads the app's R.txt into a type → name →
 * {javaType, value} table and writes it under the app package. Then, for every extracted AAR
 * directory, it keeps only the symbols that AAR's own R.txt names, using the app's values. AARs
 * that share a package are merged into one table before any library file is written. TreeMaps keep
 * classes and fields in name order, so the same input always gives the same output.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Writes R.java for the app package with every symbol of aapt's R.txt, and for each AAR package an
 * R.java with just the symbols its own R.txt lists, taking the values from the app's table (as the
 * Android Gradle plugin does). Usage: RGen R.txt appPackage appOut libOut aarDir
 */
public class RGen {
    public static void main(String[] args) throws IOException {
        // Every value comes from this table; a library's R.txt contributes only type and symbol
        // names.
        Map<String, Map<String, String[]>> table = read(Paths.get(args[0]));
        String appPackage = args[1];
        write(Paths.get(args[2]), appPackage, table);
        Map<String, Map<String, Map<String, String[]>>> libs = new TreeMap<>();
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[4]))) {
            for (Path aar : aars) {
                Path rTxt = aar.resolve("R.txt");
                Path manifest = aar.resolve("AndroidManifest.xml");
                // Plain files, and directories lacking either R.txt or a manifest, are skipped.
                if (!Files.isRegularFile(rTxt) || !Files.isRegularFile(manifest)) continue;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(manifest));
                // Only the first package attribute counts. A library declaring the app's own
                // package is skipped, so it cannot overwrite the app's R.java.
                if (!m.find() || m.group(1).equals(appPackage)) continue;
                // This is created before any symbol is kept, so a library with no matching symbols
                // still gets an R class with no nested classes.
                Map<String, Map<String, String[]>> own = libs.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                for (Map.Entry<String, Map<String, String[]>> type : read(rTxt).entrySet()) {
                    Map<String, String[]> merged = table.get(type.getKey());
                    if (merged == null) continue;
                    for (String name : type.getValue().keySet()) {
                        String[] value = merged.get(name);
                        // A symbol that is missing from the app table is dropped.
                        if (value != null) own.computeIfAbsent(type.getKey(), k -> new TreeMap<>()).put(name, value);
                    }
                }
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String[]>>> lib : libs.entrySet()) {
            write(Paths.get(args[3]), lib.getKey(), lib.getValue());
        }
    }

    /** type -> name -> {javaType, value} */
    static Map<String, Map<String, String[]>> read(Path rTxt) throws IOException {
        Map<String, Map<String, String[]>> table = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps the value whole: "int[] styleable View { 0x1, 0x2 }" splits
            // into int[], styleable, View and "{ 0x1, 0x2 }".
            String[] parts = line.trim().split(" ", 4);
            // Blank or short lines are skipped. A repeated type and name keeps the last value.
            if (parts.length < 4) continue;
            table.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], new String[] {parts[0], parts[3]});
        }
        return table;
    }

    static void write(Path root, String pkg, Map<String, Map<String, String[]>> table) throws IOException {
        StringBuilder out = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String[]>> type : table.entrySet()) {
            out.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (Map.Entry<String, String[]> symbol : type.getValue().entrySet()) {
                out.append("    public static final ").append(symbol.getValue()[0]).append(' ')
                        .append(symbol.getKey()).append(" = ").append(symbol.getValue()[1]).append(";\n");
            }
            out.append("  }\n");
        }
        // The package becomes a directory path: package a.b under root gives root/a/b/R.java, and
        // any file already there is replaced.
        Path file = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.append("}\n"));
    }
}
