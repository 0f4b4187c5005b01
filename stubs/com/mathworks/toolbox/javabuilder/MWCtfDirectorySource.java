// Stand-in for the MATLAB Runtime's Java library (see README.md).
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The archive read from a folder. */
public class MWCtfDirectorySource extends MWCtfSource {
    private final String fPath;

    public MWCtfDirectorySource(String path) {
        fPath = path;
    }

    public InputStream open(String componentName) throws IOException {
        return new FileInputStream(new File(fPath, componentName + ".ctf"));
    }
}
