// Stand-in for the MATLAB Runtime's Java library (see README.md).
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where the archive <componentName>.ctf is read from. */
public abstract class MWCtfSource {
    public abstract InputStream open(String componentName) throws IOException;
}
