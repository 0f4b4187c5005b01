// Stand-in for the MATLAB Runtime's Java library (see README.md).
package com.mathworks.toolbox.javabuilder;

/** Where the archive is extracted; a null path is the cache, a new temporary folder. */
public class MWCtfExtractLocation {
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path) {
        fPath = path;
    }

    public String getPath() {
        return fPath;
    }
}
