// Stand-in for the MATLAB Runtime's Java library (see README.md).
// It runs the component's MATLAB code with octave-cli in the folder its archive is extracted to.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MWMCR {
    private final File fDir;
    private final boolean fCache;
    private boolean fDisposed;

    private MWMCR(File dir, boolean cache) {
        fDir = dir;
        fCache = cache;
    }

    /** Reads the archive from the options' source and extracts it to their location (the cache where none is given). */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> c, String componentName, String componentId,
                                    int[] version) throws MWException {
        MWCtfExtractLocation location = options.getExtractLocation();
        String path = location == null ? null : location.getPath();
        try (ZipInputStream zip = new ZipInputStream(options.getCtfSource().open(componentName))) {
            File dir = path == null ? Files.createTempDirectory(componentName).toFile() : new File(path);
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(dir, e.getName());
                if (!e.isDirectory()) {
                    f.getParentFile().mkdirs();
                    Files.copy(zip, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            return new MWMCR(dir, path == null);
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    /** Runs the function with the inputs in rhs, asks for lhs.size() outputs and writes them into lhs. */
    public synchronized void invoke(List<Object> lhs, List<?> rhs, MWFunctionSignature signature) throws MWException {
        if (fDisposed) throw new MWException("The component has been disposed");
        StringBuilder outs = new StringBuilder(), args = new StringBuilder();
        for (int i = 1; i <= lhs.size(); i++) outs.append(i > 1 ? "," : "").append("o").append(i);
        for (Object a : rhs) {
            args.append(args.length() > 0 ? "," : "")
                .append(a instanceof double[] ? Arrays.toString((double[]) a).replace(",", "") : String.valueOf(a));
        }
        // Each output is printed on a line of its own as "=<islogical> <value>".
        String script = (lhs.isEmpty() ? "" : "[" + outs + "]=") + signature.name + "(" + args + "); o={" + outs
            + "}; for i=1:numel(o) printf('=%d %.17g\\n', islogical(o{i}), o{i}); end";
        try {
            Process p = new ProcessBuilder("octave-cli", "-q", "--eval", script).directory(fDir)
                .redirectErrorStream(true).start();
            List<String> lines = new BufferedReader(new InputStreamReader(p.getInputStream())).lines()
                .collect(Collectors.toList());
            if (p.waitFor() != 0) {
                String error = lines.stream().filter(l -> l.startsWith("error: ")).findFirst().orElse("error: " + lines);
                throw new MWException(error.substring(7));
            }
            int i = 0;
            for (String l : lines) {
                if (l.startsWith("=")) {
                    double value = Double.parseDouble(l.substring(3));
                    lhs.set(i++, l.charAt(1) == '1' ? value != 0 : value);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    /** Frees the component: a cache folder is removed, and a later invoke throws MWException. */
    public synchronized void dispose() {
        fDisposed = true;
        if (fCache) {
            try (Stream<Path> files = Files.walk(fDir.toPath())) {
                files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            } catch (IOException alreadyRemoved) {
            }
        }
    }
}
