// Stand-in for the MATLAB Runtime's Java library (see README.md).
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/** The archive read through a class's loader, beside that class. */
public class MWCtfClassLoaderSource extends MWCtfSource {
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> c) {
        fClass = c;
    }

    public InputStream open(String componentName) {
        return fClass.getResourceAsStream(componentName + ".ctf");
    }
}
