// Stand-in for the MATLAB Runtime's Java library (see README.md).
package com.mathworks.toolbox.javabuilder;

public interface Disposable {
    void dispose();
}
